// Stand-in for Google Mobile Ads, which no registry here serves: a native ad that fills when online
// and carries its ad unit id as its headline.
package com.google.android.gms.ads.nativead;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdLoadHelper;
import com.google.android.gms.ads.AdRequest;

public class NativeAd {
    public String headline;

    public NativeAd(String headline) {
        this.headline = headline;
    }

    /**
     * The SDK has no static load here and loads native ads through AdLoader; this stub always
     * fills with the ad unit id as headline.
     */
    public static void load(@NonNull Context context, @NonNull String adUnitId, @NonNull AdRequest request, @NonNull AdLoadCallback<NativeAd> callback) {
        AdLoadHelper.load(context, adUnitId, new NativeAd(adUnitId), callback);
    }

    @Nullable
    public String getHeadline() {
        return headline;
    }

    // Releases the ad's assets; the headline is gone afterwards.
    public void destroy() {
        headline = null;
    }
}
