// Stand-in for Google Mobile Ads' full-screen callback wrapper (obfuscated c.d.b.a.e.a.bn).
package c.d.b.a.e.a;

import c.d.b.a.a.j;

public class bn {
    public final j callback;

    public bn(j callback) {
        this.callback = callback;
    }
}
