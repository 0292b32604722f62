/*
 * Entry activity that registers itself as AppCfg's hold activity and starts the server fetch. It
 * attaches to the connection timer and EventBus and places ConnectFragment in fragment_container.
 * Dialogs across the app take their context from AppCfg, so this activity must exist before any of
 * them is built. Fragments move between screens with open and back, which push and pop the back
 * stack. The registrations made in onCreate are undone in onDestroy.
 */
package net.ixvera.proxy.baby.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.speedylink.vpn.free.taballa.R;

import net.ixvera.proxy.baby.app.AppCfg;
import net.ixvera.proxy.baby.pojo.APPSetting;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.Analytics;
import unnamed.BaseFragment;
import unnamed.ConnectFragment;
import unnamed.ConnectionTimer;
import unnamed.NotAvailableDialog;
import unnamed.PauseServiceDialog;
import unnamed.Prefs;
import unnamed.ServerHelper;
import unnamed.UINotifyEvent;

/**
 * The start: loads the settings, connects to the Hermes service and shows the main screen. It
 * hosts every dialog and is the fragments' delegate.
 */
public class MainActivity extends FragmentActivity implements BaseFragment.Delegate {
    public ConnectFragment connectFragment;

    /**
     * When the time runs out, PauseServiceDialog offers to reconnect, unless notifications are off.
     */
    public final ConnectionTimer.Listener timerListener = new ConnectionTimer.Listener() {
        @Override
        public void onTick(String timer) {
        }

        @Override
        public void onFinish() {
            if (Prefs.getBoolean("notification", true)) {
                new PauseServiceDialog(MainActivity.this).show();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the fetch that applies the bundled settings, so AppCfg.context is set when
        // the asset is read.
        AppCfg.get().setHoldActivity(this);
        setContentView(R.layout.activity_main);
        // Registered before fetchServers so the reply event can reach onUINotifyEvent.
        EventBus.getDefault().register(this);
        // The bundled settings are applied at once; the remote answer comes as UINotifyEvent 4.
        ServerHelper.fetchServers();
        xiaofei.library.hermes.a.a(this);
        // The listener is a field so the same object can be removed in onDestroy; otherwise the
        // timer's list would keep referencing this activity.
        ConnectionTimer.getInstance().listeners.add(timerListener);
        connectFragment = new ConnectFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, connectFragment).commit();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        ConnectionTimer.getInstance().listeners.remove(timerListener);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUINotifyEvent(UINotifyEvent event) {
        // Only type 4, the settings reply, is checked; with the default available=true nothing is
        // shown.
        if (event.type == 4 && !APPSetting.getConfig().isAvailable()) {
            new NotAvailableDialog(this).show();
        }
    }

    /**
     * Shows a screen over the current one; back returns.
     */
    public void open(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).addToBackStack(null).commit();
    }

    @Override
    public void onViewReady() {
        Analytics.INSTANCE.logEvent("f_screen_ready");
    }

    @Override
    public void back() {
        getSupportFragmentManager().popBackStack();
    }
}
