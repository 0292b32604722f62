/*
 * Runs the speed test dialog's waiting text and decides what follows. Each 500 ms tick sets the
 * message to the title plus a cycling run of dots. When time runs out, it shows the interstitial
 * with the dialog's listener if one is ready and ads are on. Otherwise it starts a load and shows
 * the optimize result directly.
 */
package unnamed;

import net.ixvera.proxy.baby.ui.dialog.SpeedTestDialog;

public final class SpeedTestCountdown extends LoadingCountDown {
    public final SpeedTestDialog dialog;

    public SpeedTestCountdown(SpeedTestDialog speedTestDialog, long millisInFuture) {
        super(millisInFuture, 500);
        this.dialog = speedTestDialog;
    }

    @Override
    public final void onFinish() {
        SpeedTestDialog speedTestDialog = this.dialog;
        if (!AdHelper.isInterstitialReady() || !AdPolicy.adsEnabled()) {
            AdHelper.loadInterstitial("ca-app-pub-0000000000000000/0000000001");
            speedTestDialog.showOptimizeResult();
        } else {
            AdHelper.showInterstitial("ca-app-pub-0000000000000000/0000000001", speedTestDialog.listener);
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        StringBuilder sb = new StringBuilder();
        SpeedTestDialog speedTestDialog = this.dialog;
        // Example: title "Testing" with dotCount 2 gives "Testing .."; with a count of 0 the text
        // ends in a bare space.
        sb.append(speedTestDialog.title);
        sb.append(" ");
        int dots = speedTestDialog.dotCount;
        StringBuilder sb2 = new StringBuilder();
        for (int i = 0; i < dots; i++) {
            sb2.append(".");
        }
        sb.append(sb2.toString());
        String loadingText = sb.toString();
        if (speedTestDialog.dotCount > 2) {
            speedTestDialog.dotCount = 0;
        }
        speedTestDialog.dotCount++;
        speedTestDialog.messageView.setText(loadingText);
    }
}
