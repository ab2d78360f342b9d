/*
 * A custom view that draws a grey 270° track and an amber arc for an integer progress, using one
 * Paint with a stroke of fixed density-scaled width. setProgress stores the value and invalidates
 * the view. onDraw recomputes a centred oval from the view's size on every pass.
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
 * A thin 270° arc behind the gauge that follows the same progress, as a whole number on the
 * MainUIActivity.speedToAngle scale; MAX fills the track.
 */
public class SeekArc extends View {
    public static final int MAX = 100;

    public int progress;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public SeekArc(Context context) {
        this(context, null);
    }

    public SeekArc(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        // A 4 dp stroke converted to pixels, so it is 8 px at a density of 2.0.
        paint.setStrokeWidth(4 * context.getResources().getDisplayMetrics().density);
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Padding is ignored. The largest square that fits is centred in the view.
        float size = Math.min(getWidth(), getHeight());
        if (size <= 0) return;
        // Half the stroke is inset on each side so that the stroke stays inside the square. A 200
        // px square with an 8 px stroke gives an oval from 4 to 196.
        float inset = paint.getStrokeWidth() / 2;
        float left = (getWidth() - size) / 2 + inset, top = (getHeight() - size) / 2 + inset;
        oval.set(left, top, left + size - 2 * inset, top + size - 2 * inset);
        paint.setColor(Color.parseColor("#dddddd"));
        canvas.drawArc(oval, 135, 270, false, paint);
        paint.setColor(Color.parseColor("#FFB300"));
        // The 270f literal makes the division use floats, so progress 65 sweeps 175.5° instead of
        // being truncated. The clamp keeps the sweep within 0..270°.
        canvas.drawArc(oval, 135, 270f * Math.max(0, Math.min(progress, MAX)) / MAX, false, paint);
    }
}
