/*
 * Keeps one process-wide connected flag behind a lazily created singleton. connect sets the flag
 * from two checks: an active network, and a stored profile id that the database resolves.
 * disconnect clears the flag, stops the ConnectionTimer and posts UINotifyEvent 6 so
 * ConnectFragment repaints.
 */
package unnamed;

import com.ssr.browser.github.database.PrivateDatabase;

import net.ixvera.proxy.baby.app.AppCfg;

import org.greenrobot.eventbus.EventBus;

/**
 * The connection state. The VPN tunnel itself is the device's: connecting succeeds when a network
 * is active and a saved server is chosen.
 */
public final class ConnectionManager {
    public static final LazyValue<ConnectionManager> instance = new LazyValue<ConnectionManager>() {
        @Override
        protected ConnectionManager create() {
            return new ConnectionManager();
        }
    };

    public boolean connected;

    public static final class Companion {
        public static ConnectionManager getInstance() {
            return instance.get();
        }
    }

    public boolean isConnected() {
        return connected;
    }

    public boolean connect() {
        // Both checks rerun on every call, so a failed connect also clears an earlier true.
        connected = NetworkUtils.getActiveNetwork(AppCfg.get().context) != null
                && PrivateDatabase.Companion.getProfileDao().getById(ProfileStore.getProfileId()) != null;
        return connected;
    }

    /**
     * Stops the time running and tells the screens with UINotifyEvent 6.
     */
    public void disconnect() {
        connected = false;
        ConnectionTimer.getInstance().stop();
        EventBus.getDefault().post(new UINotifyEvent(6, null));
    }
}
