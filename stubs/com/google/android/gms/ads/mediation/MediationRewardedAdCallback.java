// Stand-in for Google Mobile Ads mediation, which no registry here serves: events a loaded rewarded
// ad reports.
package com.google.android.gms.ads.mediation;

/**
 * Declares no methods, unlike the SDK interface, which reports reward and video events.
 */
public interface MediationRewardedAdCallback {
}
