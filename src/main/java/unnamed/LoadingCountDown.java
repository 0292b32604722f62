/*
 * Base for CountDownTimer subclasses. It only passes the total time and the tick interval, both in
 * milliseconds, to CountDownTimer.
 */
package unnamed;

import android.os.CountDownTimer;

/**
 * The countdowns behind the app's loading texts.
 */
public abstract class LoadingCountDown extends CountDownTimer {
    public LoadingCountDown(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }
}
