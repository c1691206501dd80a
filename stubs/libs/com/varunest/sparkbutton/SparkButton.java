// Stand-in for varunest SparkButton (not served by any registry here): a checkable image button. A tap
// flips the checked state and reports it to the SparkEventListener (no animation is played, so the
// animation callbacks are not called); setChecked only sets the state. The image is android:src, a
// selector whose state_checked item is the active image.
package com.varunest.sparkbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;
import android.widget.ImageView;

public class SparkButton extends ImageView implements Checkable {
    private static final int[] CHECKED_STATE_SET = {android.R.attr.state_checked};

    private boolean checked;
    private SparkEventListener eventListener;

    public SparkButton(Context context) {
        this(context, null);
    }

    public SparkButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        setOnClickListener(v -> onTap());
    }

    public void setEventListener(SparkEventListener eventListener) {
        this.eventListener = eventListener;
    }

    @Override
    public void setChecked(boolean checked) {
        if (this.checked != checked) {
            this.checked = checked;
            refreshDrawableState();
        }
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        int[] state = super.onCreateDrawableState(extraSpace + 1);
        if (checked) {
            mergeDrawableStates(state, CHECKED_STATE_SET);
        }
        return state;
    }

    private void onTap() {
        toggle();
        if (eventListener != null) {
            eventListener.onEvent(this, checked);
        }
    }
}
