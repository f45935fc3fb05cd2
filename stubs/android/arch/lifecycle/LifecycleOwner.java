/*
 * Stand-in for the android.arch.lifecycle library, which no registry here serves: only what the
 * support libraries call on this app's paths. See README.md, "stubs/".
 */
package android.arch.lifecycle;

/** Something with a lifecycle: the support activities and fragments. */
public interface LifecycleOwner {

    Lifecycle getLifecycle();
}
