/*
 * Redraws the ping chart from every sample gathered so far. The list becomes one untitled series
 * whose x value is the sample index, wrapped in a dataset and rendered with the shared renderer
 * into a new line chart view.
 */
package app.ui.update;

import android.widget.LinearLayout;

import com.norsano.thunderspeedtest.ui.MainUIActivity;

import org.achartengine.ChartFactory;
import org.achartengine.GraphicalView;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;
import org.achartengine.renderer.XYMultipleSeriesRenderer;

import java.util.ArrayList;
import java.util.List;

public class PingChartUpdater implements Runnable {
    public final MainUIActivity activity;
    public final List pingValues;
    public final XYMultipleSeriesRenderer chart;
    public final LinearLayout container;

    public PingChartUpdater(MainUIActivity activity, List pingValues, XYMultipleSeriesRenderer chart, LinearLayout container) {
        this.activity = activity;
        this.pingValues = pingValues;
        this.chart = chart;
        this.container = container;
    }

    @Override
    public void run() {
        XYSeries chartDataSet = new XYSeries("");
        chartDataSet.mTitle = "";
        int i = 0;
        // Iterates a copy because the runner thread keeps appending to pingValues; each element
        // must be a Double or the cast throws.
        for (Object pingValue : new ArrayList(pingValues)) {
            chartDataSet.add(i, (Double) pingValue);
            i++;
        }
        XYMultipleSeriesDataset dataHolder = new XYMultipleSeriesDataset(); // Create and setup data holder
        dataHolder.addSeries(chartDataSet);
        GraphicalView uiSeekChart = ChartFactory.getLineChartView(activity.getBaseContext(), dataHolder, chart);

        // The new view is inserted at index 0; earlier chart views are not removed here, only by
        // ResetViews or TestFinisher.
        container.addView(uiSeekChart, 0);


    }
}
