// Stand-in for AChartEngine's ChartFactory: the one chart view the app makes.
package org.achartengine;

import android.content.Context;

import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.renderer.XYMultipleSeriesRenderer;

public final class ChartFactory {
    private ChartFactory() {
    }

    /** Makes the line chart view over the dataset and renderer. */
    public static GraphicalView getLineChartView(Context context, XYMultipleSeriesDataset dataset, XYMultipleSeriesRenderer renderer) {
        // AChartEngine checks that the dataset and renderer hold the same number of series; this
        // stub does not.
        return new GraphicalView(context, dataset, renderer);
    }
}
