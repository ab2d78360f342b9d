// Stand-in for MPAndroidChart's LineChart: draws each data set as a polyline in its colour, over
// the x and y range of all entries (y from 0).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

public class LineChart extends BarLineChartBase<LineData> {
    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Draws bare polylines with y scaled from 0; MPAndroidChart also draws axes, labels, point
     * circles and fills, none of which this reads.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        if (data == null) return;
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, maxY = 0;
        for (LineDataSet set : data.dataSets) {
            for (Entry e : set.entries) {
                minX = Math.min(minX, e.x);
                maxX = Math.max(maxX, e.x);
                maxY = Math.max(maxY, e.y);
            }
        }
        float spanX = maxX > minX ? maxX - minX : 1, spanY = maxY > 0 ? maxY : 1;
        paint.setStyle(Paint.Style.STROKE);
        for (LineDataSet set : data.dataSets) {
            Path path = new Path();
            for (int i = 0; i < set.entries.size(); i++) {
                Entry e = set.entries.get(i);
                float x = (e.x - minX) / spanX * getWidth();
                float y = getHeight() - e.y / spanY * getHeight();
                if (i == 0) path.moveTo(x, y); else path.lineTo(x, y);
            }
            paint.setColor(set.color);
            paint.setStrokeWidth(set.lineWidth);
            canvas.drawPath(path, paint);
        }
    }
}
