/*
 * Handles reconnect on PauseServiceDialog, which is passed in as target. It dismisses the dialog,
 * then hands InterstitialGate a task that reconnects through the connect fragment of the held
 * MainActivity.
 */
package unnamed;

import android.view.View;

import net.ixvera.proxy.baby.app.AppCfg;
import net.ixvera.proxy.baby.ui.MainActivity;

/**
 * "Reconnect" on PauseServiceDialog: closes it and connects again behind the interstitial gate.
 */
public final class ReconnectClickListener implements View.OnClickListener {
    public final int actionId;
    public final Object target;

    public ReconnectClickListener(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        ((PauseServiceDialog) target).dismiss();
        // The activity is read when the click happens, so the deferred task uses the activity that
        // was current then.
        MainActivity activity = AppCfg.get().getHoldActivity();
        new InterstitialGate().open(new PendingTask() {
            @Override
            public void resume() {
                activity.connectFragment.connect();
            }
        });
    }
}
