/*
 * Receives interstitial load results: a failure clears activity.interstitialAd, and a success
 * stores the ad there and then builds an AdCallback that refers back to this loader.
 */
package app.ui.update;

import android.os.RemoteException;

import b.u.r0;

import c.d.b.a.e.a.bn;
import c.d.b.a.e.a.sn;
import c.d.b.a.e.a.vx;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.norsano.thunderspeedtest.ui.MainUIActivity;

public class AdLoader extends InterstitialAdLoadCallback {

    public final MainUIActivity activity;


    public AdLoader(MainUIActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        // Handle the error
        activity.interstitialAd = null;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        activity.interstitialAd = interstitialAd;
        AdCallback adCallback = new AdCallback(this);
        vx adImpl = (vx) interstitialAd;
        try {
            sn callbackHost = adImpl.c_3;
            // When c_3 of the cast ad is null, the AdCallback is built but never passed on; a
            // RemoteException from u0 is handed to r0.d3 with a message, and the run continues.
            if (callbackHost != null) {
                callbackHost.u0(new bn(adCallback));
            }
        } catch (RemoteException e) {
            r0.d3("#007 Could not call remote method.", e);
        }
    }
}
