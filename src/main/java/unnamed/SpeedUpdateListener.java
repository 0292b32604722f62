/*
 * Runs on each frame of the needle animator. It sets the speedometer's sweep angle, turns that
 * angle back into a speed, stores the speed in SpeedEndCallback for the final log and asks for a
 * redraw.
 */
package unnamed;

import android.animation.ValueAnimator;

import me.ibrahimsn.lib.Speedometer;

/**
 * Moves the needle: each animated value is a sweep angle.
 */
public final class SpeedUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final Speedometer speedometer;
    public final SpeedEndCallback receiver;

    public SpeedUpdateListener(Speedometer speedometer, SpeedEndCallback receiver) {
        this.speedometer = speedometer;
        this.receiver = receiver;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        // The animator must produce Float values; any other value type would fail this cast.
        float sweep = (Float) animator.getAnimatedValue();
        speedometer.sweepAngle = sweep;
        // The gauge is linear from 0, so b(1) is the angle of one unit of speed.
        speedometer.n = sweep / speedometer.b(1);
        receiver.speed = speedometer.n;
        speedometer.invalidate();
    }
}
