/*
 * Closes the ResultDialog held as target, then opens a new ProxyNodeDialog over PresetNodes. The
 * dismiss comes first, so the result is gone before the picker appears.
 */
package unnamed;

import android.view.View;

import net.ixvera.proxy.baby.ui.dialog.ProxyNodeDialog;
import net.ixvera.proxy.baby.ui.dialog.ResultDialog;

/**
 * "Change server" on the failed-connect result: closes it and opens the node picker.
 */
public final class ChangeServerClickListener implements View.OnClickListener {
    public final int actionId;
    public final Object target;

    public ChangeServerClickListener(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        ((ResultDialog) target).dismiss();
        new ProxyNodeDialog(new PresetNodes()).show();
    }
}
