/*
 * Non-cancellable full-screen spinner bound to the hold activity. show posts a main-thread task
 * that, after tsLoading ms, closes the dialog and runs listener if one is set. listener is read
 * only when the delay ends, so it may be assigned after show, as long as that happens within
 * tsLoading; with Config's default that is 2000 ms.
 */
package net.ixvera.proxy.baby.ui.dialog;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.speedylink.vpn.free.taballa.R;
import com.victor.loading.rotate.RotateLoading;

import net.ixvera.proxy.baby.app.AppCfg;
import net.ixvera.proxy.baby.pojo.HandleState;
import net.ixvera.proxy.baby.ui.dialog.base.BaseDialog;

/**
 * Shows a spinner for tsLoading ms, then closes and runs listener.
 */
public class LoadingDialog extends BaseDialog {
    public final String message;
    public final long tsLoading;
    public Runnable listener;

    public LoadingDialog(String message, HandleState state, long tsLoading) {
        // Bound to AppCfg's hold activity, so MainActivity must already be created.
        super(AppCfg.get().getHoldActivity());
        this.message = message;
        this.tsLoading = tsLoading;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loading);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        setCancelable(false);
        ((TextView) findViewById(R.id.msg)).setText(message);
        ((RotateLoading) findViewById(R.id.loading)).a();
    }

    @Override
    public final void show() {
        super.show();
        // dismiss comes before listener, so whatever listener opens appears after this dialog has
        // closed.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public final void run() {
                dismiss();
                if (listener != null) {
                    listener.run();
                }
            }
        }, tsLoading);
    }
}
