/*
 * Caches the ads flag in enabled, and adsEnabled reads Prefs only while it is null. The stored
 * switch is inverted, so an unset or false switch means ads on and true means ads off.
 */
package unnamed;

/**
 * Whether the app shows ads at all: not once the hidden "ddddd" switch is stored.
 */
public final class AdPolicy {
    /**
     * Read from Prefs on first use and again on refresh().
     */
    public static Boolean enabled;

    public static boolean adsEnabled() {
        if (enabled == null) {
            refresh();
        }
        return enabled;
    }

    public static void refresh() {
        enabled = !Prefs.getBoolean("ddddd", false);
    }
}
