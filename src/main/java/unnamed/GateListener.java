/*
 * Stores the PendingTask from InterstitialGate.open as a plain Object, so the gate keeps it while
 * the ad runs.
 */
package unnamed;

/**
 * Holds the task that InterstitialGate lets through.
 */
public final class GateListener implements InterstitialGate.Listener {
    public final Object target;

    public GateListener(Object target) {
        this.target = target;
    }
}
