// Stand-in for MPAndroidChart's LineDataSet (obfuscated c.c.a.a.e.n): the fields and calls the app
// sets; B is the fill colour and C the fill drawable.
package c.c.a.a.e;

import android.graphics.drawable.Drawable;

import java.util.List;

public class n extends DataSet<k> {
    public float lineWidth = 1f;
    public boolean O = true;
    public boolean F;
    public int B;
    public Drawable C;

    public n(List<k> entries, String label) {
        super(entries, label);
    }

    /** Sets the line width. */
    public void o(float width) {
        lineWidth = width;
    }
}
