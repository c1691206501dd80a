/*
 * Pairs a view with the ShimmerColors it pulses between. The Builder collects both values, and
 * build() copies them into the final fields that ShimmerAnimator.start() reads.
 */
package com.shop.app.util.shimmer;

import android.view.View;

/**
 * One view to show as a placeholder, and its colours.
 */
public class ShimmerConfig {

    /**
     * Package-private, so ShimmerAnimator in the same package reads these fields directly.
     */
    final View view;
    final ShimmerColors colors;

    private ShimmerConfig(Builder builder) {
        this.view = builder.view;
        this.colors = builder.colors;
    }

    /**
     * Each setter returns the builder so calls chain, and a later call overwrites the earlier
     * value. build() accepts unset (null) fields.
     */
    public static class Builder {
        private View view;
        private ShimmerColors colors;

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        public Builder setColors(ShimmerColors colors) {
            this.colors = colors;
            return this;
        }

        public ShimmerConfig build() {
            return new ShimmerConfig(this);
        }
    }
}
