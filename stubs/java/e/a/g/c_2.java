// Stand-in for AChartEngine's XYMultipleSeriesDataset (obfuscated e.a.g.c_2): the series of one chart.
package e.a.g;

import java.util.ArrayList;
import java.util.List;

public class c_2 {
    public final List<d_2> series = new ArrayList<>();

    /** Adds a series. */
    public void a(d_2 s) {
        series.add(s);
    }
}
