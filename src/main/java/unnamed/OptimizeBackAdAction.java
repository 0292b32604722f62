/*
 * Handles the interstitial shown when leaving OptimizeResultDialog. A shown ad is marked through
 * AdHelper and logged under the dialog's own ad event. An ad that is not ready, or that fails to
 * load, closes the dialog straight away.
 */
package unnamed;

import net.ixvera.proxy.baby.ui.dialog.OptimizeResultDialog;

/**
 * The back interstitial of OptimizeResultDialog: the dialog closes once the ad is done.
 */
public final class OptimizeBackAdAction extends AdLoadCallback {
    public final OptimizeResultDialog dialog;

    public OptimizeBackAdAction(OptimizeResultDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onShown(String unit) {
        AdHelper.markAdShown();
        Analytics.INSTANCE.logEvent(dialog.optimizeInfo.getAdEvent());
    }

    @Override
    public final void onNotReady(String unit) {
        // With no ad to wait for, the dialog closes at once so the user is not left on it.
        dialog.dismiss();
    }

    @Override
    public final void onLoadFailed(int code, String unit) {
        dialog.dismiss();
    }
}
