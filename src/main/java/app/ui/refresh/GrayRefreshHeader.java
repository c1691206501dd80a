/*
 * Refresh header for SmartRefreshLayout that shows a spinning ProgressDrawable in a fixed color
 * while content is pulled down and refreshed. The constructor inflates the shared header layout
 * and puts the drawable into its image view. The layout calls onStartAnimator to start the spin
 * and onFinish to stop it, and onFinish also sets the delay before the header springs back. Most
 * other callbacks are required by RefreshHeader but do nothing, so colors from the layout and drag
 * progress have no effect.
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

public class GrayRefreshHeader extends RelativeLayout implements RefreshHeader {

    private ImageView progressView;
    private ProgressDrawable progressDrawable;

    public GrayRefreshHeader(Context context) {

        // The shorter constructors chain down to the three-argument one, so the view is always
        // inflated and set up there.
        this(context, null);
    }

    public GrayRefreshHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GrayRefreshHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflate(context, R.layout.my_srl_classics_header, this);

        progressView = findViewById(R.id.srl_classics_progress);

        progressDrawable = new ProgressDrawable();
        // The color is fixed here. setPrimaryColors is empty, so colors set through the refresh
        // layout do not change it.
        progressDrawable.setColor(0xff666666);
        progressView.setImageDrawable(progressDrawable);

        progressView.animate().setInterpolator(null);
        progressView.setVisibility(VISIBLE);
    }


    @Override
    @NonNull
    public View getView() {
        // The header is its own view, and the layout requires a non-null view here.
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
        // Keeps the spinner visible during the pull and refresh states. Any other state leaves its
        // visibility unchanged.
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
        progressDrawable.start();
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        progressDrawable.stop();
        // Waits 300 ms after stopping the spinner before the header returns. The success flag is
        // ignored.
        return 300;//延迟300 毫秒之后再弹回
    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    @NonNull
    public SpinnerStyle getSpinnerStyle() {
        // Translate makes the header move together with the content while it is pulled.
        return SpinnerStyle.Translate;
    }

}
