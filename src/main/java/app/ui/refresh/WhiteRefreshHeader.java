/*
 * Refresh header for SmartRefreshLayout that shows a spinning ProgressDrawable in a fixed light
 * color during pull and refresh. The three-argument constructor inflates the shared header layout
 * and attaches the drawable. The layout's onStartAnimator and onFinish callbacks start and stop
 * the spin. onFinish also returns how long to wait before the header retracts. Horizontal drag,
 * auto-open, primary colors and drag progress are not handled, as those callbacks are empty or
 * return false.
 */
package app.ui.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.seltavio.giftshop.R;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.drawable.ProgressDrawable;

public class WhiteRefreshHeader extends RelativeLayout implements RefreshHeader {

    private ImageView progressView;
    private ProgressDrawable progressDrawable;

    public WhiteRefreshHeader(Context context) {
        // Both shorter constructors pass defaults to the three-argument form, where the work
        // happens.
        this(context, null);
    }

    public WhiteRefreshHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WhiteRefreshHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflate(context, R.layout.my_srl_classics_header, this);

        progressView = findViewById(R.id.srl_classics_progress);

        progressDrawable = new ProgressDrawable();
        // Set once at construction and never changed, since setPrimaryColors ignores its
        // arguments.
        progressDrawable.setColor(0xffffffff);
        progressView.setImageDrawable(progressDrawable);
        progressView.animate().setInterpolator(null);
        progressView.setVisibility(VISIBLE);
    }

    @NonNull
    @Override
    public View getView() {
        // The layout needs a non-null view, and this header is itself that view.
        return this;//真实的视图就是自己，不能返回null
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {

    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public boolean autoOpen(int duration, float dragRate, boolean animationOnly) {
        return false;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // The image is made visible again in each pull or refresh state. States not listed keep
        // whatever visibility the view had.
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
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
        // The spin runs from here until onFinish stops it.
        progressDrawable.start();
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        progressDrawable.stop();
        // The value is the delay in milliseconds before the header retracts, the same whether the
        // refresh succeeded or not.
        return 300;//延迟300 毫秒之后再弹回
    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        // With Translate, the header slides with the content instead of staying fixed behind it.
        return SpinnerStyle.Translate;
    }
}
