// Stand-in for Google Mobile Ads' interstitial implementation (obfuscated c.d.b.a.e.a.vx): a blank
// interstitial; showing it reports shown, then dismissed, to the callback set on c_3.
package c.d.b.a.e.a;

import android.app.Activity;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public class vx extends InterstitialAd {
    /** Callback host; AdLoader hands it the wrapped callback through u0. */
    public sn c_3 = new sn();

    @Override
    public void show(Activity activity) {
        bn wrapper = c_3 == null ? null : c_3.callback;
        if (wrapper != null) {
            wrapper.callback.onAdShowedFullScreenContent();
            wrapper.callback.onAdDismissedFullScreenContent();
        }
    }
}
