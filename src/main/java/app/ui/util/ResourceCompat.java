/*
 * Static helpers that choose the right Resources or View call for the device's API level, when
 * loading drawables and colors or setting a background.
 */
package app.ui.util;

import android.graphics.drawable.Drawable;
import android.view.View;

public class ResourceCompat {
    private ResourceCompat() {
        throw new UnsupportedOperationException("Can not be instantiated.");
    }

    public static Drawable getDrawableCompat(View v, int resId) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            // From API level 21, the drawable is resolved against the view context's theme, so
            // theme attributes it refers to are applied.
            return v.getResources().getDrawable(resId, v.getContext().getTheme());
        } else {
            return v.getResources().getDrawable(resId);
        }
    }

    public static void setBackgroundCompat(View v, Drawable drawable) {
        // setBackground exists only from API level 16, so older devices use the older
        // setBackgroundDrawable.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
            v.setBackground(drawable);
        } else {
            v.setBackgroundDrawable(drawable);
        }
    }

    public static int getColorCompat(View v, int resId) {
        // The themed getColor overload exists only from API level 23, so older devices use the
        // untheme-aware call.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            return v.getResources().getColor(resId, v.getContext().getTheme());
        } else {
            return v.getResources().getColor(resId);
        }
    }

}
