// Stand-in for MPAndroidChart's BarEntry (obfuscated c.c.a.a.e.c_2): one bar at x with height y.
package c.c.a.a.e;

public class c_2 extends k {
    public c_2(float x, float y) {
        super(x, y);
    }
}
