/*
 * With ads on, stores the task in a GateListener and asks AdPresenter to show the interstitial on
 * the held activity. InterstitialAdCallback receives this gate, so it can reach the stored
 * listener.
 */
package unnamed;

import net.ixvera.proxy.baby.app.AppCfg;

/**
 * Lets a task through behind an interstitial: at once with ads off, else once the ad is shown.
 */
public final class InterstitialGate {
    public Listener listener;

    public interface Listener {
    }

    public void open(PendingTask task) {
        if (!AdPolicy.adsEnabled()) {
            task.resume();
            return;
        }
        listener = new GateListener(task);
        AdPresenter.getInstance().showInterstitialAd(AppCfg.get().getHoldActivity(), "ca-app-pub-0000000000000000/0000000001", new InterstitialAdCallback(this));
    }
}
