package app.ui.util;

import android.graphics.Color;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.shop.app.util.shimmer.ShimmerColors;
import com.shop.app.util.shimmer.ShimmerConfig;

/**
 * Builds a default shimmer setup for a view, using two light gray colors parsed from hex strings
 * and a linear interpolator. The other arguments passed to ShimmerColors, 0f and 1000, are kept as
 * given.
 */
public class DefaultConfigFactory {
    public static ShimmerConfig createDefault(View view) {
        int color1 = Color.parseColor("#DDDDDD");
        int color2 = Color.parseColor("#CCCCCC");
        LinearInterpolator interpolator = new LinearInterpolator();
        return new ShimmerConfig.Builder()
                .setView(view)
                .setColors(new ShimmerColors(color1, color2, 0f, 1000, interpolator))
                .build();
    }
}
