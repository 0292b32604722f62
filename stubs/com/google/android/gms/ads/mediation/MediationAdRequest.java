// Stand-in for Google Mobile Ads mediation, which no registry here serves: the request handed to a
// legacy adapter.
package com.google.android.gms.ads.mediation;

/**
 * Declares nothing here; the SDK's interface exposes keywords, location and test settings.
 */
public interface MediationAdRequest {
}
