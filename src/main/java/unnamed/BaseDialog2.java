/*
 * Wraps one inflated layout in a NiftyDialogBuilder. create() inflates layoutRes with no parent,
 * builds the dialog around it, and then calls the subclass's initViews, so findView works from
 * initViews onward. show and dismiss forward to the built dialog and need create() first;
 * otherwise dialogBuilder is still null.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import net.ixvera.proxy.baby.ui.plugins.dialog.NiftyDialogBuilder;

/**
 * A small dialog around one layout: set the layout, create(), then show(). initViews runs once
 * the layout is inflated.
 */
public abstract class BaseDialog2 {
    public final Context context;
    /**
     * What the caller is told when the dialog ends.
     */
    public AdCallback callback;
    public Dialog dialogBuilder;
    public View contentView;
    /**
     * Must be set through setContentLayout before create(); 0 is the unset default.
     */
    public int layoutRes;

    public BaseDialog2(Context context) {
        this.context = context;
    }

    public final void setContentLayout(int layoutRes) {
        this.layoutRes = layoutRes;
    }

    public final void create() {
        contentView = LayoutInflater.from(context).inflate(layoutRes, null);
        NiftyDialogBuilder builder = new NiftyDialogBuilder(context);
        builder.setContentView(contentView);
        dialogBuilder = builder;
        initViews();
    }

    public abstract void initViews();

    public final View findView(int id) {
        return contentView.findViewById(id);
    }

    public void show() {
        dialogBuilder.show();
    }

    public void dismiss() {
        dialogBuilder.dismiss();
    }
}
