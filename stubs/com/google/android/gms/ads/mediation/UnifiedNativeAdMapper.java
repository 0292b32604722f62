// Stand-in for Google Mobile Ads mediation, which no registry here serves: a native ad's assets as
// an adapter maps them.
package com.google.android.gms.ads.mediation;

/**
 * Keeps only the headline asset, unlike the SDK mapper with many assets.
 */
public class UnifiedNativeAdMapper {
    public String headline;

    public void setHeadline(String headline) {
        this.headline = headline;
    }

    public String getHeadline() {
        return headline;
    }
}
