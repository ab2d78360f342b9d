package app.ui.update;

import android.util.Log;

import c.d.b.a.a.a_2;

/**
 * Clears activity.interstitialAd in a() and b(), so TestFinisher skips it until AdLoader stores
 * another ad.
 */
public class AdCallback extends c.d.b.a.a.j {


    public final AdLoader adLoader;

    public AdCallback(AdLoader loader) {
        adLoader=loader;
    }


    @Override
    public void a() {
        adLoader.activity.interstitialAd=null;
    }
    @Override
    public void b(a_2 adError) {


        adLoader.activity.interstitialAd=null;

    }
    @Override
    public void c() {
        Log.d("TAG", "The ad was shown.");
    }
}
