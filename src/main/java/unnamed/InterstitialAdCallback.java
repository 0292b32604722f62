/*
 * Reacts to the outcome of an interstitial request made through InterstitialGate. If no ad is
 * ready it shows a toast, and on error it opens a notice dialog. When the ad is shown it records
 * the show, logs events, turns off loading switching and resumes the pending task held by the
 * gate's listener.
 */
package unnamed;

import net.ixvera.proxy.baby.app.AppCfg;
import net.ixvera.proxy.baby.common.R;

public final class InterstitialAdCallback extends AdLoadCallback {
    public final InterstitialGate gate;

    public InterstitialAdCallback(InterstitialGate interstitialGate) {
        this.gate = interstitialGate;
    }

    @Override
    public final void onNotReady(String unit) {
        ToastUtil.show(R.string.loading_ad);
    }

    @Override
    public final void onError(int code, String message) {
        new AdNoticeDialog(false).show();
    }

    @Override
    public final void onShown(String unit) {
        AdHelper.markAdShown();
        Analytics.INSTANCE.logEvent("ad_inter_admob");
        Analytics.INSTANCE.logEvent("ad_inter_minsstep1");
        Analytics.INSTANCE.recordInterstitialShow();
        AppCfg.get().setCanSwitchLoading(false);
        // The listener is cast to GateListener and its target to PendingTask, so only that pairing
        // can be set on the gate.
        InterstitialGate.Listener listener = this.gate.listener;
        if (listener != null) {
            ((PendingTask) ((GateListener) listener).target).resume();
        }
    }
}
