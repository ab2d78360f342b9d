// Stand-in for Google Mobile Ads' internal ad logging statics (obfuscated b.u.r0).
package b.u;

import android.util.Log;

public final class r0 {
    private r0() {
    }

    /** Logs an ad error. */
    public static void d3(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
