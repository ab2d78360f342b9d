// Stand-in for MPAndroidChart's LineDataSet: the fields and calls the app sets.
package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

import java.util.List;

public class LineDataSet extends DataSet<Entry> {
    public float lineWidth = 1f;
    public boolean O = true;
    public boolean F;
    public int mFillColor;
    public Drawable mFillDrawable;

    public LineDataSet(List<Entry> entries, String label) {
        super(entries, label);
    }

    /**
     * Stored raw; MPAndroidChart clamps it and converts dp to pixels.
     */
    public void setLineWidth(float width) {
        lineWidth = width;
    }
}
