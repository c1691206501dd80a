/*
 * A TextView that switches on fake bold in its paint before every draw, so the text is thickened
 * in software whatever the typeface. The three constructors only pass through to
 * AppCompatTextView.
 */
package com.seltavio.giftshop.view;

import android.content.Context;
import android.graphics.Canvas;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text drawn with fake bold, for any font, heavier than MediumBoldTextView.
 */
public class BoldTextView extends AppCompatTextView {

    public BoldTextView(Context context) {
        super(context);
    }

    @Override
    public void onDraw(Canvas canvas) {
        TextPaint tp = getPaint();
        tp.setFakeBoldText(true);
        super.onDraw(canvas);
    }

    public BoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BoldTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
