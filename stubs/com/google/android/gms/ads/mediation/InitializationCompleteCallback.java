// Stand-in for Google Mobile Ads mediation, which no registry here serves: told when an adapter has
// initialized.
package com.google.android.gms.ads.mediation;

public interface InitializationCompleteCallback {
    /**
     * Lacks onInitializationFailed, which the SDK's interface also declares.
     */
    void onInitializationSucceeded();
}
