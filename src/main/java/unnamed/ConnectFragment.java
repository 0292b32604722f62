/*
 * Main screen fragment that ties the connect button and the tool buttons to ConnectionManager,
 * ConnectionTimer, AdHelper and the dialogs. initView wires every button to onClick, registers
 * with EventBus and paints the current state. onDestroyView unregisters, so UI events arrive only
 * while the view exists. Connecting and disconnecting both end in a ResultDialog, and the tool
 * dialogs report back through AdCallback, where code 1 means the tool finished.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.speedylink.vpn.free.taballa.R;

import net.ixvera.proxy.baby.pojo.APPSetting;
import net.ixvera.proxy.baby.pojo.BoostItem;
import net.ixvera.proxy.baby.pojo.HandleState;
import net.ixvera.proxy.baby.ui.MainActivity;
import net.ixvera.proxy.baby.ui.VideoAdLoading;
import net.ixvera.proxy.baby.ui.dialog.NetworkFixDialog;
import net.ixvera.proxy.baby.ui.dialog.OptimizeDialog;
import net.ixvera.proxy.baby.ui.dialog.OptimizeResultDialog;
import net.ixvera.proxy.baby.ui.dialog.ProxyNodeDialog;
import net.ixvera.proxy.baby.ui.dialog.ResultDialog;
import net.ixvera.proxy.baby.ui.dialog.SpeedTestDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The main screen: connect or disconnect, and the way to every tool.
 */
public class ConnectFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Kept from onCreateView so initView can look up views after the framework calls
     * onViewCreated.
     */
    public View rootView;
    public TextView stateView;
    public TextView connectButton;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        rootView = layoutInflater.inflate(R.layout.frg_connect, viewGroup, false);
        return rootView;
    }

    @Override
    public final void initView() {
        // The flag is set and the delegate told before any lookup, so while onViewReady runs,
        // stateView and connectButton are still null and it must not touch them through
        // updateState.
        initialized = true;
        delegate.onViewReady();
        stateView = rootView.findViewById(R.id.state);
        connectButton = rootView.findViewById(R.id.connect);
        // Every id in this list must exist in frg_connect; otherwise findViewById returns null and
        // setOnClickListener throws.
        int[] buttons = {R.id.connect, R.id.server, R.id.speed_test, R.id.network_fix, R.id.optimize, R.id.add_time, R.id.settings};
        for (int id : buttons) {
            rootView.findViewById(id).setOnClickListener(this);
        }
        // Pairs with the unregister in onDestroyView, so each created view registers exactly once.
        EventBus.getDefault().register(this);
        updateState();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUINotifyEvent(UINotifyEvent event) {
        // Type 6 is what ConnectionManager.disconnect posts; other types are ignored here.
        if (event.type == 6) {
            updateState();
        }
    }

    public final void updateState() {
        boolean connected = ConnectionManager.Companion.getInstance().isConnected();
        stateView.setText(connected ? net.ixvera.proxy.baby.common.R.string.str_connected : R.string.not_connected);
        connectButton.setText(connected ? R.string.disconnect : R.string.connect);
    }

    @Override
    public final void onClick(View view) {
        switch (view.getId()) {
            case R.id.connect:
                if (ConnectionManager.Companion.getInstance().isConnected()) {
                    disconnect();
                } else {
                    connect();
                }
                return;
            case R.id.server:
                new ProxyNodeDialog(new PresetNodes()).show();
                return;
            case R.id.speed_test:
                new SpeedTestDialog().show();
                return;
            case R.id.network_fix: {
                NetworkFixDialog dialog = new NetworkFixDialog();
                // Each tool passes its own title, tint and ad event name for the result card built
                // in boostResult.
                dialog.callback = boostResult(R.string.network_fix, "#64b5f6", "ad_inter_network_fix");
                dialog.show();
                return;
            }
            case R.id.optimize: {
                OptimizeDialog dialog = new OptimizeDialog();
                dialog.callback = boostResult(R.string.optimize, "#81c784", "ad_inter_optimize");
                dialog.show();
                return;
            }
            case R.id.add_time: {
                UnlockConfirmDialog dialog = new UnlockConfirmDialog();
                // Code 1 adds getExtraTime2 seconds to the timer; any other code changes nothing.
                dialog.callback = new AdCallback() {
                    @Override
                    public void onResult(int code) {
                        if (code == 1) {
                            ConnectionTimer.getInstance().addTime(APPSetting.getConfig().getExtraTime2());
                        }
                    }
                };
                dialog.show();
                return;
            }
            case R.id.settings:
                ((MainActivity) requireActivity()).open(new SettingsFragment());
                return;
            default:
                return;
        }
    }

    /**
     * A tool's callback: on 1 the tool's result is shown.
     */
    public final AdCallback boostResult(int titleRes, String color, String adEvent) {
        // The callback captures the parameters, so each tool gets its own callback. For example,
        // optimize yields a card titled R.string.optimize and tinted #81c784, while the 100 and
        // the ic_network icon are the same for every tool.
        return new AdCallback() {
            @Override
            public void onResult(int code) {
                if (code == 1) {
                    new OptimizeResultDialog(new BoostItem(100, titleRes, R.drawable.ic_network, color, adEvent, null)).show();
                }
            }
        };
    }

    /**
     * With no network or no chosen server the result is CONNECT_FAIL. Else the connection gets
     * time when none is left, the interstitial that the reconnect gate shows starts loading, and
     * the success result follows the ad loading screen.
     */
    public final void connect() {
        Analytics.INSTANCE.logEvent("f_connect");
        // connect() returns false when there is no active network or no profile for the stored id;
        // the timer and ads are then left alone.
        if (!ConnectionManager.Companion.getInstance().connect()) {
            new ResultDialog(HandleState.CONNECT_FAIL).show();
            return;
        }
        ConnectionTimer timer = ConnectionTimer.getInstance();
        // Only an empty timer is topped up, so time left from earlier is kept: 0 s left becomes
        // getExtraTime2 seconds, while 120 s left stays 120.
        if (timer.remaining <= 0) {
            timer.addTime(APPSetting.getConfig().getExtraTime2());
        }
        updateState();
        AdHelper.loadInterstitial("ca-app-pub-0000000000000000/0000000001");
        new VideoAdLoading(requireActivity(), getString(R.string.connecting), new AdCallback() {
            @Override
            public void onResult(int code) {
                new ResultDialog(HandleState.CONNECT_SUCCESS).show();
            }
        }).show();
    }

    public final void disconnect() {
        // Only starts a one-second 0-to-100 animation driven by DisconnectAnimationListener; this
        // method itself does not change the connection state.
        ValueAnimator animator = ValueAnimator.ofInt(0, 100);
        animator.setDuration(1000);
        animator.addUpdateListener(new DisconnectAnimationListener(this));
        animator.start();
    }

    /**
     * Disconnects; with showAd the interstitial comes first when one is ready, and the result
     * follows once it is closed.
     */
    public final void finishDisconnect(boolean showAd) {
        // The connection ends before any ad is considered, so the state change never waits on an
        // ad.
        ConnectionManager.Companion.getInstance().disconnect();
        // All three conditions must hold; with ads off or nothing loaded, the result shows at
        // once.
        if (showAd && AdPolicy.adsEnabled() && AdHelper.isInterstitialReady()) {
            AdHelper.showInterstitial("ca-app-pub-0000000000000000/0000000001", new AdLoadCallback() {
                @Override
                public void onLoadFailed(int code, String unit) {
                    new ResultDialog(HandleState.DISCONNECT).show();
                }
            });
        } else {
            new ResultDialog(HandleState.DISCONNECT).show();
        }
    }
}
