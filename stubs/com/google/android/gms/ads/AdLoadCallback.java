// Stand-in for Google Mobile Ads, which no registry here serves: receives the result of an ad load.
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

public abstract class AdLoadCallback<T> {
    public void onAdLoaded(@NonNull T ad) {
    }

    public void onAdFailedToLoad(@NonNull LoadAdError error) {
    }
}
