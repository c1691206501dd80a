/*
 * start() tries the last known fix of GPS, then network, else requests one update from the first
 * enabled provider and arms a timeout. Every path ends in deliver, which delivered lets through
 * only once.
 */
package com.mobile.app.util;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

/**
 * 单次定位。Delivers one location on the main thread: the last known GPS or network fix if there
 * is one, else the next fix of an enabled provider; null without a provider or permission, or
 * when no fix comes within TIMEOUT_MS (callers then go on without coordinates).
 */
public class LocationRequester {

    private static final long TIMEOUT_MS = 10000;

    public interface Callback {
        void onLocation(Location location);
    }

    private final Activity activity;
    private final Callback callback;
    /**
     * Bound to the main looper, so posted deliveries and the timeout run on the main thread, as
     * does the listener registered with that same looper.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private LocationManager manager;
    /**
     * Set by the first deliver; a timeout after a fix, or a fix after the timeout, then returns at
     * once.
     */
    private boolean delivered;

    private final LocationListener listener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            deliver(location);
        }
    };

    public LocationRequester(Activity activity, Callback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    public void start() {
        manager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            // Posted rather than called, so the callback never runs inside start().
            post(null);
            return;
        }
        try {
            String provider = null;
            for (String p : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                if (!manager.isProviderEnabled(p)) {
                    continue;
                }
                Location last = manager.getLastKnownLocation(p);
                if (last != null) {
                    post(last);
                    return;
                }
                // Keeps the first enabled provider that had no fix, so with both on and empty, GPS
                // is asked.
                if (provider == null) {
                    provider = p;
                }
            }
            if (provider == null) {
                post(null);
                return;
            }
            manager.requestSingleUpdate(provider, listener, Looper.getMainLooper());
            handler.postDelayed(() -> deliver(null), TIMEOUT_MS);
        } catch (SecurityException e) {
            // A SecurityException here means location permission is missing, and it is handled as
            // no location.
            post(null);
        }
    }

    private void post(Location location) {
        handler.post(() -> deliver(location));
    }

    private void deliver(Location location) {
        if (delivered) {
            return;
        }
        delivered = true;
        // Drops the pending timeout so it cannot fire after a delivery.
        handler.removeCallbacksAndMessages(null);
        if (manager != null) {
            manager.removeUpdates(listener);
        }
        callback.onLocation(location);
    }
}
