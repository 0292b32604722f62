/*
 * Links the needle animator to SpeedEndCallback: when the animation ends, the callback logs the
 * last speed that SpeedUpdateListener stored.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Tells the receiver when the needle has stopped.
 */
public final class SpeedAnimatorListener extends AnimatorListenerAdapter {
    public final SpeedEndCallback receiver;

    public SpeedAnimatorListener(SpeedEndCallback receiver) {
        this.receiver = receiver;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        receiver.run();
    }
}
