/*
 * Click handler for the unlock dialog's confirm button. It works on the dialog's shared handler,
 * countdown timer and remaining time.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

/**
 * Confirm on UnlockVideoDialog: shows the rewarded video when it is ready, else loads it and
 * counts down while it loads.
 */
public final class ConfirmClickListener implements View.OnClickListener {
    public final UnlockVideoDialog dialog;

    public ConfirmClickListener(UnlockVideoDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        if (AdHelper.isRewardedReady()) {
            dialog.handler.sendEmptyMessage(10);
            return;
        }
        AdHelper.loadRewarded(0, (Activity) dialog.context, "ca-app-pub-0000000000000000/0000000002");
        // Any countdown already running is cancelled first, so repeated taps leave only one timer.
        // The new one runs for remainingSeconds, so 5 gives 5000 ms.
        if (dialog.countdownTimer != null) {
            dialog.countdownTimer.cancel();
        }
        VideoRewardCountdown countdown = new VideoRewardCountdown(dialog, dialog.remainingSeconds * 1000L, dialog.messageView);
        countdown.start();
        dialog.countdownTimer = countdown;
    }
}
