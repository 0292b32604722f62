/*
 * Drives the network-fix dialog's waiting text and ends it with an ad decision. Every 500 ms tick
 * redraws the message as a cycling run of dots. On finish the dialog becomes cancelable. If ads
 * are off, or no interstitial is ready, it reports result 1 and closes; in the not-ready case it
 * also starts a load. Otherwise it shows an interstitial into the dialog's ad container.
 */
package unnamed;

import net.ixvera.proxy.baby.ui.dialog.NetworkFixDialog;

public final class NetworkFixCountdown extends LoadingCountDown {
    public final NetworkFixDialog dialog;

    public NetworkFixCountdown(NetworkFixDialog networkFixDialog, long millisInFuture) {
        // A tick every 500 ms; millisInFuture sets the total length.
        super(millisInFuture, 500);
        this.dialog = networkFixDialog;
    }

    @Override
    public final void onFinish() {
        NetworkFixDialog networkFixDialog = this.dialog;
        // The dialog becomes cancelable before any branch, so the user can leave even when the ad
        // path keeps it open.
        networkFixDialog.setCancelable(true);
        if (!AdPolicy.adsEnabled()) {
            Analytics.INSTANCE.logEvent("boost_skipad_close");
            AdCallback adCallback = networkFixDialog.callback;
            if (adCallback != null) {
                adCallback.onResult(1);
            }
            try {
                // The callback has already fired, and any exception from dismiss is printed rather
                // than thrown out of the timer callback.
                networkFixDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (!AdHelper.isInterstitialReady() || !AdPolicy.adsEnabled()) {
            AdHelper.loadInterstitial("ca-app-pub-0000000000000000/0000000001");
            AdCallback adCallback = networkFixDialog.callback;
            if (adCallback != null) {
                adCallback.onResult(1);
            }
            try {
                networkFixDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            AdHelper.showInterstitial("ca-app-pub-0000000000000000/0000000001", networkFixDialog.adContainer);
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        NetworkFixDialog networkFixDialog = this.dialog;
        int dots = networkFixDialog.dotCount;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < dots; i++) {
            sb.append(".");
        }
        String text = sb.toString();
        // If dotCount starts at 0, the texts are "", ".", "..", "...", and then ".", "..", "..."
        // repeating. A count above 2 is reset to 0 before the increment makes it 1.
        if (networkFixDialog.dotCount > 2) {
            networkFixDialog.dotCount = 0;
        }
        networkFixDialog.dotCount++;
        networkFixDialog.messageView.setText(text);
    }
}
