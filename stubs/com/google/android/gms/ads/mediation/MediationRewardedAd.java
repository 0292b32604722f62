// Stand-in for Google Mobile Ads mediation, which no registry here serves: a rewarded ad an adapter
// loaded.
package com.google.android.gms.ads.mediation;

/**
 * Has no showAd here, unlike the SDK's.
 */
public interface MediationRewardedAd {
}
