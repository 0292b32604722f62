/*
 * Writes the throwable with its stack trace to the log as a warning under the tag App.
 */
package unnamed;

import android.util.Log;

/**
 * Logs errors that the app handles and goes on from.
 */
public final class AppLogger {
    public static final AppLogger instance = new AppLogger();

    public void log(Throwable error) {
        Log.w("App", error);
    }
}
