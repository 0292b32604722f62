/*
 * Counts down on the unlock dialog's confirm button at one-second ticks while a rewarded ad loads.
 * Each tick shows the dialog's remaining seconds and decrements them until they reach zero. As
 * soon as an ad is ready, it cancels itself, schedules message 10 on the dialog's handler 500 ms
 * later and restores the confirm text. At the end it does the same if an ad is ready; otherwise it
 * shows a load-failure toast.
 */
package unnamed;

import android.widget.TextView;

import net.ixvera.proxy.baby.common.R;

public final class UnlockCountdown extends LoadingCountDown {
    public final UnlockConfirmDialog dialog;
    public final TextView messageView;

    public UnlockCountdown(UnlockConfirmDialog unlockConfirmDialog, long millisInFuture, TextView textView) {
        super(millisInFuture, 1000);
        this.dialog = unlockConfirmDialog;
        this.messageView = textView;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        UnlockConfirmDialog unlockConfirmDialog = this.dialog;
        // Example: with remainingSeconds 10, the first tick shows 10 and stores 9; once the value
        // reaches 0 the text stops changing.
        if (unlockConfirmDialog.remainingSeconds != 0) {
            // The count is turned into a string with + "" before formatting.
            this.messageView.setText(String.format(unlockConfirmDialog.context.getString(R.string.loading_video), unlockConfirmDialog.remainingSeconds + ""));
            unlockConfirmDialog.remainingSeconds--;
        }
        if (AdHelper.isRewardedReady()) {
            unlockConfirmDialog.countdownTimer.cancel();
            unlockConfirmDialog.handler.sendEmptyMessageDelayed(10, 500);
            unlockConfirmDialog.confirmButton.setText(R.string.confirm);
        }
    }

    @Override
    public final void onFinish() {
        UnlockConfirmDialog unlockConfirmDialog = this.dialog;
        unlockConfirmDialog.confirmButton.setText(R.string.confirm);
        if (AdHelper.isRewardedReady()) {
            unlockConfirmDialog.handler.sendEmptyMessageDelayed(10, 500);
        } else {
            ToastUtil.show(R.string.loading_video_fail);
        }
    }
}
