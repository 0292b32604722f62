/*
 * Reuses NetworkFixDialog's layout, show flow and ad handling, changing only the title string and
 * supplying an OptimizeCountdown with the same DURATION.
 */
package net.ixvera.proxy.baby.ui.dialog;

import com.speedylink.vpn.free.taballa.R;

import unnamed.LoadingCountDown;
import unnamed.OptimizeCountdown;

/**
 * Runs the optimize the way the network fix runs, with its own title and countdown.
 */
public class OptimizeDialog extends NetworkFixDialog {

    public OptimizeDialog() {
        super(R.string.optimize);
    }

    @Override
    public LoadingCountDown newCountdown() {
        return new OptimizeCountdown(this, DURATION);
    }
}
