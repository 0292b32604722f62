/*
 * Base for the app's dialogs, fixing a full-screen Material light theme with no action bar. Each
 * dialog gets its own StateHelper, whose state is 0 until setState is called.
 */
package net.ixvera.proxy.baby.ui.dialog.base;

import android.app.Dialog;
import android.content.Context;

/**
 * The full-screen dialogs' base. helper records the state that the dialog sets.
 */
public class BaseDialog extends Dialog {
    public StateHelper helper = new StateHelper();

    public static final class StateHelper {
        public int state;

        public void setState(int state) {
            this.state = state;
        }
    }

    public BaseDialog(Context context) {
        super(context, android.R.style.Theme_Material_Light_NoActionBar);
    }
}
