/*
 * Stand-in for the android.arch.lifecycle library, which no registry here serves: only what the
 * support libraries call on this app's paths. See README.md, "stubs/".
 */
package android.arch.lifecycle;

/**
 * The view models of an activity or fragment. Nothing on this app's paths puts one in, so the
 * store stays empty and clearing it has nothing to release.
 */
public class ViewModelStore {

    public final void clear() {
    }
}
