// Stand-in for Google Mobile Ads' FullScreenContentCallback (obfuscated c.d.b.a.a.j).
package c.d.b.a.a;

public abstract class j {
    /** Dismissed. */
    public void a() {
    }

    /** Failed to show. */
    public void b(a_2 adError) {
    }

    /** Shown. */
    public void c() {
    }
}
