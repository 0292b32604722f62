// Stand-in for the victor RotateLoading spinner, which no registry here serves: an arc that
// turns while started and is not drawn when stopped.
package com.victor.loading.rotate;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class RotateLoading extends View {
    public static final float ARC_DEGREES = 270f;
    public static final float STEP_DEGREES = 10f;

    public boolean started;
    // Where the arc starts, advanced on each frame while started
    public float angle;

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF arcBounds = new RectF();

    public RotateLoading(Context context) {
        this(context, null);
    }

    /**
     * The attribute set reaches only View: width and colour stay fixed, unlike the library view,
     * which reads its width and colour from XML attributes.
     */
    public RotateLoading(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4f * getResources().getDisplayMetrics().density);
        paint.setColor(Color.WHITE);
    }

    // Starts spinning.
    public void a() {
        started = true;
        invalidate();
    }

    // Stops spinning; the arc disappears.
    public void b() {
        started = false;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!started) {
            // Stopped: nothing to draw
            return;
        }
        float inset = paint.getStrokeWidth() / 2f;
        arcBounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawArc(arcBounds, angle, ARC_DEGREES, false, paint);
        // Turn a step and ask for the next frame
        angle = (angle + STEP_DEGREES) % 360f;
        invalidate();
    }
}
