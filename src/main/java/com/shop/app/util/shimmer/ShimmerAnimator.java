package com.shop.app.util.shimmer;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 骨架屏加载动画: while started, the background of each added view pulses between its two colours.
 * cancel() stops it, gives every view its own background back and forgets the configs, so the
 * same animator can be filled again for a rebound row.
 */
public class ShimmerAnimator {

    private final List<ShimmerConfig> configs = new ArrayList<>();
    private final List<ValueAnimator> animators = new ArrayList<>();
    private final Map<View, Drawable> backgrounds = new HashMap<>();

    public ShimmerAnimator add(ShimmerConfig config) {
        configs.add(config);
        return this;
    }

    public void start() {
        for (ShimmerConfig config : configs) {
            View view = config.view;
            ShimmerColors colors = config.colors;
            if (!backgrounds.containsKey(view)) {
                backgrounds.put(view, view.getBackground());
            }
            GradientDrawable drawable = new GradientDrawable();
            drawable.setCornerRadius(colors.cornerRadius);
            drawable.setColor(colors.fromColor);
            view.setBackground(drawable);

            ValueAnimator animator = ValueAnimator.ofArgb(colors.fromColor, colors.toColor);
            animator.setDuration(colors.duration);
            animator.setInterpolator(colors.interpolator);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setRepeatMode(ValueAnimator.REVERSE);
            animator.addUpdateListener(a -> drawable.setColor((int) a.getAnimatedValue()));
            animator.start();
            animators.add(animator);
        }
    }

    public void cancel() {
        for (ValueAnimator animator : animators) {
            animator.cancel();
        }
        animators.clear();
        for (Map.Entry<View, Drawable> entry : backgrounds.entrySet()) {
            entry.getKey().setBackground(entry.getValue());
        }
        backgrounds.clear();
        configs.clear();
    }

    /**
     * Same as cancel(): afterwards the animator holds no views.
     */
    public void release() {
        cancel();
    }
}
