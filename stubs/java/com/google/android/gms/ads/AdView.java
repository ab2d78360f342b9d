// Stand-in for Google Mobile Ads' banner AdView: an empty i (BaseAdView), inflatable from layouts.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;

import c.d.b.a.a.i;

public class AdView extends i {
    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
