/*
 * Builds a line chart from a list of numbers and inserts it at the top of a layout; as a Runnable
 * it does this when run.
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

public class ChartViewAdder implements Runnable {

    public final LinearLayout container;
    /**
     * Raw list whose elements are cast to Double, so a non-Double element throws
     * ClassCastException and a null one throws NullPointerException on unboxing.
     */
    public final List values;
    public final MainUIActivity activity;
    public final XYMultipleSeriesRenderer config;

    public ChartViewAdder(MainUIActivity activity, List values, XYMultipleSeriesRenderer config, LinearLayout container) {
        this.activity = activity;
        this.values = values;
        this.config = config;
        this.container = container;
    }

    @Override
    public void run() {
        XYSeries dataset = new XYSeries("");
        dataset.mTitle = "";

        int c = 0;
        // Iterates a copy of the list and numbers points by position, so values 5.0, 7.5 become
        // points (0, 5.0) and (1, 7.5).
        for (Object value : new ArrayList<>(values)) {
            dataset.add(c++, (Double) value);
        }

        XYMultipleSeriesDataset multiRenderer = new XYMultipleSeriesDataset();
        multiRenderer.addSeries(dataset);

        GraphicalView chartView = ChartFactory.getLineChartView(activity.getBaseContext(), multiRenderer, config);
        // Index 0 places the chart before any existing child of the container.
        container.addView(chartView, 0);
    }
}
