// Stand-in for MPAndroidChart's DataSet, the shared base of the line (n) and bar (b_2) data sets:
// labelled entries drawn in one colour.
package c.c.a.a.e;

import java.util.List;

public class DataSet<T extends k> {
    public final List<T> entries;
    public final String label;
    public int color = 0xFF8CEAFF;
    public boolean m_2 = true;

    public DataSet(List<T> entries, String label) {
        this.entries = entries;
        this.label = label;
    }

    /** Sets the colour. */
    public void n(int color) {
        this.color = color;
    }
}
