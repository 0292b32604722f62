/*
 * Plain Dialog whose title bar is removed in the constructor, before any content view can be set.
 */
package net.ixvera.proxy.baby.ui.plugins.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

/**
 * The untitled dialog that BaseDialog2 puts its layout in.
 */
public class NiftyDialogBuilder extends Dialog {
    public NiftyDialogBuilder(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }
}
