// Stand-in for Google Mobile Ads, which no registry here serves: events of a full-screen ad being
// shown.
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

public class FullScreenContentCallback {
    public void onAdClicked() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
    }

    public void onAdImpression() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
