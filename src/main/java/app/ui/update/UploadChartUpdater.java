package app.ui.update;

import android.widget.LinearLayout;

import c.d.b.a.e.a.fj2;

import com.norsano.thunderspeedtest.ui.MainUIActivity;

import e.a.b_2;
import e.a.g.c_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Redraws the upload chart from a snapshot of the shared list. The runner keeps appending to that
 * list from its own thread.
 */
public class UploadChartUpdater implements Runnable {
    public final MainUIActivity activity;
    public final List uploadValues;
    public final e.a.h.d_2 chart;
    public final LinearLayout container;

    public UploadChartUpdater(MainUIActivity activity, List uploadValues, e.a.h.d_2 chart, LinearLayout container) {
        this.activity = activity;
        this.uploadValues = uploadValues;
        this.chart = chart;
        this.container = container;
    }

    @Override
    public void run() {
        e.a.g.d_2 chartDataSet = new e.a.g.d_2("");

        chartDataSet.k= "";


        int i = 0;
        // Copy first so appends from the runner thread don't disturb this loop. The first point is
        // forced to 0.0, so the line always starts at zero.
        for (Object uploadValue : new ArrayList(uploadValues)) {
            if(i==0){
                chartDataSet.a(i, 0.0);
            }
            else {
                chartDataSet.a(i, (Double) uploadValue);
            }
            i++;
        }
        c_2 dataHolder = new c_2(); // Create and setup data holder
        dataHolder.a(chartDataSet);
        b_2 uiSeekChart = fj2.o(activity.getBaseContext(), dataHolder, chart);

        container.addView(uiSeekChart, 0);


    }
}
