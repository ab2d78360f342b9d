// Stand-in for AChartEngine's XYSeriesRenderer, with its fill line and that line's type. Only the
// fields the app sets.
package org.achartengine.renderer;

import java.util.ArrayList;
import java.util.List;

public class XYSeriesRenderer {
    /** Fill lines. */
    public final List<FillOutsideLine> o = new ArrayList<>();
    public boolean s;
    public boolean l;
    /** Series colour. */
    public int k;
    public float r;

    public static class FillOutsideLine {
        public final Type type;
        /** Fill colour. */
        public int l;

        public FillOutsideLine(Type type) {
            this.type = type;
        }

        /**
         * Only BOUNDS_ALL; AChartEngine's Type has more values.
         */
        public enum Type { BOUNDS_ALL }
    }
}
