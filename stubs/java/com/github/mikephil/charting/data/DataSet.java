// Stand-in for MPAndroidChart's DataSet, the shared base of the line and bar data sets: labelled
// entries drawn in one colour.
package com.github.mikephil.charting.data;

import java.util.List;

public class DataSet<T extends Entry> {
    public final List<T> entries;
    public final String label;
    public int color = 0xFF8CEAFF;
    public boolean m_2 = true;

    public DataSet(List<T> entries, String label) {
        this.entries = entries;
        this.label = label;
    }

    public void setColor(int color) {
        this.color = color;
    }
}
