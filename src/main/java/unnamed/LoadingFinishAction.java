/*
 * Calls finishDisconnect(true) on the ConnectFragment held as target, so the interstitial is
 * offered before the result; the target must be a ConnectFragment.
 */
package unnamed;

/**
 * Runs when the loading dialog before the disconnect interstitial is done.
 */
public final class LoadingFinishAction implements Runnable {
    public final int actionId;
    public final Object target;

    public LoadingFinishAction(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void run() {
        ((ConnectFragment) target).finishDisconnect(true);
    }
}
