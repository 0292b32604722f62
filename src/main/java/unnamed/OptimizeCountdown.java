/*
 * Runs the optimize dialog's waiting text and decides what follows when time is up. Each 500 ms
 * tick writes the current count of dots to the message. At the end the dialog becomes cancelable.
 * With ads off, or no interstitial ready, it reports result 1 to the dialog's callback and
 * dismisses. In the not-ready case it first starts a load unless one is already running. Otherwise
 * the interstitial is shown into the dialog's ad container.
 */
package unnamed;

import net.ixvera.proxy.baby.ui.dialog.OptimizeDialog;

public final class OptimizeCountdown extends LoadingCountDown {
    public final OptimizeDialog dialog;

    public OptimizeCountdown(OptimizeDialog optimizeDialog, long millisInFuture) {
        super(millisInFuture, 500);
        this.dialog = optimizeDialog;
    }

    @Override
    public final void onFinish() {
        OptimizeDialog optimizeDialog = this.dialog;
        optimizeDialog.setCancelable(true);
        if (!AdPolicy.adsEnabled()) {
            Analytics.INSTANCE.logEvent("boost_skipad_close");
            AdCallback adCallback = optimizeDialog.callback;
            if (adCallback != null) {
                adCallback.onResult(1);
            }
            try {
                // Any exception from dismiss is printed and swallowed, after the callback has
                // already received its result.
                optimizeDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (!AdHelper.isInterstitialReady() || !AdPolicy.adsEnabled()) {
            // A load starts only when none is in progress, so a finish during an ongoing load adds
            // no second request.
            if (!AdHelper.isInterstitialLoading()) {
                AdHelper.loadInterstitial("ca-app-pub-0000000000000000/0000000001");
            }
            AdCallback adCallback = optimizeDialog.callback;
            if (adCallback != null) {
                adCallback.onResult(1);
            }
            try {
                optimizeDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            AdHelper.showInterstitial("ca-app-pub-0000000000000000/0000000001", optimizeDialog.adContainer);
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        OptimizeDialog optimizeDialog = this.dialog;
        int dots = optimizeDialog.dotCount;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < dots; i++) {
            sb.append(".");
        }
        String text = sb.toString();
        // Each tick shows the dots for the current count before updating. Counts 1, 2 and 3 give
        // ".", "..", "...", and a count of 3 wraps to 1 on the next tick.
        if (optimizeDialog.dotCount > 2) {
            optimizeDialog.dotCount = 0;
        }
        optimizeDialog.dotCount++;
        optimizeDialog.messageView.setText(text);
    }
}
