/*
 * Notice dialog built on BaseDialog2 whose message depends on reward. The constructor sets the
 * layout and calls create at once, and the retry button is wired to a DialogClickListener built
 * with this dialog and 0.
 */
package unnamed;

import android.widget.TextView;

import com.speedylink.vpn.free.taballa.R;

import net.ixvera.proxy.baby.app.AppCfg;

/**
 * Tells the user that an ad failed; its button tries an interstitial again.
 */
public final class AdNoticeDialog extends BaseDialog2 {
    /**
     * True after a rewarded video failed, false after an interstitial.
     */
    public final boolean reward;

    public AdNoticeDialog(boolean reward) {
        super(AppCfg.get().getHoldActivity());
        this.reward = reward;
        setContentLayout(R.layout.dialog_ad_notice);
        create();
    }

    @Override
    public final void initViews() {
        ((TextView) findView(R.id.msg)).setText(reward ? R.string.loading_video_fail : R.string.ad_failed);
        findView(R.id.retry).setOnClickListener(new DialogClickListener(this, 0));
    }
}
