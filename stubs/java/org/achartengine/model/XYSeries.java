// Stand-in for AChartEngine's XYSeries: a titled list of (x, y) points.
package org.achartengine.model;

import java.util.ArrayList;
import java.util.List;

public class XYSeries {
    public String mTitle;
    public final List<Double> xValues = new ArrayList<>();
    public final List<Double> yValues = new ArrayList<>();

    public XYSeries(String title) {
        mTitle = title;
    }

    /**
     * Keeps no min/max range, unlike AChartEngine.
     */
    public void add(double x, double y) {
        xValues.add(x);
        yValues.add(y);
    }
}
