/*
 * Shows a short toast of a string resource using the app context, so no activity is needed.
 */
package unnamed;

import android.widget.Toast;

import net.ixvera.proxy.baby.app.AppCfg;

public final class ToastUtil {

    public static void show(int resId) {
        Toast.makeText(AppCfg.get().context, resId, Toast.LENGTH_SHORT).show();
    }
}
