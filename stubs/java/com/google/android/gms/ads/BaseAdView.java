// Stand-in for Google Mobile Ads' BaseAdView: an empty frame that keeps the last request and shows
// nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BaseAdView extends FrameLayout {
    /** The last request given to loadAd, null before any. */
    public AdRequest request;

    public BaseAdView(Context context) {
        super(context);
    }

    public BaseAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only kept; the library fetches and shows the ad.
     */
    public void loadAd(AdRequest request) {
        this.request = request;
    }
}
