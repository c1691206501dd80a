/*
 * A FrameLayout that lets one outside listener see each touch event before normal dispatch and
 * swallow it if it chooses. Install the listener with setDteListener; passing null brings back
 * plain FrameLayout behavior.
 */
package com.seltavio.giftshop.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

public class GoodsListFrameLayout extends FrameLayout {

    private TouchEventListener touchEventListener;

    public GoodsListFrameLayout(Context context) {
        super(context);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (touchEventListener != null) {
            // Returning true marks the event handled and skips super, so neither the children nor
            // this layout's own handlers receive it.
            if (touchEventListener.dispatchTouchEvent(ev)) {
                return true;
            }else {
                return super.dispatchTouchEvent(ev);
            }
        } else {
            return super.dispatchTouchEvent(ev);
        }
    }

    public interface TouchEventListener {
        boolean dispatchTouchEvent(MotionEvent ev);
    }

    public TouchEventListener getDteListener() {
        return touchEventListener;
    }

    public void setDteListener(TouchEventListener dteListener) {
        this.touchEventListener = dteListener;
    }

    public GoodsListFrameLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GoodsListFrameLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The four-argument FrameLayout constructor exists only from API 21, hence the annotation.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public GoodsListFrameLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
