/*
 * Shows a pause-service dialog with the background dim turned off. The reconnect label and the
 * close button are each wired to their own listener, and the reconnect label starts a pulse
 * animation once the views are initialised.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.widget.TextView;

import com.speedylink.vpn.free.taballa.R;

import net.ixvera.proxy.baby.ui.plugins.dialog.NiftyDialogBuilder;

public final class PauseServiceDialog extends BaseDialog2 {
    public PauseServiceDialog(Activity activity) {
        super(activity);
        setContentLayout(R.layout.dialog_pause_service);
        create();
        ((NiftyDialogBuilder) this.dialogBuilder).getWindow().setDimAmount(0.0f);
    }

    @Override
    public final void initViews() {
        TextView textView = (TextView) findView(R.id.reconnect);
        textView.setOnClickListener(new ReconnectClickListener(this, 0));
        // The close id comes from the mediation library's R class, while the reconnect id comes
        // from the app's own R.
        findView(com.ironsource.sdk.mediation.R.id.close).setOnClickListener(new CloseClickListener(this, 1));
        // A slight pulse: 750 ms each way, repeating forever in reverse mode, so one full
        // grow-and-shrink takes 1.5 s.
        ObjectAnimator pulse = ObjectAnimator.ofPropertyValuesHolder(textView, PropertyValuesHolder.ofFloat("scaleX", 1.03f), PropertyValuesHolder.ofFloat("scaleY", 1.01f));
        pulse.setDuration(750L);
        pulse.setRepeatCount(ValueAnimator.INFINITE);
        pulse.setRepeatMode(ValueAnimator.REVERSE);
        pulse.start();
    }
}
