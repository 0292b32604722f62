/*
 * Click listener that ends the UnlockVideoDialog given as target with code -1 and the text
 * CANCELED; a target of any other type fails the cast.
 */
package unnamed;

import android.view.View;

/**
 * Cancel on UnlockVideoDialog: reports -1.
 */
public final class CancelClickListener implements View.OnClickListener {
    public final int actionId;
    public final Object target;

    public CancelClickListener(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        ((UnlockVideoDialog) target).finishWithCode(-1, "CANCELED");
    }
}
