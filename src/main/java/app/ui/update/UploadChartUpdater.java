/*
 * Redraws the upload chart from all samples gathered so far as one untitled series indexed by
 * sample number, and inserts the new chart view at the top of the container.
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

public class UploadChartUpdater implements Runnable {
    public final MainUIActivity activity;
    public final List uploadValues;
    public final XYMultipleSeriesRenderer chart;
    public final LinearLayout container;

    public UploadChartUpdater(MainUIActivity activity, List uploadValues, XYMultipleSeriesRenderer chart, LinearLayout container) {
        this.activity = activity;
        this.uploadValues = uploadValues;
        this.chart = chart;
        this.container = container;
    }

    @Override
    public void run() {
        XYSeries chartDataSet = new XYSeries("");

        chartDataSet.mTitle = "";


        int i = 0;
        // A copy is iterated because the runner thread keeps adding samples; every element after
        // the first must be a Double.
        for (Object uploadValue : new ArrayList(uploadValues)) {
            // The first point is always 0.0 instead of the first sample, so the line starts from
            // zero; samples 4.1, 6.3, 7.0 plot as 0.0, 6.3, 7.0.
            if(i==0){
                chartDataSet.add(i, 0.0);
            }
            else {
                chartDataSet.add(i, (Double) uploadValue);
            }
            i++;
        }
        XYMultipleSeriesDataset dataHolder = new XYMultipleSeriesDataset(); // Create and setup data holder
        dataHolder.addSeries(chartDataSet);
        GraphicalView uiSeekChart = ChartFactory.getLineChartView(activity.getBaseContext(), dataHolder, chart);

        // Earlier chart views stay until ResetViews or TestFinisher clears the container.
        container.addView(uiSeekChart, 0);


    }
}
