/*
 * Unlock dialog that reuses the unlock confirm layout; its confirm view also serves as the text
 * for a countdown. The confirm and cancel listeners live in separate classes. Message 10 on the
 * handler shows a rewarded ad on the dialog's context activity, with UnlockVideoRewardCallback
 * wrapped in RewardCallbackWrapper. finishWithCode passes a result to the callback and dismisses.
 * dismiss cancels a running countdown first.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.speedylink.vpn.free.taballa.R;

import net.ixvera.proxy.baby.app.AppCfg;

public final class UnlockVideoDialog extends BaseDialog2 {
    public final UnlockVideoHandler handler = new UnlockVideoHandler();
    public VideoRewardCountdown countdownTimer;
    /**
     * VideoRewardCountdown reads this and decrements it once per tick.
     */
    public int remainingSeconds = 10;
    public TextView messageView;

    public final class UnlockVideoHandler extends Handler {
        @Override
        public final void handleMessage(@NonNull Message message) {
            super.handleMessage(message);
            if (message.what == 10) {
                UnlockVideoDialog unlockVideoDialog = UnlockVideoDialog.this;
                // The context is cast to Activity, so the dialog must be built with an activity,
                // as the constructor does with the hold activity.
                Activity activity = (Activity) unlockVideoDialog.context;
                UnlockVideoRewardCallback adCallback = new UnlockVideoRewardCallback(unlockVideoDialog);
                AdPresenter.getInstance().showRewardedAd(activity, "ca-app-pub-0000000000000000/0000000002", new RewardCallbackWrapper(adCallback, activity));
            }
        }
    }

    public UnlockVideoDialog() {
        super(AppCfg.get().getHoldActivity());
        setContentLayout(R.layout.dialog_unlock_confirm);
        create();
    }

    @Override
    public final void initViews() {
        this.messageView = (TextView) findView(R.id.confirm);
        this.messageView.setOnClickListener(new ConfirmClickListener(this));
        findView(R.id.cancel).setOnClickListener(new CancelClickListener(this, 1));
    }

    /**
     * Only code reaches the callback; reason is not used here.
     */
    public final void finishWithCode(int code, String reason) {
        // The callback is called without a null check, so it must be set before any result is
        // reported.
        this.callback.onResult(code);
        dismiss();
    }

    @Override
    public final void dismiss() {
        LoadingCountDown loadingCountDown = this.countdownTimer;
        if (loadingCountDown != null) {
            loadingCountDown.cancel();
        }
        super.dismiss();
    }
}
