package app.ui.update;

import android.widget.LinearLayout;

import c.d.b.a.e.a.fj2;

import com.norsano.thunderspeedtest.ui.MainUIActivity;

import e.a.b_2;
import e.a.g.c_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Redraws the ping chart from a snapshot of the list the runner appends to. Each value is plotted
 * at its index.
 */
public class PingChartUpdater implements Runnable {
    public final MainUIActivity activity;
    public final List pingValues;
    public final e.a.h.d_2 chart;
    public final LinearLayout container;

    public PingChartUpdater(MainUIActivity activity, List pingValues, e.a.h.d_2 chart, LinearLayout container) {
        this.activity = activity;
        this.pingValues = pingValues;
        this.chart = chart;
        this.container = container;
    }

    @Override
    public void run() {
        e.a.g.d_2 chartDataSet = new e.a.g.d_2("");
        chartDataSet.k= "";
        int i = 0;
        // Copy so appends from the runner thread don't disturb this loop. Elements must be Double
        // or the cast throws.
        for (Object pingValue : new ArrayList(pingValues)) {
            chartDataSet.a(i, (Double) pingValue);
            i++;
        }
        c_2 dataHolder = new c_2(); // Create and setup data holder
        dataHolder.a(chartDataSet);
        b_2 uiSeekChart = fj2.o(activity.getBaseContext(), dataHolder, chart);

        // Inserted at index 0, ahead of any views already in the container.
        container.addView(uiSeekChart, 0);


    }
}
