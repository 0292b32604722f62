/*
 * Dismisses the BaseDialog2 held as target. This works for any BaseDialog2 subclass; a target of
 * another type fails the cast on click.
 */
package unnamed;

import android.view.View;

/**
 * "Close" on PauseServiceDialog.
 */
public final class CloseClickListener implements View.OnClickListener {
    public final int actionId;
    public final Object target;

    public CloseClickListener(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        ((BaseDialog2) target).dismiss();
    }
}
