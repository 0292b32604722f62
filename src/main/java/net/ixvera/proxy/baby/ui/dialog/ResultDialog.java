/*
 * Shows a full-window result screen after a connect, a disconnect or a failed connect, chosen by
 * the HandleState passed in. onCreate inflates the fail layout for CONNECT_FAIL and the connected
 * layout for every other state. show() then fills that layout for the state. For CONNECT_SUCCESS,
 * the dialog adds its listener to the shared ConnectionTimer so the elapsed time appears in the
 * timer text, and dismiss() removes it. The dialog is registered on the EventBus while shown and
 * closes on an event of type 6 or when the timer finishes.
 */
package net.ixvera.proxy.baby.ui.dialog;

import android.database.SQLException;
import android.database.sqlite.SQLiteCantOpenDatabaseException;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ironsource.sdk.mediation.R;
import com.ssr.browser.github.database.PrivateDatabase;
import com.ssr.browser.github.database.Profile;

import java.io.IOException;
import java.util.concurrent.CopyOnWriteArrayList;

import net.ixvera.proxy.baby.app.AppCfg;
import net.ixvera.proxy.baby.common.monetize.ad.template.AdNativeView;
import net.ixvera.proxy.baby.pojo.APPSetting;
import net.ixvera.proxy.baby.pojo.HandleState;
import net.ixvera.proxy.baby.ui.MainActivity;
import net.ixvera.proxy.baby.ui.dialog.base.BaseDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.Analytics;
import unnamed.AppLogger;
import unnamed.BackClickListener;
import unnamed.BackHomeClickListener;
import unnamed.ChangeServerClickListener;
import unnamed.ConnectionTimer;
import unnamed.MoreClickListener;
import unnamed.NativeAdLoader;
import unnamed.Prefs;
import unnamed.ProfileStore;
import unnamed.ReviewClickListener;
import unnamed.ServerHelper;
import unnamed.UINotifyEvent;
import unnamed.VideoItemClickListener;
import unnamed.VideoListHelper;

public class ResultDialog extends BaseDialog {

    public static final int DEFAULT_MODE = 0;

    /**
     * Captured once at construction. show() checks it before showing, and onCreate uses it as the
     * context for inflating the layout.
     */
    public final MainActivity activity = AppCfg.get().getHoldActivity();
    public final HandleState state;

    public AdNativeView adNativeView;

    public TextView timerText;
    public View rootView;

    public ResultDialog(HandleState state) {
        super(AppCfg.get().getHoldActivity());
        this.state = state;
    }

    /**
     * Needs rootView from onCreate, so it may run only after super.show(). It wires the back and
     * more buttons, binds the video list and requests a native ad into the ad view.
     */
    public final void initViews() {
        View backView = findViewById(R.id.back);
        backView.setOnClickListener(new BackClickListener(this, 1));

        // 视频列表
        VideoListHelper list = new VideoListHelper(rootView.findViewById(com.speedylink.vpn.free.taballa.R.id.container_root), getContext());
        View btnMore = rootView.findViewById(com.speedylink.vpn.free.taballa.R.id.more);
        list.bind(rootView.findViewById(com.speedylink.vpn.free.taballa.R.id.video_list),
                new VideoItemClickListener(this, 2));
        btnMore.setOnClickListener(new MoreClickListener(this, 1));

        adNativeView = findViewById(com.speedylink.vpn.free.taballa.R.id.ad_native);
        NativeAdLoader.load(APPSetting.getUnits().getAdNativeId(), adNativeView, null);
    }

    @Override
    public final void dismiss() {
        super.dismiss();
        EventBus.getDefault().unregister(this);
        // Only the success state added the timer listener in show(), so only that state removes it
        // here.
        if (state == HandleState.CONNECT_SUCCESS) {
            CopyOnWriteArrayList listeners = ConnectionTimer.getInstance().listeners;
            try {
                // Detach this dialog's timer listener
                for (Object item : listeners) {
                    if (item == listener) {
                        listeners.remove(listener);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        int viewId;

        // Every state other than CONNECT_FAIL, including DISCONNECT, uses the connected layout.
        // show() hides the parts that DISCONNECT does not use.
        switch (state) {
            case CONNECT_FAIL: {
                viewId = com.speedylink.vpn.free.taballa.R.layout.dialog_result_fail;
            }
            break;
            default:
                viewId = com.speedylink.vpn.free.taballa.R.layout.dialog_result_connected;
                break;
        }
        // The inflated view is kept in rootView so initViews can look up the video container, the
        // list and the more button inside it.
        rootView = View.inflate(activity, viewId, null);
        setContentView(rootView);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUINotifyEvent(UINotifyEvent event) {
        if (event.type == 6) {
            dismiss();
        }
    }

    /**
     * A tick updates the text only while the dialog is showing and the timer view has been found.
     * onFinish closes the dialog, and that dismiss also detaches this listener from the timer.
     */
    public final ConnectionTimer.Listener listener = new ConnectionTimer.Listener() {

        @Override
        public final void onTick(String timer) {
            if (timerText != null && isShowing()) {
                timerText.setText(timer);
            }
        }

        @Override
        public final void onFinish() {
            dismiss();
        }
    };

    @Override
    public final void show() {
        // A finishing or destroyed activity cannot host a new dialog window, so showing stops here
        // and nothing is registered on the EventBus.
        if (activity.isDestroyed() || activity.isFinishing()) return;
        super.show();
        EventBus.getDefault().register(this);

        switch (state) {
            case CONNECT_SUCCESS: {
                Analytics.INSTANCE.logEvent("p_connect_page");
                try {
                    initViews();
                    TextView msgView = findViewById(com.speedylink.vpn.free.taballa.R.id.msg);
                    msgView.setText(net.ixvera.proxy.baby.common.R.string.str_connected);
                    timerText = findViewById(com.speedylink.vpn.free.taballa.R.id.timer);
                    ConnectionTimer connectionTimer = ConnectionTimer.getInstance();
                    connectionTimer.listeners.add(listener);
                    connectionTimer.start();
                    long profileId = ProfileStore.getProfileId();
                    Profile profile;

                    // Database failures never escape this block. A database that cannot be opened
                    // is wrapped in IOException and caught by the outer handler, and any other
                    // SQLException is logged. In each failure case profile ends up null, and the
                    // country text keeps whatever the layout set.
                    try {
                        try {
                            profile = PrivateDatabase.Companion.getProfileDao().getById(profileId);
                        } catch (SQLiteCantOpenDatabaseException e) {
                            throw new IOException(e);
                        } catch (SQLException e) {
                            AppLogger.instance.log(e);
                            profile = null;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        profile = null;
                    }

                    ImageView flag = findViewById(com.speedylink.vpn.free.taballa.R.id.server);
                    // The flag is loaded from the same asset name every time, whatever profile is
                    // selected.
                    ServerHelper.loadFlag("usa.png", flag);
                    TextView countryView = findViewById(com.speedylink.vpn.free.taballa.R.id.country);
                    if (profile != null) {
                        countryView.setText(profile.getDisplayName());
                    }
                    // The review button appears only while the "rate_us" flag is unset or false.
                    // Its listener is attached only in that case.
                    boolean rated = Prefs.getBoolean("rate_us", false);
                    View btnReview = findViewById(com.speedylink.vpn.free.taballa.R.id.review);

                    if (!rated) {
                        btnReview.setVisibility(View.VISIBLE);
                        btnReview.setOnClickListener(new ReviewClickListener(this, 1));
                    } else {
                        btnReview.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            break;
            case DISCONNECT: {
                // DISCONNECT reuses the connected layout but hides the timer, the faster-node
                // section and the review button. It adds no timer listener, which matches
                // dismiss() removing one only on success.
                initViews();
                View timer = findViewById(com.speedylink.vpn.free.taballa.R.id.timer);
                timer.setVisibility(View.GONE);
                View fastLayout = findViewById(com.speedylink.vpn.free.taballa.R.id.node_faster_layout);
                fastLayout.setVisibility(View.GONE);
                View btnReview = findViewById(com.speedylink.vpn.free.taballa.R.id.review);
                btnReview.setVisibility(View.GONE);
                TextView msgView = findViewById(com.speedylink.vpn.free.taballa.R.id.msg);
                msgView.setText(net.ixvera.proxy.baby.common.R.string.disconnect_success);
                Analytics.INSTANCE.logEvent("p_disconnect_page");
            }
            break;

            case CONNECT_FAIL: {
                // This case does not call initViews, so only the back-home and change-server
                // buttons are wired and no native ad is requested.
                Analytics.INSTANCE.logEvent("p_connect_fail_page");
                View btnBackHome = findViewById(com.speedylink.vpn.free.taballa.R.id.back_home);
                btnBackHome.setOnClickListener(new BackHomeClickListener(this, 1));
                View btnChangeServer = findViewById(com.speedylink.vpn.free.taballa.R.id.change_server);
                btnChangeServer.setOnClickListener(new ChangeServerClickListener(this, 1));
            }
            break;
        }
    }
}
