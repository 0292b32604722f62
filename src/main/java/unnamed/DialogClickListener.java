/*
 * Routes a click to one of three behaviours chosen by actionId, casting the held target to the
 * type that branch needs. For a notice dialog it may show an interstitial and then dismisses the
 * dialog. For an optimize result dialog it logs the back event and then either shows an
 * interstitial (directly or after a loading dialog) or starts a load and dismisses. For the
 * settings screen it counts taps on the version label and writes a stored flag once the count
 * reaches fifteen.
 */
package unnamed;

import android.view.View;

import com.ironsource.sdk.mediation.R;

import net.ixvera.proxy.baby.app.AppCfg;
import net.ixvera.proxy.baby.pojo.APPSetting;
import net.ixvera.proxy.baby.pojo.HandleState;
import net.ixvera.proxy.baby.ui.dialog.LoadingDialog;
import net.ixvera.proxy.baby.ui.dialog.OptimizeResultDialog;

/**
 * actionId selects the target type: 0 is an AdNoticeDialog, 1 an OptimizeResultDialog, and
 * anything else a SettingsFragment. A mismatch throws ClassCastException.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final int actionId;
    public final Object target;

    public DialogClickListener(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // The cast happens inside each case, so a target of the wrong type fails only when the
        // view is clicked, not when the listener is built.
        switch (this.actionId) {
            case 0: {
                AdNoticeDialog noticeDialog = (AdNoticeDialog) target;
                if (AdPolicy.adsEnabled()) {
                    AdPresenter.getInstance().showInterstitialAd(AppCfg.get().getHoldActivity(), "", new AdNoticeAdCallback(noticeDialog));
                }
                noticeDialog.dismiss();
                return;
            }
            case 1: {
                OptimizeResultDialog dialog = (OptimizeResultDialog) target;
                Analytics.INSTANCE.logEventWithValue("f_optimize_back", dialog.optimizeInfo.getAdEvent());
                // Both the remote config switch and the global ad policy must allow the ad;
                // readiness is checked first on the next line.
                boolean showAd = APPSetting.getConfig().adOptimizeBackOpen() && AdPolicy.adsEnabled();
                if (AdHelper.isInterstitialReady() && showAd) {
                    // canLoading decides whether a loading dialog, shown for getTsLoading, comes
                    // before the ad; the action set as its listener carries the follow-up.
                    if (APPSetting.getConfig().canLoading()) {
                        LoadingDialog loadingDialog = new LoadingDialog(dialog.activity.getString(R.string.loading),
                                HandleState.NONE, APPSetting.getConfig().getTsLoading());
                        loadingDialog.listener = new OptimizeBackLoadingAction(dialog, loadingDialog);
                        loadingDialog.show();
                    } else {
                        AdHelper.showInterstitial("ca-app-pub-0000000000000000/0000000001", new OptimizeBackAdAction(dialog));
                    }
                } else {
                    // A load starts only when none is in flight, so repeated taps don't stack
                    // duplicate requests.
                    if (!AdHelper.isInterstitialLoading()) {
                        AdHelper.loadInterstitial("ca-app-pub-0000000000000000/0000000001");
                    }
                    dialog.dismiss();
                }
                return;
            }
            default:
                // Fifteen taps turn on the hidden switch.
                if (++((SettingsFragment) target).tapCount >= 15) {
                    // Once tapCount reaches 15, every further tap writes the flag and refreshes
                    // the policy again; tapCount lives on the fragment, so a new fragment starts
                    // again from 0.
                    Prefs.putBoolean("ddddd", true);
                    AdPolicy.refresh();
                }
                return;
        }
    }
}
