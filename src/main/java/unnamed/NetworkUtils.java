/*
 * Looks up the system's active network and hands it back only while it is connected.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkUtils {

    /**
     * The connected network, or null when there is none.
     */
    public static NetworkInfo getActiveNetwork(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // A network that Android knows about but that is not connected also gives null, so callers
        // treat it as offline.
        return info != null && info.isConnected() ? info : null;
    }
}
