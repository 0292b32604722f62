/*
 * Looks up the versionName of the app's own package through the package manager of the shared app
 * context, and returns an empty string when the package is not found.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import net.ixvera.proxy.baby.app.AppCfg;

/**
 * The installed version, as the manifest names it.
 */
public final class AppVersion {

    public static String name() {
        Context context = AppCfg.get().context;
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
