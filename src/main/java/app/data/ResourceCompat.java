/*
 * Resolves drawables and colors by resource id, trying a Context call first and then falling back
 * to the Resources call, printing any exception instead of throwing.
 */
package app.data;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

public abstract class ResourceCompat {

    public static Drawable getCompatDrawable(Context context, @DrawableRes int id) {
        // Stays null if both lookups throw, so callers must handle a null drawable.
        Drawable drawable = null;
        try {
            drawable = context.getDrawable(id);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The unthemed Resources lookup is tried only after the Context lookup threw or gave null.
        if (drawable == null) {
            try {
                drawable = context.getResources().getDrawable(id, null);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return drawable;
    }

    public static int getCompatColor(Context context, @ColorRes int colorID) {
        // -1 marks a failed lookup, and it is returned as is when both attempts throw.
        int color = -1;
        try {
            // Context.getColor and the themed Resources.getColor need API 23. Older versions use
            // ContextCompat.getColor and the unthemed getColor.
            if (Build.VERSION.SDK_INT >= 23) {
                color = context.getColor(colorID);
            } else {
                color = ContextCompat.getColor(context, colorID);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This retry runs whenever the first attempt left -1, including a resolved color whose int
        // value is -1.
        if (color == -1) {
            try {
                if (Build.VERSION.SDK_INT >= 23) {
                    color = context.getResources().getColor(colorID, null);
                } else {
                    color = context.getResources().getColor(colorID);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return color;
    }
}
