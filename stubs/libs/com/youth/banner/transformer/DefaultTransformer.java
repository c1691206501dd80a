// Stand-in for youth Banner 1.x (not served by any registry here): the page animation of a plain
// slide, where the ViewPager's own scrolling moves the pages.
package com.youth.banner.transformer;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class DefaultTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        // 普通滑动: 页面不做额外变换
    }
}
