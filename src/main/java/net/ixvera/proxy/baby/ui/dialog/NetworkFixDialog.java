/*
 * Full-screen, non-cancellable progress dialog driven by a LoadingCountDown over DURATION ms. show
 * starts whatever countdown newCountdown returns, and subclasses replace it to change what runs.
 * The title comes through the protected constructor. adContainer's onLoadFailed fires when the end
 * interstitial closes or fails to show; it reports 1 to callback, if set, and closes the dialog.
 */
package net.ixvera.proxy.baby.ui.dialog;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import com.speedylink.vpn.free.taballa.R;

import net.ixvera.proxy.baby.app.AppCfg;
import net.ixvera.proxy.baby.ui.dialog.base.BaseDialog;

import unnamed.AdCallback;
import unnamed.AdLoadCallback;
import unnamed.LoadingCountDown;
import unnamed.NetworkFixCountdown;

/**
 * Runs the network fix: dots while its countdown runs, then result 1.
 */
public class NetworkFixDialog extends BaseDialog {
    /**
     * 5000 ms, shared with OptimizeDialog's countdown.
     */
    public static final long DURATION = 5000;

    public final int titleRes;
    public AdCallback callback;
    public int dotCount;
    public TextView messageView;
    public LoadingCountDown countdown;
    /**
     * Follows the interstitial shown at the end: once it is done the result is 1.
     */
    public final AdLoadCallback adContainer = new AdLoadCallback() {
        @Override
        public final void onLoadFailed(int code, String unit) {
            // callback may be left null; the dialog still closes.
            if (callback != null) {
                callback.onResult(1);
            }
            dismiss();
        }
    };

    public NetworkFixDialog() {
        this(R.string.network_fix);
    }

    protected NetworkFixDialog(int titleRes) {
        super(AppCfg.get().getHoldActivity());
        this.titleRes = titleRes;
    }

    /**
     * Called on every show, so each showing gets a new countdown built around this dialog.
     */
    public LoadingCountDown newCountdown() {
        return new NetworkFixCountdown(this, DURATION);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_optimize);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        setCancelable(false);
        ((TextView) findViewById(R.id.title)).setText(titleRes);
        messageView = findViewById(R.id.msg);
    }

    @Override
    public final void show() {
        super.show();
        countdown = newCountdown();
        countdown.start();
    }
}
