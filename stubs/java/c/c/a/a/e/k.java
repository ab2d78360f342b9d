// Stand-in for MPAndroidChart's Entry (obfuscated c.c.a.a.e.k): one (x, y) point.
package c.c.a.a.e;

public class k {
    public final float x;
    public final float y;

    public k(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
