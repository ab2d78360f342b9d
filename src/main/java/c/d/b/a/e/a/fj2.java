package c.d.b.a.e.a;

import android.content.Context;
import android.os.Build;

import e.a.b_2;
import e.a.g.c_2;
import e.a.h.d_2;

import java.util.Locale;

// The app's merged static helpers.
public final class fj2 {
    private fj2() {
    }

    /** Makes the line chart view over the dataset and renderer. */
    public static b_2 o(Context context, c_2 dataset, d_2 renderer) {
        return new b_2(context, dataset, renderer);
    }

    /**
     * Formats a speed or ping as MainUIActivity.formatSpeed does: two decimals below 10, one below
     * 100, else a rounded integer, with the configuration locale's decimal separator.
     */
    public static String g(Context context, double value) {
        Locale locale = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ?
                context.getResources().getConfiguration().getLocales().get(0) :
                context.getResources().getConfiguration().locale;
        if (value < 10)
            return String.format(locale, "%.2f", value);
        if (value < 100)
            return String.format(locale, "%.1f", value);
        return "" + Math.round(value);
    }
}
