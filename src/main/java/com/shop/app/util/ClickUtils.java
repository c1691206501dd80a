package com.shop.app.util;

import android.os.SystemClock;

/**
 * 防止重复点击。Each method answers true when it was last answered false less than
 * MIN_CLICK_DELAY_TIME ago: the click comes too soon and is ignored.
 */
public class ClickUtils {

    private static final long MIN_CLICK_DELAY_TIME = 500;

    private static long lastClickTime = Long.MIN_VALUE / 2;
    private static long lastDoubleClickTime = Long.MIN_VALUE / 2;

    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < MIN_CLICK_DELAY_TIME) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    public static boolean isFastDoubleClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastDoubleClickTime < MIN_CLICK_DELAY_TIME) {
            return true;
        }
        lastDoubleClickTime = now;
        return false;
    }
}
