/*
 * Runs once the loading dialog in front of OptimizeResultDialog's back interstitial ends. It asks
 * AdHelper to show the interstitial and leaves every outcome to OptimizeBackAdAction, which
 * decides when the result dialog closes.
 */
package unnamed;

import net.ixvera.proxy.baby.ui.dialog.LoadingDialog;
import net.ixvera.proxy.baby.ui.dialog.OptimizeResultDialog;

/**
 * Runs when the loading dialog before the back interstitial of OptimizeResultDialog is done.
 */
public final class OptimizeBackLoadingAction implements Runnable {
    public final OptimizeResultDialog dialog;
    public final LoadingDialog loadingDialog;

    public OptimizeBackLoadingAction(OptimizeResultDialog dialog, LoadingDialog loadingDialog) {
        this.dialog = dialog;
        this.loadingDialog = loadingDialog;
    }

    @Override
    public final void run() {
        // Only the result dialog travels on; the loading dialog plays no part in this step.
        AdHelper.showInterstitial("ca-app-pub-0000000000000000/0000000001", new OptimizeBackAdAction(dialog));
    }
}
