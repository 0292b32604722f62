/*
 * Offers extra time in return for watching a rewarded video. The message shows getExtraTime2 in
 * whole hours. Confirm shows the ad at once if it is ready. If not, it starts a load and runs a
 * countdown on the confirm button that checks readiness every second and hands off through the
 * handler's message 10. Cancel reports -1. RewardAdCallback reports 1 once the ad is shown.
 * Dismissing cancels any running countdown.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.speedylink.vpn.free.taballa.R;

import net.ixvera.proxy.baby.app.AppCfg;
import net.ixvera.proxy.baby.pojo.APPSetting;

public final class UnlockConfirmDialog extends BaseDialog2 {
    /**
     * Receives message 10 posted by the countdown and shows the rewarded ad for this dialog.
     */
    public final UnlockHandler handler = new UnlockHandler();
    public TextView confirmButton;
    /**
     * The countdown running on the confirm button; each confirm tap without a ready ad replaces
     * it.
     */
    public UnlockCountdown countdownTimer;
    /**
     * Seconds left in the wait; UnlockCountdown decrements it and nothing resets it, so the value
     * carries over between taps.
     */
    public int remainingSeconds = 10;

    @SuppressLint({"HandlerLeak"})
    public final class UnlockHandler extends Handler {
        @Override
        public final void handleMessage(@NonNull Message message) {
            super.handleMessage(message);
            // Message 10 is the only one acted on; any other message passes to super with no
            // effect.
            if (message.what == 10) {
                UnlockConfirmDialog unlockConfirmDialog = UnlockConfirmDialog.this;
                AdPresenter.getInstance().showRewardedAd(AppCfg.get().getHoldActivity(), "", new RewardAdCallback(unlockConfirmDialog));
            }
        }
    }

    public UnlockConfirmDialog() {
        super(AppCfg.get().getHoldActivity());
        setContentLayout(R.layout.dialog_unlock_confirm);
        create();
    }

    @Override
    public final void initViews() {
        TextView textView = (TextView) findView(R.id.msg);
        // getExtraTime2 is divided by 3600 in two steps: 7200 gives "+2", and integer division
        // drops partial hours, so 5400 shows "+1".
        String hours = String.format(context.getString(net.ixvera.proxy.baby.common.R.string.add_hour), "+" + (APPSetting.getConfig().getExtraTime2() / 60) / 60);
        // The hours string is embedded as HTML, so Html.fromHtml renders the styled block on its
        // own line after the <br/>.
        textView.setText(Html.fromHtml(String.format(context.getString(net.ixvera.proxy.baby.common.R.string.str_watch_video_extra_time), "<br/><font size=\"50\" font-weight=\"bolder\" font-style=\"italic\" color=\"#6a6bfc\"><big><b>" + hours + "</b></big></font>")));
        this.confirmButton = (TextView) findView(R.id.confirm);
        this.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Analytics.INSTANCE.logEvent("p_watch_hourad_confirm");
                UnlockConfirmDialog unlockConfirmDialog = UnlockConfirmDialog.this;
                if (AdHelper.isRewardedReady()) {
                    AdPresenter.getInstance().showRewardedAd(AppCfg.get().getHoldActivity(), "", new RewardAdCallback(unlockConfirmDialog));
                } else {
                    if (!AdHelper.isRewardedReady()) {
                        AdHelper.loadRewarded(0, AppCfg.get().getHoldActivity(), "ca-app-pub-0000000000000000/0000000002");
                    }
                    // The earlier countdown is cancelled before a new one starts, so repeated taps
                    // never leave two timers editing the button.
                    if (unlockConfirmDialog.countdownTimer != null) {
                        unlockConfirmDialog.countdownTimer.cancel();
                    }
                    // The length comes from remainingSeconds: if a first 10 s run used 4 ticks, a
                    // second tap counts the remaining 6 s.
                    UnlockCountdown unlockCountdown = new UnlockCountdown(unlockConfirmDialog, unlockConfirmDialog.remainingSeconds * 1000L, unlockConfirmDialog.confirmButton);
                    unlockCountdown.start();
                    unlockConfirmDialog.countdownTimer = unlockCountdown;
                }
            }
        });
        findView(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Analytics.INSTANCE.logEvent("p_watch_hourad_cancel");
                UnlockConfirmDialog unlockConfirmDialog = UnlockConfirmDialog.this;
                // The callback is called without a null check, so it must be set before the dialog
                // is shown.
                unlockConfirmDialog.callback.onResult(-1);
                unlockConfirmDialog.dismiss();
            }
        });
    }

    @Override
    public final void show() {
        super.show();
        Analytics.INSTANCE.logEvent("p_watch_hourad");
    }

    @Override
    public final void dismiss() {
        // The timer is stopped first, so it cannot update the button or send a new message after
        // the dialog is gone.
        LoadingCountDown loadingCountDown = this.countdownTimer;
        if (loadingCountDown != null) {
            loadingCountDown.cancel();
        }
        super.dismiss();
    }
}
