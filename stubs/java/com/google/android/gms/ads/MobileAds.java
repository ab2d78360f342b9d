// Stand-in for Google Mobile Ads' MobileAds: no ad service, initialising just reports completion.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {
    private MobileAds() {
    }

    /** Nothing to set up, so the listener hears completion at once. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // The library reports completion later, not inside this call.
        if (listener != null) {
            listener.onInitializationComplete(new InitializationStatus());
        }
    }
}
