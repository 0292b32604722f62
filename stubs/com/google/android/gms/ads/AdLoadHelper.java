// Stand-in for Google Mobile Ads, which no registry here serves: the load and show checks shared by
// the interstitial, rewarded and native ads. Public only because those ads live in sub-packages.
package com.google.android.gms.ads;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

public final class AdLoadHelper {
    public static final String DOMAIN = "com.google.android.gms.ads";

    private AdLoadHelper() {
    }

    // Fills the ad when the request names an ad unit and the device has a connected network, else
    // fails; the result is posted to the main looper.
    public static <T> void load(Context context, final String adUnitId, final T ad, final AdLoadCallback<T> callback) {
        final boolean online = isOnline(context);
        if (callback == null) {
            // Nobody to tell
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adUnitId.isEmpty()) {
                    callback.onAdFailedToLoad(new LoadAdError(1, "Invalid request: no ad unit id", DOMAIN));
                } else if (online) {
                    callback.onAdLoaded(ad);
                } else {
                    callback.onAdFailedToLoad(new LoadAdError(2, "No network", DOMAIN));
                }
            }
        });
    }

    public static boolean isOnline(Context context) {
        ConnectivityManager manager = context == null ? null
                : (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            // No context or no connectivity service: treated as offline
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    // Returns why a full-screen ad cannot be shown, or null when it can.
    public static AdError showError(boolean shownBefore, Activity activity) {
        if (shownBefore) {
            return new AdError(1, "The ad has already been shown.", DOMAIN);
        }
        if (activity == null || activity.isFinishing()) {
            return new AdError(3, "The app is not in the foreground.", DOMAIN);
        }
        return null;
    }
}
