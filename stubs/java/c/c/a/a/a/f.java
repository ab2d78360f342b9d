// Stand-in for MPAndroidChart's Easing (obfuscated c.c.a.a.a.f): the one easing the app uses.
package c.c.a.a.a;

public final class f {
    /** Ease-in-out quadratic. */
    public static final e_2 a = t -> t < 0.5f ? 2 * t * t : 1 - (2 - 2 * t) * (2 - 2 * t) / 2;

    private f() {
    }
}
