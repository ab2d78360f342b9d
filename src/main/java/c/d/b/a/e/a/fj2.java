package c.d.b.a.e.a;

import android.content.Context;

import e.a.b_2;
import e.a.g.c_2;
import e.a.h.d_2;

// The app's merged static helpers.
public final class fj2 {
    private fj2() {
    }

    /** Makes the line chart view over the dataset and renderer. */
    public static b_2 o(Context context, c_2 dataset, d_2 renderer) {
        return new b_2(context, dataset, renderer);
    }
}
