// Stand-in for the ibrahimsn Speedometer gauge, which no registry here serves: a 240-degree arc
// gauge up to speed 100, whose sweep the caller animates with w.
package me.ibrahimsn.lib;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class Speedometer extends View {
    public static final float MAX_SPEED = 100f;
    public static final float GAUGE_DEGREES = 240f;
    // The gauge opens at the bottom: it starts lower left and runs clockwise to lower right.
    public static final float START_ANGLE = 150f;

    // Current speed
    public float n;
    // The needle animator; callers set its values and listeners
    public final ValueAnimator w = new ValueAnimator();
    // The arc's current sweep in degrees
    public float sweepAngle;

    public final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint sweepPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF arcBounds = new RectF();

    public Speedometer(Context context) {
        this(context, null);
    }

    public Speedometer(Context context, AttributeSet attrs) {
        super(context, attrs);
        float stroke = 12f * getResources().getDisplayMetrics().density;
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStrokeWidth(stroke);
        backgroundPaint.setColor(Color.LTGRAY);
        sweepPaint.setStyle(Paint.Style.STROKE);
        sweepPaint.setStrokeWidth(stroke);
        sweepPaint.setColor(Color.GREEN);
    }

    // Converts a speed to its sweep angle on the gauge.
    public float b(float speed) {
        float angle = speed / MAX_SPEED * GAUGE_DEGREES;
        return Math.max(0f, Math.min(GAUGE_DEGREES, angle));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The arc sits in the largest centred square, inset by half the stroke
        float inset = backgroundPaint.getStrokeWidth() / 2f;
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom());
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2f;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2f;
        arcBounds.set(left + inset, top + inset, left + size - inset, top + size - inset);
        canvas.drawArc(arcBounds, START_ANGLE, GAUGE_DEGREES, false, backgroundPaint);
        canvas.drawArc(arcBounds, START_ANGLE, sweepAngle, false, sweepPaint);
    }
}
