// Stand-in for Google Mobile Ads mediation, which no registry here serves: a rewarded ad load's
// configuration.
package com.google.android.gms.ads.mediation;

/**
 * Carries nothing here, unlike the SDK class, which holds the context and server parameters.
 */
public class MediationRewardedAdConfiguration {
}
