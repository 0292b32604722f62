/*
 * Calls finishAffinity on the activity AppCfg holds, which closes it and the activities below it
 * in its task.
 */
package unnamed;

import android.view.View;

import net.ixvera.proxy.baby.app.AppCfg;

/**
 * Exit on NotAvailableDialog: finishes the app.
 */
public final class ExitClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        AppCfg.get().getHoldActivity().finishAffinity();
    }
}
