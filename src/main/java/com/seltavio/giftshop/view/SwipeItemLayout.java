/*
 * A list row that slides left to show a menu. onLayout puts the menu to the right of the content,
 * and setOffset moves all children together by translationX, with offset kept between 0 and the
 * menu width. OnSwipeItemTouchListener watches the RecyclerView's touches and feeds a horizontal
 * drag to slideBy, then calls settle on release. It also remembers the one row left open and
 * closes it when a touch begins elsewhere. A new slide or animation first cancels the row's
 * running animator.
 */
package com.seltavio.giftshop.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.seltavio.giftshop.R;

/**
 * 侧滑删除的列表行。The first child is the row's content; the menu (the child with id delete_btn,
 * else the second child) sits to the right of it and is revealed when the row is swiped left.
 * The swipe itself is driven by OnSwipeItemTouchListener on the RecyclerView.
 */
public class SwipeItemLayout extends FrameLayout {

    /**
     * How far the content is moved left, 0 (closed) to the menu's width (open).
     */
    private int offset;
    /**
     * The running open or close animation, kept so the next slide, animation or detach can cancel
     * it.
     */
    private ValueAnimator settleAnimator;

    public SwipeItemLayout(Context context) {
        super(context);
    }

    public SwipeItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private View getMenuView() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).getId() == R.id.delete_btn) {
                return getChildAt(i);
            }
        }
        // With one child and no delete_btn there is no menu, and the row cannot open.
        return getChildCount() > 1 ? getChildAt(1) : null;
    }

    /**
     * Returns the first child that is not the menu; when delete_btn is the first child, the second
     * child is the content.
     */
    private View getContentView() {
        View menu = getMenuView();
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) != menu) {
                return getChildAt(i);
            }
        }
        return null;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        View content = getContentView();
        View menu = getMenuView();
        // Children are placed side by side rather than stacked. Content starts at the left padding
        // and the menu follows the content's right margin, so full-width content pushes the menu
        // past the right edge until offset brings it in.
        int x = getPaddingLeft();
        if (content != null) {
            LayoutParams lp = (LayoutParams) content.getLayoutParams();
            int l = x + lp.leftMargin;
            int t = getPaddingTop() + lp.topMargin;
            content.layout(l, t, l + content.getMeasuredWidth(), t + content.getMeasuredHeight());
            x = l + content.getMeasuredWidth() + lp.rightMargin;
        }
        if (menu != null) {
            LayoutParams lp = (LayoutParams) menu.getLayoutParams();
            int l = x + lp.leftMargin;
            int t = getPaddingTop() + lp.topMargin;
            menu.layout(l, t, l + menu.getMeasuredWidth(), t + menu.getMeasuredHeight());
        }
        // Reapplies the offset after layout, cut to the current menu width; for example, 300 with
        // a 200-wide menu becomes 200.
        setOffset(Math.min(offset, getMenuWidth()));
    }

    private int getMenuWidth() {
        View menu = getMenuView();
        if (menu == null) {
            return 0;
        }
        LayoutParams lp = (LayoutParams) menu.getLayoutParams();
        // Uses the laid-out width, so before the first layout the menu counts as 0 wide and the
        // row cannot slide.
        return menu.getWidth() + lp.leftMargin + lp.rightMargin;
    }

    private void setOffset(int offset) {
        this.offset = offset;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationX(-offset);
        }
    }

    private boolean isOpen() {
        return offset > 0;
    }

    private void slideBy(float dx) {
        if (settleAnimator != null) {
            settleAnimator.cancel();
        }
        // A positive dx moves the row left. For example, offset 50 and dx 30.4 give 80, and the
        // result is held between 0 and the menu width.
        setOffset(Math.max(0, Math.min(getMenuWidth(), offset + Math.round(dx))));
    }

    private void animateTo(int target) {
        if (settleAnimator != null) {
            settleAnimator.cancel();
        }
        settleAnimator = ValueAnimator.ofInt(offset, target);
        settleAnimator.setDuration(200);
        settleAnimator.addUpdateListener(a -> setOffset((int) a.getAnimatedValue()));
        settleAnimator.start();
    }

    private void close() {
        animateTo(0);
    }

    /**
     * Opens the row if it was swiped past half the menu, else closes it; returns whether it opens.
     */
    private boolean settle() {
        // This is integer division: with a 201-wide menu the half is 100, so offset 101 opens and
        // 100 closes.
        boolean open = offset > getMenuWidth() / 2;
        animateTo(open ? getMenuWidth() : 0);
        return open;
    }

    /**
     * A row leaving the list (recycled, or removed after a delete) comes back closed.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling first keeps a late animation update from moving the row again after the
        // reset.
        if (settleAnimator != null) {
            settleAnimator.cancel();
        }
        setOffset(0);
    }

    /**
     * Add to the RecyclerView with addOnItemTouchListener. A horizontal swipe on a row moves that
     * row; a touch anywhere else while a row is open only closes that row.
     */
    public static class OnSwipeItemTouchListener implements RecyclerView.OnItemTouchListener {

        private final int touchSlop;
        /**
         * The row left open by the last swipe. Only one is remembered, so only that row is closed
         * by a touch elsewhere.
         */
        private SwipeItemLayout openItem;
        private SwipeItemLayout touchItem;
        private float downX;
        private float downY;
        private float lastX;
        private boolean swiping;
        private boolean closing;

        public OnSwipeItemTouchListener(Context context) {
            touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        }

        @Override
        public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = lastX = e.getX();
                    downY = e.getY();
                    swiping = false;
                    closing = false;
                    View child = rv.findChildViewUnder(e.getX(), e.getY());
                    // Only a row whose root view is a SwipeItemLayout can be swiped; for any other
                    // row touchItem is null.
                    touchItem = child instanceof SwipeItemLayout ? (SwipeItemLayout) child : null;
                    if (openItem != null && openItem != touchItem && openItem.isOpen()) {
                        openItem.close();
                        openItem = null;
                        closing = true;
                    }
                    // Returning true takes the whole gesture, so a touch that closes another row
                    // does nothing else. onTouchEvent then ignores it, because swiping is false.
                    return closing;
                case MotionEvent.ACTION_MOVE:
                    if (!swiping && !closing && touchItem != null) {
                        float dx = e.getX() - downX;
                        float dy = e.getY() - downY;
                        // A drag counts once it passes the touch slop and is more horizontal than
                        // vertical. With a slop of 8, dx 12 and dy 5 starts a swipe, while dx 12
                        // and dy 15 stays with the list's scrolling.
                        if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                            swiping = true;
                            // Restarting lastX here keeps the slop distance from showing up as a
                            // jump.
                            lastX = e.getX();
                            if (rv.getParent() != null) {
                                rv.getParent().requestDisallowInterceptTouchEvent(true);
                            }
                        }
                    }
                    return swiping || closing;
                default:
                    return swiping || closing;
            }
        }

        @Override
        public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            if (!swiping || touchItem == null) {
                return;
            }
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    // A finger moving left gives a positive difference and opens the row: lastX
                    // going from 300 to 280 is slideBy(20).
                    touchItem.slideBy(lastX - e.getX());
                    lastX = e.getX();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    openItem = touchItem.settle() ? touchItem : null;
                    swiping = false;
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    }

    /**
     * The same touch listener (it is added with addOnItemTouchListener too).
     */
    public static class SwipeItemDecoration extends OnSwipeItemTouchListener {

        public SwipeItemDecoration(Context context) {
            super(context);
        }
    }
}
