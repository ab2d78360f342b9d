// Stand-in for Google Mobile Ads' InterstitialAd: loading fetches nothing and answers on the main
// thread with a blank interstitial (vx).
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import c.d.b.a.e.a.vx;

import com.google.android.gms.ads.AdRequest;

public abstract class InterstitialAd {
    /** Posts callback.onAdLoaded(new vx()) to the main looper. */
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        // Never fails and ignores the unit id and request, unlike the library.
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new vx()));
    }

    public abstract void show(Activity activity);
}
