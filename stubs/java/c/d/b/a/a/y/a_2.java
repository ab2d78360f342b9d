// Stand-in for Google Mobile Ads' InterstitialAd (obfuscated c.d.b.a.a.y.a_2): loading fetches
// nothing and answers on the main thread with a blank interstitial (vx).
package c.d.b.a.a.y;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import c.d.b.a.a.e_2;
import c.d.b.a.e.a.vx;

public abstract class a_2 {
    /** Load: posts callback.b(new vx()) to the main looper. */
    public static void a(Context context, String adUnitId, e_2 request, b_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.b(new vx()));
    }

    /** Show. */
    public abstract void b(Activity activity);
}
