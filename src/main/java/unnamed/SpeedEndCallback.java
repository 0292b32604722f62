/*
 * Logs the needle's last speed rounded to a whole number, so 7.6 is logged as "8".
 */
package unnamed;

/**
 * Follows the speed-test needle and records where it stops.
 */
public final class SpeedEndCallback implements Runnable {
    public float speed;

    @Override
    public final void run() {
        Analytics.INSTANCE.logEventWithValue("speed_test_result", String.valueOf(Math.round(speed)));
    }
}
