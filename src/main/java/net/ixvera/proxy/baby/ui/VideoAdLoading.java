/*
 * Full-screen, non-cancellable spinner shown while the full-screen ad is pending. show registers
 * with EventBus and starts an AdLoadingTimer over LOADING_TIME; dismiss undoes both. When AdHelper
 * posts UINotifyEvent 5 because its ad closed or failed to show, the callback gets 1 and the
 * dialog closes itself.
 */
package net.ixvera.proxy.baby.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import com.speedylink.vpn.free.taballa.R;
import com.victor.loading.rotate.RotateLoading;

import net.ixvera.proxy.baby.ui.dialog.base.BaseDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AdCallback;
import unnamed.AdLoadingTimer;
import unnamed.UINotifyEvent;

/**
 * The loading screen before the full-screen ad. AdLoadingTimer shows the ad when it is loaded;
 * once that ad is closed (UINotifyEvent 5) the callback hears 1.
 */
public class VideoAdLoading extends BaseDialog {
    /**
     * Milliseconds passed to AdLoadingTimer: 3000 means three seconds.
     */
    public static final long LOADING_TIME = 3000;

    public final Activity activity;
    public final String message;
    public final AdCallback callback;
    public int dotCount;
    public TextView textView;
    public RotateLoading rotateLoading;
    public AdLoadingTimer timer;

    public VideoAdLoading(Activity activity, String message, AdCallback callback) {
        super(activity);
        this.activity = activity;
        this.message = message;
        this.callback = callback;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loading);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Not cancellable, so back cannot bypass dismiss, which stops the timer and unregisters
        // from EventBus.
        setCancelable(false);
        textView = findViewById(R.id.msg);
        textView.setText(message);
        rotateLoading = findViewById(R.id.loading);
        rotateLoading.a();
    }

    @Override
    public final void show() {
        super.show();
        EventBus.getDefault().register(this);
        timer = new AdLoadingTimer(this, LOADING_TIME);
        timer.start();
    }

    @Override
    public final void dismiss() {
        // Must follow show, which is the only place timer is assigned.
        timer.cancel();
        EventBus.getDefault().unregister(this);
        super.dismiss();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUINotifyEvent(UINotifyEvent event) {
        if (event.type == 5) {
            // The callback runs before dismiss, while this dialog is still registered and showing.
            callback.onResult(1);
            dismiss();
        }
    }
}
