// Stand-in for AChartEngine's XYSeries (obfuscated e.a.g.d_2): a titled list of (x, y) points.
package e.a.g;

import java.util.ArrayList;
import java.util.List;

public class d_2 {
    public String k;
    public final List<Double> xValues = new ArrayList<>();
    public final List<Double> yValues = new ArrayList<>();

    public d_2(String title) {
        k = title;
    }

    /** Adds one point. */
    public void a(double x, double y) {
        xValues.add(x);
        yValues.add(y);
    }
}
