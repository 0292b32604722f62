/*
 * Handles a rewarded ad requested from the unlock confirm dialog. Once the ad is shown it records
 * the show, reports result 1 to the dialog's callback, dismisses the dialog, logs three events and
 * turns off loading switching. Error code 1 opens a notice dialog, and other codes do nothing. A
 * not-ready ad shows a toast.
 */
package unnamed;

import net.ixvera.proxy.baby.app.AppCfg;
import net.ixvera.proxy.baby.common.R;

public final class RewardAdCallback extends AdLoadCallback {
    public final UnlockConfirmDialog dialog;

    public RewardAdCallback(UnlockConfirmDialog unlockConfirmDialog) {
        this.dialog = unlockConfirmDialog;
    }

    @Override
    public final void onShown(String unit) {
        AdHelper.markAdShown();
        UnlockConfirmDialog unlockConfirmDialog = this.dialog;
        // The callback is called without a null check, so it must be set before the ad is
        // requested.
        unlockConfirmDialog.callback.onResult(1);
        unlockConfirmDialog.dismiss();
        Analytics.INSTANCE.logEvent("ad_all");
        Analytics.INSTANCE.logEvent("ad_video");
        Analytics.INSTANCE.logEvent("ad_reward_hour");
        AppCfg.get().setCanSwitchLoading(false);
    }

    @Override
    public final void onError(int code, String message) {
        if (code == 1) {
            new AdNoticeDialog(true).show();
        }
    }

    @Override
    public final void onNotReady(String unit) {
        ToastUtil.show(R.string.loading_video_fail);
    }
}
