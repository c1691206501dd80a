/*
 * A TextView that draws its text heavier than normal by stroking each glyph outline as well as
 * filling it.
 */
package com.seltavio.giftshop.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class MediumBoldTextView extends AppCompatTextView{

    public MediumBoldTextView(Context context) {
        super(context);
    }

    @Override
    public void onDraw(Canvas canvas) {
        TextPaint tp = getPaint();
        // Set on the same paint that super.onDraw uses, just before each draw; the 0.7 px stroke
        // stays on that paint afterwards.
        tp.setStrokeWidth(0.7f);
        tp.setStyle(Paint.Style.FILL_AND_STROKE);
        super.onDraw(canvas);
    }

    public MediumBoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MediumBoldTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
