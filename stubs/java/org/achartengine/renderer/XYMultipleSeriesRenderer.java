// Stand-in for AChartEngine's XYMultipleSeriesRenderer: chart settings the app sets, and the series
// renderers (D) in series order.
package org.achartengine.renderer;

import java.util.ArrayList;
import java.util.List;

public class XYMultipleSeriesRenderer {
    public int W;
    public int X;
    public int q;
    public int p;
    public boolean b0;
    public boolean c0;
    public boolean I = true;
    public int f0;
    public final List<XYSeriesRenderer> D = new ArrayList<>();
}
