/*
 * Stand-in for the android.arch.lifecycle library, which no registry here serves: only what the
 * support libraries call on this app's paths. See README.md, "stubs/".
 */
package android.arch.lifecycle;

/** The state an owner is in, moved on by the events that the owner goes through. */
public abstract class Lifecycle {

    /**
     * This stub has no addObserver, unlike the library's Lifecycle.
     */
    public abstract State getCurrentState();

    public enum State {
        DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED;

        public boolean isAtLeast(State state) {
            return compareTo(state) >= 0;
        }
    }

    public enum Event {
        ON_CREATE(State.CREATED), ON_START(State.STARTED), ON_RESUME(State.RESUMED),
        ON_PAUSE(State.STARTED), ON_STOP(State.CREATED), ON_DESTROY(State.DESTROYED);

        final State stateAfter;

        Event(State stateAfter) {
            this.stateAfter = stateAfter;
        }
    }
}
