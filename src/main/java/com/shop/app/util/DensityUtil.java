/*
 * Converts dp to px by multiplying by the display density of the context's resources. The three
 * int aliases all delegate to dp2px, which adds 0.5 to the float result before truncating to int.
 */
package com.shop.app.util;

import android.content.Context;

/**
 * dp 转 px。The int forms round to the nearest pixel.
 */
public class DensityUtil {

    public static int dp2px(Context context, float dpValue) {
        // At density 2.75, 10dp gives 27.5; adding 0.5 gives 28.0, which the cast turns into 28.
        return (int) (dp2pxFloat(context, dpValue) + 0.5f);
    }

    public static int dip2px(Context context, float dpValue) {
        return dp2px(context, dpValue);
    }

    public static int dpToPx(Context context, float dpValue) {
        return dp2px(context, dpValue);
    }

    public static int dipToPx(Context context, float dpValue) {
        return dp2px(context, dpValue);
    }

    public static float dp2pxFloat(Context context, float dpValue) {
        return dpValue * context.getResources().getDisplayMetrics().density;
    }
}
