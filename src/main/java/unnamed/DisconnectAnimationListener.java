/*
 * Watches a disconnect progress animation and acts only on the frame whose value equals 100. On
 * that frame it logs the success event and then has the connect fragment finish the disconnect.
 * When a disconnect ad is off it passes false. When the ad is on it passes true, or, if loading is
 * enabled, it first shows a timed loading dialog whose action finishes the work.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.ironsource.sdk.mediation.R;

import net.ixvera.proxy.baby.pojo.APPSetting;
import net.ixvera.proxy.baby.pojo.HandleState;
import net.ixvera.proxy.baby.ui.dialog.LoadingDialog;

public final class DisconnectAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final ConnectFragment owner;

    public DisconnectAnimationListener(ConnectFragment connectFragment) {
        this.owner = connectFragment;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        ConnectFragment connectFragment = this.owner;
        // The value is read as an Integer, so the animator must be an int animator that lands
        // exactly on 100; a run that stops elsewhere never triggers the rest.
        if ((Integer) valueAnimator.getAnimatedValue() == 100) {
            Analytics.INSTANCE.logEvent("p_disconnect_success");
            if (APPSetting.getConfig().adDisconnectOpen()) {
                if (APPSetting.getConfig().canLoading()) {
                    LoadingDialog loadingDialog = new LoadingDialog(connectFragment.getString(R.string.loading), HandleState.NONE, APPSetting.getConfig().getTsLoading());
                    loadingDialog.listener = new LoadingFinishAction(connectFragment, 7);
                    loadingDialog.show();
                } else {
                    connectFragment.finishDisconnect(true);
                }
            } else {
                connectFragment.finishDisconnect(false);
            }
        }
    }
}
