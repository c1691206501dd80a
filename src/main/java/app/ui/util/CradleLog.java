/*
 * Writes error and info messages to the Android log under one fixed tag. The class cannot be
 * instantiated.
 */
package app.ui.util;

import android.util.Log;

public class CradleLog {
    private static final String TAG = "Cradle";

    private CradleLog() {
        throw new UnsupportedOperationException("Can not be instantiated.");
    }

    public static final void logError(String msg) {
        Log.e(TAG, msg);
    }

    public static final void logInfo(String msg) {
        Log.i(TAG, msg);
    }
}
