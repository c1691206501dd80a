// Stand-in for sunfusheng MarqueeView (not served by any registry here): a ViewFlipper that shows the
// notices one line at a time, sliding the next one up every few seconds, and reports taps with the
// notice's position.
package com.sunfusheng.marqueeview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.Collections;
import java.util.List;

public class MarqueeView extends ViewFlipper {
    private static final int INTERVAL = 3000;
    private static final int ANIM_DURATION = 500;

    private OnItemClickListener onItemClickListener;

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        // This stub reads no XML attributes, so interval, animation and text style stay fixed; the
        // real MarqueeView takes them from attrs.
        super(context, attrs);
        setFlipInterval(INTERVAL);
    }

    public interface OnItemClickListener {
        void onItemClick(int position, TextView textView);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Shows the notices in turn, one line each.
     */
    public void startWithList(List<? extends CharSequence> notices) {
        stopFlipping();
        removeAllViews();
        clearAnimation();
        for (int i = 0; i < notices.size(); i++) {
            addView(createTextView(notices.get(i), i));
        }
        if (notices.size() > 1) {
            // 下一条从底部滑入, 当前条向上滑出
            Animation in = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
            in.setDuration(ANIM_DURATION);
            Animation out = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1);
            out.setDuration(ANIM_DURATION);
            setInAnimation(in);
            setOutAnimation(out);
            startFlipping();
        }
    }

    /**
     * Shows a single notice.
     */
    public void startWithText(String notice) {
        // A long notice stays one ellipsized line here; the real startWithText splits a notice
        // wider than the view into several lines.
        startWithList(Collections.singletonList(notice == null ? "" : notice));
    }

    private TextView createTextView(CharSequence text, int position) {
        TextView textView = new TextView(getContext());
        textView.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setTextSize(14);
        textView.setTextColor(0xFF333333);
        textView.setText(text);
        textView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(position, textView);
            }
        });
        return textView;
    }
}
