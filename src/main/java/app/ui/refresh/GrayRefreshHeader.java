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
 * Header with an opaque gray progress image; otherwise the same code as WhiteRefreshHeader.
 */
public class GrayRefreshHeader extends RelativeLayout implements g_2 {

    private ImageView progressView;
    private e_2 progressDrawable;

    public GrayRefreshHeader(Context context) {

        this(context, null);
    }

    public GrayRefreshHeader(Context context, AttributeSet attrs) {
        this(context, null, 0);
    }

    public GrayRefreshHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The layout is attached as children of this view, so the progress image below can only be
        // found after this call.
        inflate(context, R.layout.my_srl_classics_header, this);

        progressView = findViewById(R.id.srl_classics_progress);

        progressDrawable = new e_2();
        // 0xff666666 is fully opaque mid gray.
        progressDrawable.a(0xff666666);
        progressView.setImageDrawable(progressDrawable);

        progressView.animate().setInterpolator(null);
        progressView.setVisibility(VISIBLE);
    }


    @Override
    @h0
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
        // All four listed states keep the progress image visible; other states leave it as it was,
        // and nothing here hides it.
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
        // Stopped before the delay is returned, so the spinner stays frozen while the header
        // waits; success does not change the delay.
        progressDrawable.stop();
        return 300;//延迟300 毫秒之后再弹回
    }

    @Override
    public void p(@h0 j_2 refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    @h0
    public c_2 getSpinnerStyle() {
        return c_2.a;
    }

}
