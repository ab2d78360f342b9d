// Stand-in for MPAndroidChart's BarChart: draws each entry as a bar in its data set's colour, its
// height scaled by the animator's phaseY.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

public class BarChart extends BarLineChartBase<BarData> {
    public boolean drawBarShadow;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawBarShadow(boolean enabled) {
        drawBarShadow = enabled;
    }

    /**
     * Draws bare bars, each a full slot wide, with no axes, labels or shadow; MPAndroidChart draws
     * axes and defaults bars to 0.85 of a slot.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        if (data == null) return;
        float maxX = 0, maxY = 0;
        for (BarDataSet set : data.dataSets) {
            for (BarEntry e : set.entries) {
                maxX = Math.max(maxX, e.x);
                maxY = Math.max(maxY, e.y);
            }
        }
        // Slots for x = 0..maxX, each bar a slot wide centred on its x.
        float slot = getWidth() / (maxX + 1), spanY = maxY > 0 ? maxY : 1;
        paint.setStyle(Paint.Style.FILL);
        for (BarDataSet set : data.dataSets) {
            paint.setColor(set.color);
            for (BarEntry e : set.entries) {
                float top = getHeight() - e.y / spanY * getHeight() * mAnimator.getPhaseY();
                canvas.drawRect(e.x * slot, top, (e.x + 1) * slot, getHeight(), paint);
            }
        }
    }
}
