/*
 * Interstitial listener bound to one AdNoticeDialog. A shown ad is recorded through both
 * markAdShown and recordInterstitialShow, and a missing ad brings up a toast. A show error opens a
 * new notice with the same reward flag.
 */
package unnamed;

import net.ixvera.proxy.baby.common.R;

/**
 * Follows the interstitial that AdNoticeDialog's button asks for.
 */
public final class AdNoticeAdCallback extends AdLoadCallback {
    public final AdNoticeDialog dialog;

    public AdNoticeAdCallback(AdNoticeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onShown(String unit) {
        AdHelper.markAdShown();
        Analytics.INSTANCE.recordInterstitialShow();
    }

    @Override
    public final void onNotReady(String unit) {
        ToastUtil.show(R.string.loading_ad);
    }

    @Override
    public final void onError(int code, String message) {
        // Failed again: the notice comes back.
        new AdNoticeDialog(dialog.reward).show();
    }
}
