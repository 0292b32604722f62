/*
 * Keeps the stored smart:clicked flag and the picker's checker icon in step on each click.
 */
package unnamed;

import android.view.View;

import com.speedylink.vpn.free.taballa.R;

import net.ixvera.proxy.baby.ui.dialog.ProxyNodeDialog;

/**
 * The node picker's smart checker: flips "smart:clicked" and its icon.
 */
public final class CheckerClickListener implements View.OnClickListener {
    public final int actionId;
    public final Object target;

    public CheckerClickListener(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Inverts the stored value, which reads as false when never saved, so the first click
        // stores true and shows the selected icon.
        boolean clicked = !Prefs.getBoolean("smart:clicked", false);
        Prefs.putBoolean("smart:clicked", clicked);
        ((ProxyNodeDialog) target).checker.setImageResource(clicked ? R.drawable.ic_checkbox_selected : R.drawable.ic_checkbox_default);
    }
}
