/*
 * A NestedScrollView that holds a header view above a RecyclerView and shares scrolling between
 * them. After inflation it finds both children by tag and, when the adapter is large enough, sizes
 * the list to this view's own height. Through the nested-scroll callbacks it scrolls itself until
 * the header is fully hidden, then lets the list scroll, and its own position is capped at the
 * header height. A shadow OverScroller follows each fling of this view so the remaining speed can
 * be passed to the list once the header is gone. A non-touch scroll that reaches the top stops the
 * list's inertial scroll.
 */
package com.seltavio.giftshop.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.OverScroller;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.core.view.NestedScrollingChild2;
import com.seltavio.giftshop.R;

public class ScrollViewNestedRecyclerView extends NestedScrollView {

    private View topView;//NestedScrollView顶部的视图
    private RecyclerView recyclerView;//内部的滑动视图
    private int scrollY;//当前ScrollView的滑动位置
    private int topViewHeight;//顶部视图的高度
    /**
     * Never drives drawing; it only mirrors this view's flings so their current speed can be read
     * later.
     */
    private OverScroller scroller;
    private int minItemCount = 1;//当 recyclerview item 数量大于这个值才会去适配 ScrollView，style 里可配置


    public ScrollViewNestedRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public ScrollViewNestedRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        // Passes -1 as defStyleAttr; initView reads attributes with 0 for both defaults, so only
        // NestedScrollView sees this value.
        this(context, attrs, -1);
    }

    public ScrollViewNestedRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        scroller = new OverScroller(context);
        // The scroller is created before this early return because fling and computeScroll use it
        // even for views built in code.
        if (attrs == null) return;
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ScrollViewNestedRecyclerView, 0, 0);
        try {
            // Index 0 is the first attribute of the styleable. A missing attribute gives 5, so an
            // XML view without it differs from a code-built view, which keeps 1.
            minItemCount = typedArray.getInteger(0, 5);
        } finally {
            // Recycled in finally so the TypedArray is released even if reading it throws.
            typedArray.recycle();
        }
    }

    /**
     * 绑定顶部的view和内部的RecyclerView
     */
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Children are matched by tag among this view and its descendants; both fields stay null
        // until this runs, and every later method depends on them being set.
        topView = findViewWithTag("TopView");
        recyclerView = findViewWithTag("RecyclerView");
        if (topView == null || recyclerView == null) {
            throw new IllegalStateException("topView or recyclerView must not null");
        }
    }

    /**
     * 在重新测量大小的时候增加给recyclerview 赋值自身高度的代码
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A null adapter counts as large. Example: minItemCount 5, 6 items and a 1920 px tall view
        // give a list measured at exactly 1920 with its layout height fixed there; with 3 items
        // the list keeps its own layout height.
        if (recyclerView.getAdapter() == null || recyclerView.getAdapter().getItemCount() > minItemCount) {
            // On the first pass getHeight() is 0, so the spec size is used instead.
            int height = getHeight() == 0 ? MeasureSpec.getSize(heightMeasureSpec) : getHeight();
            int newHeightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
            recyclerView.measure(widthMeasureSpec, newHeightSpec);

            ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
            // Writing the measured height into LayoutParams makes the exact height hold for
            // super.onMeasure and later passes.
            layoutParams.height = recyclerView.getMeasuredHeight();
            recyclerView.setLayoutParams(layoutParams);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Read after super.onMeasure because that call is what measures topView.
        topViewHeight = topView.getMeasuredHeight();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Refreshed here too so the clamp points follow size changes.
        topViewHeight = topView.getMeasuredHeight();
    }

    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        // Only nested-scrolling children such as RecyclerView get the custom split; any other
        // target goes straight to super.
        if (target instanceof NestedScrollingChild2) {
            if (dy < 0 && type == 1 && scrollY == 0) {//type 1 为非触摸（惯性）滚动；ScrollView已经回到顶部
                ((NestedScrollingChild2) target).stopNestedScroll(1);//停止recyclerView的惯性滚动
                return;
            } else if (scrollY < topViewHeight || (recyclerView != null && recyclerView.getChildCount() <= 0)) {

                if (dy > 0) {//ScrollView 向上滚动的时候
                    if (scrollY + dy > topViewHeight) {//当ScrollView的滑动值大于顶部视图的高度
                        // Example: scrollY 300, header 400 and dy 150 make dy 100; this view
                        // scrolls to 400, and the 50 left unconsumed goes to the list.
                        dy = topViewHeight - scrollY;//ScrollView继续滚动的距离
                    }
                    consumed[0] = dx;
                    consumed[1] = dy;
                    scrollBy(0, dy);
                } else if (!canChildScrollUp(target)) {//ScrollView 向下滚动的时候，并且RecyclerView 已经滚动到顶部
                    if (scrollY == 0) {
                        consumed[0] = dx;
                        consumed[1] = 0;
                        // This view is already at its top, so only dx is marked consumed, and
                        // super offers dy to this view's own nested parent.
                        super.onNestedPreScroll(target, dx, dy, consumed, type);
                    } else {
                        consumed[0] = dx;
                        consumed[1] = dy;
                        // The header is partly scrolled off and the list is at its top, so this
                        // view pulls the header back in by the full dy.
                        scrollBy(0, dy);
                    }
                }
                return;
            }

        }
        // The header is fully hidden and the list has items, so default NestedScrollView handling
        // applies.
        super.onNestedPreScroll(target, dx, dy, consumed, type);
    }

    @Override
    public void fling(int velocityY) {
        super.fling(velocityY);
        // Bounds of Integer.MIN_VALUE to MAX_VALUE keep the shadow fling from being stopped at an
        // edge.
        scroller.fling(getScrollX(), getScrollY(), 0, velocityY, 0, 0, Integer.MIN_VALUE,
                Integer.MAX_VALUE, 0, 0);
    }


    @Override
    public void computeScroll() {
        super.computeScroll();
        // Advancing the shadow scroller every frame keeps its velocity in step with the real
        // fling.
        scroller.computeScrollOffset();
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // OnNestedPreScroll and the fling hand-off compare this value with topViewHeight.
        scrollY = t;
    }

    @Override
    public void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        // Clamps the position passed to super. Example: with a 400 px header, a requested 520
        // becomes 400, so this view never scrolls past the point where the header is just hidden.
        super.onOverScrolled(scrollX, scrollY > topViewHeight ? topViewHeight : scrollY, clampedX, clampedY);
    }

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        // Same stop rule as onNestedPreScroll, applied to leftover distance: an upward non-touch
        // scroll the list could not use while this view is at its top ends the list's fling and is
        // not forwarded.
        if (target instanceof NestedScrollingChild2 && dyConsumed == 0 && dyUnconsumed < 0
                && type == 1 && scrollY == 0) {//type 1 为非触摸（惯性）滚动；ScrollView已经回到顶部
            ((NestedScrollingChild2) target).stopNestedScroll(1);//停止recyclerView的惯性滚动
            return;
        }
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
    }

    @Override
    public void dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, @Nullable int[] offsetInWindow, int type, @NonNull int[] consumed) {
        super.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, type, consumed);
        // The hand-off needs the header hidden, the list holding items and the shadow fling still
        // running; otherwise there is no speed to pass on.
        if (dyUnconsumed != 0 && scrollY >= topViewHeight && recyclerView != null && recyclerView.getChildCount() > 0) {
            if (scroller.isFinished()) return;
            scroller.computeScrollOffset();
            // GetCurrVelocity gives a speed without sign, so the value passed to the list is never
            // negative.
            recyclerView.fling(0, (int) scroller.getCurrVelocity());
            // Aborting the shadow fling means its speed is handed over only once.
            scroller.abortAnimation();
        }
    }

    private boolean canChildScrollUp(View target) {
        // A null target counts as unable to scroll up, so this view takes the scroll.
        if (target == null) {
            return false;
        }
        // Below API 14, an AbsListView is tested by its first visible position and its first
        // child's top against its padding; other views also check their scroll offset.
        if (android.os.Build.VERSION.SDK_INT < 14) {
            if (target instanceof AbsListView) {
                final AbsListView absListView = (AbsListView) target;
                return absListView.getChildCount() > 0
                        && (absListView.getFirstVisiblePosition() > 0 || absListView.getChildAt(0)
                        .getTop() < absListView.getPaddingTop());
            } else {
                return target.canScrollVertically(-1) || target.getScrollY() > 0;
            }
        } else {
            // A direction of -1 asks whether the view can scroll toward its top.
            return target.canScrollVertically(-1);
        }
    }
}
