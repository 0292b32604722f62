/*
 * Central check for native ads: true only when Config.nativeOpen is set and AdPolicy.adsEnabled
 * also returns true.
 */
package unnamed;

import net.ixvera.proxy.baby.pojo.APPSetting;

public final class AdConfig {

    /**
     * Native ads need the remote switch and the ads policy.
     */
    public static boolean isNativeAdEnabled() {
        return APPSetting.getConfig().isNativeOpen() && AdPolicy.adsEnabled();
    }
}
