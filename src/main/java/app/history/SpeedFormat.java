/*
 * Turns a double into display text whose precision narrows as the value grows, using the decimal
 * separator of the context's current configuration locale.
 */
package app.history;

import android.content.Context;
import android.os.Build;

import java.util.Locale;

public final class SpeedFormat {
    private SpeedFormat() {
    }

    /**
     * Formats a speed or ping as MainUIActivity.formatSpeed does: two decimals below 10, one below
     * 100, else a rounded integer, with the configuration locale's decimal separator.
     */
    public static String format(Context context, double value) {
        // API 24 and up keep a list of locales, and the first entry is the primary one. Older
        // versions have only the single locale field.
        Locale locale = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ?
                context.getResources().getConfiguration().getLocales().get(0) :
                context.getResources().getConfiguration().locale;
        // Negative values also take this branch, so -1.234 becomes "-1.23".
        if (value < 10)
            return String.format(locale, "%.2f", value);
        // The check uses the raw value, so 99.96 passes it and "%.1f" rounds it up to "100.0".
        if (value < 100)
            return String.format(locale, "%.1f", value);
        // Math.round rounds half up to a long, and the result is not formatted for the locale, so
        // 123.4 gives "123" and 1234.5 gives "1235".
        return "" + Math.round(value);
    }
}
