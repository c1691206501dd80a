/*
 * Draws text thicker than a normal fill by painting each glyph with both fill and a thin stroke.
 */
package app.ui.refresh;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class BoldTextView2 extends AppCompatTextView {

    public BoldTextView2(Context context) {
        super(context);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The paint is changed right before super.onDraw so that the text drawn in this pass uses
        // the stroke settings.
        TextPaint paint = getPaint();
        paint.setStrokeWidth(0.7f);//描边宽度
        paint.setStyle(Paint.Style.FILL_AND_STROKE);//描边种类
        super.onDraw(canvas);
    }

    public BoldTextView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BoldTextView2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

}
