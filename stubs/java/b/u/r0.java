// Stand-in for Google Mobile Ads' MobileAds / ad logging statics (obfuscated b.u.r0): no ad service,
// initialising just reports completion.
package b.u;

import android.content.Context;
import android.util.Log;

import c.d.b.a.a.w.b_2;
import c.d.b.a.a.w.c_2;

public final class r0 {
    private r0() {
    }

    /** Initialize: nothing to set up, so the listener hears completion at once. */
    public static void A(Context context, c_2 listener) {
        if (listener != null) {
            listener.a(new b_2());
        }
    }

    /** Logs an ad error. */
    public static void d3(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
