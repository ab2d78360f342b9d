// Stand-in for AChartEngine's XYMultipleSeriesRenderer (obfuscated e.a.h.d_2): chart settings the
// app sets, and the series renderers (D) in series order.
package e.a.h;

import java.util.ArrayList;
import java.util.List;

public class d_2 {
    public int W;
    public int X;
    public int q;
    public int p;
    public boolean b0;
    public boolean c0;
    public boolean I = true;
    public int f0;
    public final List<e_2> D = new ArrayList<>();
}
