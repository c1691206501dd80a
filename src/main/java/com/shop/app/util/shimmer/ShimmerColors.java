package com.shop.app.util.shimmer;

import android.animation.TimeInterpolator;

/**
 * The two colours a placeholder pulses between, the corner radius (px) of the placeholder, the
 * duration of one pass and its interpolator.
 */
public class ShimmerColors {

    final int fromColor;
    final int toColor;
    final float cornerRadius;
    final int duration;
    final TimeInterpolator interpolator;

    public ShimmerColors(int fromColor, int toColor, float cornerRadius, int duration, TimeInterpolator interpolator) {
        this.fromColor = fromColor;
        this.toColor = toColor;
        this.cornerRadius = cornerRadius;
        this.duration = duration;
        this.interpolator = interpolator;
    }

    public ShimmerColors(int fromColor, int toColor, int duration, TimeInterpolator interpolator) {
        this(fromColor, toColor, 0f, duration, interpolator);
    }
}
