/*
 * A custom view that draws a full grey track and a blue arc whose sweep is proportional to
 * progress. Both arcs share one round-capped stroke Paint and one oval that onDraw recomputes from
 * the current size, padding and arcWidthRate. Each setter stores its value and invalidates the
 * view so that the next draw picks the value up.
 */
package com.norsano.thunderspeedtest.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The main screen's speed gauge: a 270° track with a progress arc over it. Progress is on the
 * MainUIActivity.speedToAngle scale; MAX fills the track.
 */
public class Gauge extends View {
    public static final float MAX = 100f;

    /** Arc thickness as a fraction of the gauge's smaller side. */
    public float arcWidthRate = 0.1f;
    /**
     * Not clamped on assignment, only when drawn, so values outside 0..MAX stay stored as given.
     */
    public float progress;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public Gauge(Context context) {
        this(context, null);
    }

    public Gauge(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setArcWidthRate(float rate) {
        arcWidthRate = rate;
        invalidate();
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        float size = Math.min(w, h);
        // Before layout, or when padding eats the whole size, nothing is drawn.
        if (size <= 0) return;
        // The stroke is centred on the oval's edge, so the oval is inset by half a stroke on each
        // side. With a size of 200 and a rate of 0.1, the stroke is 20 and the oval is 180 wide,
        // starting 10 in, so the painted ring spans 0..200.
        float stroke = size * arcWidthRate;
        float left = getPaddingLeft() + (w - size + stroke) / 2;
        float top = getPaddingTop() + (h - size + stroke) / 2;
        oval.set(left, top, left + size - stroke, top + size - stroke);
        paint.setStrokeWidth(stroke);
        paint.setColor(Color.parseColor("#f3f3f4"));
        // Android measures angles clockwise from 3 o'clock, so starting at 135° and sweeping 270°
        // runs from the lower left over the top to the lower right.
        canvas.drawArc(oval, 135, 270, false, paint);
        paint.setColor(Color.parseColor("#1565C0"));
        // Progress 65 sweeps 270 × 65 / 100 = 175.5°. Values below 0 draw nothing, and values
        // above MAX draw the full track.
        canvas.drawArc(oval, 135, 270 * Math.max(0, Math.min(progress, MAX)) / MAX, false, paint);
    }
}
