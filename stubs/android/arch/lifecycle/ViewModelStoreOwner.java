/*
 * Stand-in for the android.arch.lifecycle library, which no registry here serves: only what the
 * support libraries call on this app's paths. See README.md, "stubs/".
 */
package android.arch.lifecycle;

/** Something that keeps a ViewModelStore: the support activities and fragments. */
public interface ViewModelStoreOwner {

    ViewModelStore getViewModelStore();
}
