/*
 * Stand-in for the android.arch.lifecycle library, which no registry here serves: only what the
 * support libraries call on this app's paths. See README.md, "stubs/".
 */
package android.arch.lifecycle;

/** A Lifecycle that its owner moves by hand, by events or by setting the state. */
public class LifecycleRegistry extends Lifecycle {

    private State state = State.INITIALIZED;

    public LifecycleRegistry(LifecycleOwner provider) {
    }

    @Override
    public State getCurrentState() {
        return state;
    }

    public void markState(State state) {
        this.state = state;
    }

    /**
     * This stub only sets the state; the library also notifies observers.
     */
    public void handleLifecycleEvent(Event event) {
        state = event.stateAfter;
    }
}
