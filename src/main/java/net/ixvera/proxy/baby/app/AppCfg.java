/*
 * Process-wide singleton that holds the current MainActivity and its application context.
 * setHoldActivity must run before anything reads context or builds a dialog from getHoldActivity,
 * and MainActivity.onCreate calls it first.
 */
package net.ixvera.proxy.baby.app;

import android.content.Context;

import net.ixvera.proxy.baby.ui.MainActivity;

/**
 * App-wide state: the activity that hosts the dialogs and the application context.
 */
public final class AppCfg {
    private static final AppCfg INSTANCE = new AppCfg();

    public Context context;
    public MainActivity holdActivity;
    /**
     * Cleared once an ad has been shown.
     */
    public boolean canSwitchLoading = true;

    public static AppCfg get() {
        return INSTANCE;
    }

    public void setHoldActivity(MainActivity activity) {
        this.holdActivity = activity;
        // context holds the application context rather than the activity, so asset reads and ad
        // loads do not depend on the activity's window.
        this.context = activity.getApplicationContext();
    }

    public MainActivity getHoldActivity() {
        return holdActivity;
    }

    public void setCanSwitchLoading(boolean canSwitchLoading) {
        this.canSwitchLoading = canSwitchLoading;
    }
}
