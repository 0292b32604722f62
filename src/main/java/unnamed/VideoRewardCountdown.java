/*
 * One-second countdown for UnlockVideoDialog while a rewarded ad loads. Each tick shows the
 * remaining seconds in the given text view and decrements the dialog's count. Once an ad is ready
 * it cancels itself, posts message 10 after 500 ms and sets the confirm text. If time runs out
 * with no ad, the dialog finishes with -1 and an icon toast with the failure text runs on the hold
 * activity's UI thread.
 */
package unnamed;

import android.widget.TextView;

import net.ixvera.proxy.baby.app.AppCfg;
import net.ixvera.proxy.baby.common.R;
import net.ixvera.proxy.baby.ui.MainActivity;

public final class VideoRewardCountdown extends LoadingCountDown {
    public final UnlockVideoDialog unlockDialog;
    public final TextView messageView;

    public VideoRewardCountdown(UnlockVideoDialog unlockVideoDialog, long millisInFuture, TextView textView) {
        super(millisInFuture, 1000);
        this.unlockDialog = unlockVideoDialog;
        this.messageView = textView;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        UnlockVideoDialog unlockVideoDialog = this.unlockDialog;
        if (unlockVideoDialog.remainingSeconds != 0) {
            // Example: remainingSeconds 3 shows 3, 2 and 1 on three ticks; after that the text
            // stays at 1 while the ticks continue.
            this.messageView.setText(String.format(unlockVideoDialog.context.getString(R.string.loading_video), unlockVideoDialog.remainingSeconds));
            unlockVideoDialog.remainingSeconds--;
        }
        if (AdHelper.isRewardedReady()) {
            unlockVideoDialog.countdownTimer.cancel();
            unlockVideoDialog.handler.sendEmptyMessageDelayed(10, 500);
            unlockVideoDialog.messageView.setText(R.string.confirm);
        }
    }

    @Override
    public final void onFinish() {
        UnlockVideoDialog unlockVideoDialog = this.unlockDialog;
        if (AdHelper.isRewardedReady()) {
            unlockVideoDialog.handler.sendEmptyMessageDelayed(10, 500);
            unlockVideoDialog.messageView.setText(R.string.confirm);
            // Returning here keeps the dialog open, so the handler can show the ad when message 10
            // arrives.
            return;
        }
        unlockVideoDialog.finishWithCode(-1, "NOT_EARNED_REWARD");
        MainActivity holdActivity = AppCfg.get().getHoldActivity();
        // runOnUiThread makes the toast run on the main thread, whichever thread this callback
        // runs on.
        holdActivity.runOnUiThread(new IconToastTask(holdActivity, R.drawable.ic_baseline_info_24, holdActivity.getString(R.string.loading_video_fail)));
    }
}
