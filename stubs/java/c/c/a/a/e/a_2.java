// Stand-in for MPAndroidChart's BarData (obfuscated c.c.a.a.e.a_2): the bar data sets of a chart.
package c.c.a.a.e;

import java.util.Arrays;
import java.util.List;

public class a_2 {
    public final List<b_2> dataSets;

    public a_2(b_2... dataSets) {
        this.dataSets = Arrays.asList(dataSets);
    }
}
