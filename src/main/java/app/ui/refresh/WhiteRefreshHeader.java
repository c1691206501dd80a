package app.ui.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import b.b.h0;

import com.seltavio.giftshop.R;

import e.k.a.b.c.g_2;
import e.k.a.b.c.i_2;
import e.k.a.b.c.j_2;
import e.k.a.b.d.b_2;
import e.k.a.b.d.c_2;
import e.k.a.b.h.e_2;

/**
 * Header with an opaque white progress image; otherwise identical to GrayRefreshHeader.
 */
public class WhiteRefreshHeader extends RelativeLayout implements g_2 {

    private ImageView progressView;
    private e_2 progressDrawable;

    public WhiteRefreshHeader(Context context) {
        this(context, null);
    }

    public WhiteRefreshHeader(Context context, AttributeSet attrs) {
        this(context, null, 0);
    }

    public WhiteRefreshHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflation attaches the layout to this view; the progress image lookup below depends on
        // it.
        inflate(context, R.layout.my_srl_classics_header, this);

        progressView = findViewById(R.id.srl_classics_progress);

        progressDrawable = new e_2();
        // 0xffffffff is fully opaque white.
        progressDrawable.a(0xffffffff);
        progressView.setImageDrawable(progressDrawable);
        progressView.animate().setInterpolator(null);
        progressView.setVisibility(VISIBLE);
    }

    @h0
    @Override
    public View getView() {
        return this;//真实的视图就是自己，不能返回null
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public void h(@h0 i_2 kernel, int height, int maxDragHeight) {

    }

    @Override
    public void k(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
    }

    @Override
    public void i(float percentX, int offsetX, int offsetMax) {

    }

    @Override
    public boolean o() {
        return false;
    }

    @Override
    public void b(@h0 j_2 refreshLayout, @h0 b_2 oldState, @h0 b_2 newState) {
        // The four listed states all show the progress image; any other state leaves visibility
        // unchanged.
        switch (newState) {
            case None:
            case PullDownToRefresh:
            case Refreshing:
            case ReleaseToRefresh:
                progressView.setVisibility(VISIBLE);
                break;
        }
    }

    @Override
    public void d(@h0 j_2 refreshLayout, int height, int maxDragHeight) {
        progressDrawable.start();
    }

    @Override
    public int n(@h0 j_2 refreshLayout, boolean success) {
        // The spinner stops before the 300 ms delay begins, whatever the value of success.
        progressDrawable.stop();
        return 300;//延迟300 毫秒之后再弹回
    }

    @Override
    public void p(@h0 j_2 refreshLayout, int height, int maxDragHeight) {

    }

    @h0
    @Override
    public c_2 getSpinnerStyle() {
        return c_2.a;
    }
}
