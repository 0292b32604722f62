/*
 * Writes each event name, or name=value, to the Android log under the tag Analytics; the two
 * record methods log fixed event names.
 */
package unnamed;

import android.util.Log;

/**
 * Records what the user does and which ads were shown.
 */
public final class Analytics {
    public static final Analytics INSTANCE = new Analytics();

    public void logEvent(String name) {
        Log.i("Analytics", name);
    }

    public void logEventWithValue(String name, String value) {
        Log.i("Analytics", name + "=" + value);
    }

    public void recordInterstitialShow() {
        logEvent("interstitial_shown");
    }

    public void recordAdShown() {
        logEvent("ad_shown");
    }
}
