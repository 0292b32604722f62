// Stand-in for Google Mobile Ads mediation, which no registry here serves: a major.minor.micro
// version.
package com.google.android.gms.ads.mediation;

/**
 * Offers only the micro getter; the SDK also has major and minor getters.
 */
public class VersionInfo {
    public final int major;
    public final int minor;
    public final int micro;

    public VersionInfo(int major, int minor, int micro) {
        this.major = major;
        this.minor = minor;
        this.micro = micro;
    }

    public int getMicroVersion() {
        return micro;
    }
}
