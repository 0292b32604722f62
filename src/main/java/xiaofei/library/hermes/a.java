/*
 * Keeps a process-wide application context and starts a single bind to HermesService0. Class
 * loading runs AppInitializer, fetches the manager and creates the ServiceProvider singleton.
 * a(Context) stores the application context on first call, then under the manager's lock returns
 * if either flag map already holds TRUE for the service, else flags it, registers a new connection
 * and binds outside the lock.
 */
package xiaofei.library.hermes;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import unnamed.AppInitializer;
import unnamed.ServiceProvider;

public final class a {

    public static final xiaofei.library.hermes.internal.a a_4;
    public static Context b;

    static {
        AppInitializer.initialize();
        a_4 = xiaofei.library.hermes.internal.a.a();
        if (ServiceProvider.instance == null) {
            synchronized (ServiceProvider.class) {
                // The second null test inside the lock stops two threads that both passed the
                // first test from each creating an instance.
                if (ServiceProvider.instance == null) {
                    ServiceProvider.instance = new ServiceProvider();
                }
            }
        }
        b = null;
    }

    public static void a(Context context) {
        if (b == null) {
            // Only the first caller's context is kept; later calls with another context leave b
            // unchanged.
            b = context.getApplicationContext();
        }
        xiaofei.library.hermes.internal.a manager = a.a_4;
        Context applicationContext = context.getApplicationContext();
        xiaofei.library.hermes.internal.a.b connection;
        synchronized (manager) {
            // Skip if the service is already bound or a bind is in progress
            Boolean bound = manager.d.get(HermesService.HermesService0.class);
            if (bound != null && bound) {
                return;
            }
            Boolean binding = manager.c.get(HermesService.HermesService0.class);
            if (binding != null && binding) {
                return;
            }
            // Setting the flag before leaving the lock makes a concurrent caller return early
            // instead of binding twice.
            manager.c.put(HermesService.HermesService0.class, Boolean.TRUE);
            connection = manager.new b();
            manager.b.put(HermesService.HermesService0.class, connection);
        }
        Intent intent;
        if (TextUtils.isEmpty(null)) {
            intent = new Intent(applicationContext, HermesService.HermesService0.class);
        } else {
            intent = new Intent();
            intent.setClassName((String) null, HermesService.HermesService0.class.getName());
        }
        // Called outside the lock; BIND_AUTO_CREATE starts the service if it is not running.
        applicationContext.bindService(intent, connection, Context.BIND_AUTO_CREATE);
    }
}
