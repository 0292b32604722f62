// Stand-in for the Hermes IPC library's service, which no registry here serves: a bindable
// service that hands out a plain Binder.
package xiaofei.library.hermes;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

public abstract class HermesService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        // Returns a fresh empty Binder on each bind, while the library's binder carries its IPC
        // interface.
        return new Binder();
    }

    // The concrete service the manifest registers.
    public static class HermesService0 extends HermesService {
    }
}
