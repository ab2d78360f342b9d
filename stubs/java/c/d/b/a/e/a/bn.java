// Stand-in for Google Mobile Ads' full-screen callback wrapper (obfuscated c.d.b.a.e.a.bn).
package c.d.b.a.e.a;

import com.google.android.gms.ads.FullScreenContentCallback;

public class bn {
    public final FullScreenContentCallback callback;

    public bn(FullScreenContentCallback callback) {
        this.callback = callback;
    }
}
