// Stand-in for the Hermes IPC library's service-connection manager, which no registry here
// serves: tracks, per service class, its connection and whether it is binding or bound.
package xiaofei.library.hermes.internal;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.HashMap;
import java.util.Map;

public class a {
    private static a instance;

    // Connection per service class
    public final HashMap<Class<?>, b> b = new HashMap<>();
    // Whether a bind is in progress, per service class
    public final HashMap<Class<?>, Boolean> c = new HashMap<>();
    // Whether the service is bound, per service class
    public final HashMap<Class<?>, Boolean> d = new HashMap<>();

    public static synchronized a a() {
        if (instance == null) {
            instance = new a();
        }
        return instance;
    }

    // Finds the service class this connection was registered for, or null.
    private Class<?> keyOf(b connection) {
        for (Map.Entry<Class<?>, b> entry : b.entrySet()) {
            if (entry.getValue() == connection) {
                return entry.getKey();
            }
        }
        return null;
    }

    public class b implements ServiceConnection {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            synchronized (a.this) {
                Class<?> key = keyOf(this);
                if (key == null) {
                    // Not registered (replaced or never stored): nothing to record
                    return;
                }
                c.put(key, Boolean.FALSE);
                d.put(key, Boolean.TRUE);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            synchronized (a.this) {
                Class<?> key = keyOf(this);
                if (key != null) {
                    d.put(key, Boolean.FALSE);
                }
            }
        }
    }
}
