/*
 * Passes rewarded-ad outcomes to UnlockVideoDialog. A shown ad finishes the dialog with 1 and an
 * error finishes it with -1 and the message. An ad that is not ready only shows a toast and leaves
 * the dialog open.
 */
package unnamed;

import net.ixvera.proxy.baby.common.R;

/**
 * Ends UnlockVideoDialog with 1 once the reward is earned, or -1 when the video cannot show.
 */
public final class UnlockVideoRewardCallback extends AdLoadCallback {
    public final UnlockVideoDialog dialog;

    public UnlockVideoRewardCallback(UnlockVideoDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onShown(String unit) {
        AdHelper.markAdShown();
        dialog.finishWithCode(1, "EARNED_REWARD");
    }

    @Override
    public final void onNotReady(String unit) {
        ToastUtil.show(R.string.loading_video_fail);
    }

    @Override
    public final void onError(int code, String message) {
        dialog.finishWithCode(-1, message);
    }
}
