/*
 * Thin wrappers over one private SharedPreferences file named "app". The file is fetched again
 * through the app context on every call, so code anywhere can read and write flags without holding
 * a Context.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import net.ixvera.proxy.baby.app.AppCfg;

/**
 * The app's stored flags and numbers.
 */
public final class Prefs {

    public static SharedPreferences preferences() {
        return AppCfg.get().context.getSharedPreferences("app", Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return preferences().getBoolean(key, defaultValue);
    }

    public static void putBoolean(String key, boolean value) {
        // apply writes to disk in the background, but the next get already sees the new value in
        // memory.
        preferences().edit().putBoolean(key, value).apply();
    }

    public static void putInt(String key, int value) {
        preferences().edit().putInt(key, value).apply();
    }

    public static long getLong(String key, long defaultValue) {
        return preferences().getLong(key, defaultValue);
    }

    public static void putLong(String key, long value) {
        preferences().edit().putLong(key, value).apply();
    }
}
