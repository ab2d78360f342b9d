package app.ui.update;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Clears activity.interstitialAd when the ad is dismissed or fails to show, so TestFinisher skips
 * it until AdLoader stores another ad.
 */
public class AdCallback extends FullScreenContentCallback {


    public final AdLoader adLoader;

    public AdCallback(AdLoader loader) {
        adLoader=loader;
    }


    @Override
    public void onAdDismissedFullScreenContent() {
        adLoader.activity.interstitialAd=null;
    }
    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {


        adLoader.activity.interstitialAd=null;

    }
    @Override
    public void onAdShowedFullScreenContent() {
        Log.d("TAG", "The ad was shown.");
    }
}
