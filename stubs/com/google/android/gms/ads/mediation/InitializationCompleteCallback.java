// Stand-in for Google Mobile Ads mediation, which no registry here serves: told when an adapter has
// initialized.
package com.google.android.gms.ads.mediation;

import androidx.annotation.NonNull;

public interface InitializationCompleteCallback {
    void onInitializationSucceeded();

    void onInitializationFailed(@NonNull String error);
}
