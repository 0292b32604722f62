// Stand-in for Google Mobile Ads mediation, which no registry here serves: the configuration an
// adapter is initialized with.
package com.google.android.gms.ads.mediation;

/**
 * Empty here; the SDK's class carries the ad format and server parameters.
 */
public class MediationConfiguration {
}
