// Stand-in for AChartEngine's GraphicalView: a line chart view over the
// dataset and renderer it was made with. Draws each series as a plain polyline in its renderer's
// colour, scaled to the view.
package org.achartengine;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;
import org.achartengine.renderer.XYMultipleSeriesRenderer;

public class GraphicalView extends View {
    public final XYMultipleSeriesDataset dataset;
    public final XYMultipleSeriesRenderer renderer;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public GraphicalView(Context context, XYMultipleSeriesDataset dataset, XYMultipleSeriesRenderer renderer) {
        super(context);
        this.dataset = dataset;
        this.renderer = renderer;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Unlike AChartEngine, no axes, labels, grid or legend are drawn and the renderer's axis
        // ranges are not read; minY starts at 0, so the vertical scale always includes zero.
        double minX = Double.MAX_VALUE, maxX = -Double.MAX_VALUE, minY = 0, maxY = -Double.MAX_VALUE;
        for (XYSeries s : dataset.series) {
            for (int i = 0; i < s.xValues.size(); i++) {
                minX = Math.min(minX, s.xValues.get(i));
                maxX = Math.max(maxX, s.xValues.get(i));
                minY = Math.min(minY, s.yValues.get(i));
                maxY = Math.max(maxY, s.yValues.get(i));
            }
        }
        double spanX = maxX > minX ? maxX - minX : 1, spanY = maxY > minY ? maxY - minY : 1;
        float w = getWidth(), h = getHeight();
        for (int n = 0; n < dataset.series.size(); n++) {
            XYSeries s = dataset.series.get(n);
            if (s.xValues.isEmpty()) continue;
            if (n < renderer.D.size()) paint.setColor(renderer.D.get(n).k);
            Path path = new Path();
            for (int i = 0; i < s.xValues.size(); i++) {
                float x = (float) ((s.xValues.get(i) - minX) / spanX * w);
                float y = (float) (h - (s.yValues.get(i) - minY) / spanY * h);
                if (i == 0) path.moveTo(x, y); else path.lineTo(x, y);
            }
            canvas.drawPath(path, paint);
        }
    }
}
