package app.ui.util;

import android.graphics.Color;
import android.view.View;
import android.view.animation.LinearInterpolator;

import app.ui.base.common.loading.ColorChangeAnimator;
import app.ui.base.common.loading.SpinnerConfig;

public class DefaultConfigFactory {
    /**
     * Builds a spinner config for the view that animates between two light grays linearly; each
     * call makes new objects.
     */
    public static SpinnerConfig createDefault(View view) {
        int color1 = Color.parseColor("#DDDDDD");
        int color2 = Color.parseColor("#CCCCCC");
        LinearInterpolator interpolator = new LinearInterpolator();
        return new SpinnerConfig.Builder()
                .setView(view)
                .setAnimator(new ColorChangeAnimator(color1, color2, 0f, 1000, interpolator))
                .build();
    }
}
