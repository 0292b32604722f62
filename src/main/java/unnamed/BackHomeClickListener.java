/*
 * Click listener that dismisses the ResultDialog passed as target. The cast happens on each click,
 * so a target of another type throws a ClassCastException only at that point.
 */
package unnamed;

import android.view.View;

import net.ixvera.proxy.baby.ui.dialog.ResultDialog;

/**
 * "Back home" on the failed-connect result: closes it and leaves the main screen.
 */
public final class BackHomeClickListener implements View.OnClickListener {
    public final int actionId;
    public final Object target;

    public BackHomeClickListener(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        ((ResultDialog) target).dismiss();
    }
}
