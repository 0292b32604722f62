/*
 * Shows a full-window speed dial that animates to a randomly chosen value, then opens an
 * OptimizeResultDialog. show() sets the layout and picks the target from a range that depends on
 * whether a network is active and whether ConnectionManager reports a connection. It stores the
 * target under "speed", drives the speedometer's animator toward it, loads a native ad and starts
 * a SpeedTestCountdown over the same duration. Pressing back or calling showOptimizeResult() opens
 * the result dialog and dismisses this one.
 */
package net.ixvera.proxy.baby.ui.dialog;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Random;

import me.ibrahimsn.lib.Speedometer;

import net.ixvera.proxy.baby.app.AppCfg;
import net.ixvera.proxy.baby.common.R;
import net.ixvera.proxy.baby.common.monetize.ad.template.AdNativeView;
import net.ixvera.proxy.baby.pojo.APPSetting;
import net.ixvera.proxy.baby.pojo.BoostItem;
import net.ixvera.proxy.baby.ui.dialog.base.BaseDialog;

import unnamed.AdHelper;
import unnamed.AdLoadCallback;
import unnamed.Analytics;
import unnamed.ConnectionManager;
import unnamed.NativeAdLoader;
import unnamed.NetworkUtils;
import unnamed.Prefs;
import unnamed.SpeedAnimatorListener;
import unnamed.SpeedEndCallback;
import unnamed.SpeedTestCountdown;
import unnamed.SpeedUpdateListener;

public class SpeedTestDialog extends BaseDialog {
    /**
     * Ten seconds in milliseconds, used both for the dial animation and for the countdown.
     */
    public final int duration = 10 * 1000;
    public final String title;
    public AdNativeView adNativeView;
    public int dotCount = 0;
    public TextView messageView;
    public Speedometer speedometer;
    public SpeedTestCountdown countdown;

    public SpeedTestDialog() {
        super(AppCfg.get().getHoldActivity());
        this.title = AppCfg.get().getHoldActivity().getString(R.string.network_test);
    }

    public final AdLoadCallback listener = new AdLoadCallback() {
        @Override
        public final void onLoadFailed(int code, String message) {
            AdHelper.load(message);
            showOptimizeResult();
        }

        @Override
        public final void onShown(String message) {
            setCancelable(true);
            Analytics analytics = Analytics.INSTANCE;
            analytics.recordAdShown();
            analytics.logEvent("ad_inter_network_test");
        }
    };

    /**
     * The result dialog is shown before this one is dismissed. If either step throws, the error is
     * only printed and this dialog may stay open.
     */
    public final void showOptimizeResult() {
        try {
            BoostItem item = new BoostItem(100, R.string.network_test,
                    com.speedylink.vpn.free.taballa.R.drawable.ic_network, "#e57373", "ad_inter_network_test", null);
            new OptimizeResultDialog(item).show();
            dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void dismiss() {
        super.dismiss();
        // The ad view is only found in show(), so it is null, and destroy is skipped, if show()
        // never ran.
        if (adNativeView != null) {
            adNativeView.destroy();
        }
    }

    @Override
    public final boolean isShowing() {
        return super.isShowing();
    }

    @Override
    public final void onBackPressed() {
        // Back first runs the default handling. When helper is set, its state is reset to 0 and
        // any countdown is cancelled; the countdown is left running when helper is null. The
        // result dialog is opened in every case.
        super.onBackPressed();
        if (helper != null) {
            helper.setState(0);
            if (countdown != null) {
                countdown.cancel();
            }
        }
        showOptimizeResult();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The dialog starts not cancelable; show() switches this to true once the content is set.
        setCancelable(false);
    }

    @Override
    public final void show() {
        super.show();
        // The layout is set here, after super.show(), so every view lookup below happens on each
        // show() call.
        setContentView(com.speedylink.vpn.free.taballa.R.layout.dialog_speed_test);
        setCancelable(true);
        adNativeView = findViewById(com.speedylink.vpn.free.taballa.R.id.ad_native);
        messageView = findViewById(com.facebook.R.id.message);
        speedometer = findViewById(com.speedylink.vpn.free.taballa.R.id.speedView);
        int minValue, maxValue;
        Context context = AppCfg.get().getHoldActivity();
        // Target speed range depends on network and connection state
        if (NetworkUtils.getActiveNetwork(context) != null) {
            if (ConnectionManager.Companion.getInstance().isConnected()) {
                maxValue = 90;
                minValue = 10;
            } else {
                maxValue = 20;
                minValue = 3;
            }
        } else {
            maxValue = 5;
            minValue = 1;
        }
        Random random = new Random();
        // Adding 1 to the bound makes both ends inclusive. For example, with a connection this is
        // nextInt(81) + 10, so the value is between 10 and 90.
        int randomNumber = random.nextInt((maxValue - minValue) + 1) + minValue;
        Prefs.putInt("speed", randomNumber);
        SpeedEndCallback receiver = new SpeedEndCallback();
        // The speedometer's own animator is reused. It runs between two values the speedometer
        // computes, one from its field n and one from the target. The update listener and the end
        // listener share one SpeedEndCallback.
        float[] sweepValues = {speedometer.b(speedometer.n), speedometer.b(randomNumber)};
        ValueAnimator speedAnimator = speedometer.w;
        speedAnimator.setFloatValues(sweepValues);
        speedAnimator.addUpdateListener(new SpeedUpdateListener(speedometer, receiver));
        speedAnimator.addListener(new SpeedAnimatorListener(receiver));
        speedAnimator.setDuration(duration);
        speedAnimator.start();
        NativeAdLoader.load(APPSetting.getUnits().getAdNativeId(), adNativeView, null);
        this.countdown = new SpeedTestCountdown(this, duration);
        this.countdown.start();
    }
}
