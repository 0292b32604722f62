// Stand-in for Google Mobile Ads mediation, which no registry here serves: lifecycle of a legacy
// adapter.
package com.google.android.gms.ads.mediation;

public interface MediationAdapter {
    void onDestroy();

    void onPause();

    void onResume();
}
