// Stand-in for AChartEngine's XYSeriesRenderer (obfuscated e.a.h.e_2), with its fill line (a_2)
// and that line's type (a_3). Only the fields the app sets.
package e.a.h;

import java.util.ArrayList;
import java.util.List;

public class e_2 {
    /** Fill lines. */
    public final List<a_2> o = new ArrayList<>();
    public boolean s;
    public boolean l;
    /** Series colour. */
    public int k;
    public float r;

    public static class a_2 {
        public final a_3 type;
        /** Fill colour. */
        public int l;

        public a_2(a_3 type) {
            this.type = type;
        }

        public enum a_3 { BOUNDS_ALL }
    }
}
