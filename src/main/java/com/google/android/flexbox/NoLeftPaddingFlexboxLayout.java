package com.google.android.flexbox;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * FlexboxLayout whose wrapped lines all start at the left edge: in a row layout the first item of
 * each line is drawn without its left margin (the items after it move left with it).
 */
public class NoLeftPaddingFlexboxLayout extends FlexboxLayout {

    public NoLeftPaddingFlexboxLayout(Context context) {
        super(context);
    }

    public NoLeftPaddingFlexboxLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (getFlexDirection() != FlexDirection.ROW) {
            return;
        }
        for (FlexLine line : getFlexLines()) {
            int shift = 0;
            for (int i = line.getFirstIndex(); i < line.getFirstIndex() + line.getItemCount(); i++) {
                View child = getReorderedChildAt(i);
                if (child == null || child.getVisibility() == View.GONE) {
                    continue;
                }
                if (shift == 0) {
                    shift = ((LayoutParams) child.getLayoutParams()).leftMargin;
                    if (shift == 0) {
                        break;
                    }
                }
                child.offsetLeftAndRight(-shift);
            }
        }
    }
}
