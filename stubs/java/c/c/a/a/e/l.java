// Stand-in for MPAndroidChart's LineData (obfuscated c.c.a.a.e.l): the line data sets of a chart.
package c.c.a.a.e;

import java.util.List;

public class l {
    public final List<n> dataSets;

    public l(List<n> dataSets) {
        this.dataSets = dataSets;
    }
}
