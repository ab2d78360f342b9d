package app.ui.update;

import android.widget.LinearLayout;

import c.d.b.a.e.a.fj2;

import com.norsano.thunderspeedtest.ui.MainUIActivity;

import e.a.b_2;
import e.a.g.c_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a chart from a list of Double values and inserts it into the container. It adds a view,
 * so it must run on the main thread.
 */
public class ChartViewAdder implements Runnable {

    public final LinearLayout container;
    public final List values;
    public final MainUIActivity activity;
    public final e.a.h.d_2 config;

    public ChartViewAdder(MainUIActivity activity, List values, e.a.h.d_2 config, LinearLayout container) {
        this.activity = activity;
        this.values = values;
        this.config = config;
        this.container = container;
    }

    @Override
    public void run() {
        e.a.g.d_2 dataset = new e.a.g.d_2("");
        dataset.k = "";

        int c = 0;
        // Loops over a copy of the list. Every element must be a Double or the cast throws. The x
        // value is the list position: 0, 1, 2 and so on.
        for (Object value : new ArrayList<>(values)) {
            dataset.a(c++, (Double) value);
        }

        c_2 multiRenderer = new c_2();
        multiRenderer.a(dataset);

        b_2 chartView = fj2.o(activity.getBaseContext(), multiRenderer, config);
        // Index 0 puts the new chart above any existing children.
        container.addView(chartView, 0);
    }
}
