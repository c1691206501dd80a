// Stand-in for varunest SparkButton (not served by any registry here): the callbacks of a SparkButton.
package com.varunest.sparkbutton;

import android.widget.ImageView;

public interface SparkEventListener {
    /**
     * The user tapped the button; buttonState is its new checked state.
     */
    void onEvent(ImageView button, boolean buttonState);

    void onEventAnimationEnd(ImageView button, boolean buttonState);

    void onEventAnimationStart(ImageView button, boolean buttonState);
}
