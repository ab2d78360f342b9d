// Stand-in for Google Mobile Ads' InterstitialAdLoadCallback (obfuscated c.d.b.a.a.y.b_2).
package c.d.b.a.a.y;

import c.d.b.a.a.k;

public abstract class b_2 {
    /** Failed to load. */
    public void a(k error) {
    }

    /** Loaded: the ad is an a_2. */
    public void b(Object ad) {
    }
}
