/*
 * Click listener that closes the Dialog passed as target; a target of any other type fails the
 * cast with a ClassCastException on click.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

/**
 * Back on a full-screen dialog: closes it.
 */
public final class BackClickListener implements View.OnClickListener {
    public final int actionId;
    public final Object target;

    public BackClickListener(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        ((Dialog) target).dismiss();
    }
}
