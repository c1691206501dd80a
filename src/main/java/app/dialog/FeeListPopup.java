/*
 * Shows a list of fee strings in a popup that sits over the screen above an anchor view, with a
 * hint row first. The constructor builds the whole popup at once through initView, so every public
 * method can assume popupWindow and recyclerView exist. The list shown by the adapter is the items
 * field itself, so updateItems refills that same list in place and then tells the adapter to
 * redraw. Touches on the content view above the list close the popup, and toggle opens or closes
 * it.
 */
package app.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seltavio.giftshop.R;

import java.util.ArrayList;
import java.util.List;

public class FeeListPopup {
    private Context context;
    private List<String> items;
    private View anchorView;
    private PopupWindow popupWindow;
    private RecyclerView recyclerView;

    private int height;
    private int width;

    /**
     * popupWindow is always null here, so initView runs on every construction and the popup is
     * ready before toggle is first called.
     */
    public FeeListPopup(Context context, List<String> items, View anchorView) {
        this.context = context;
        this.items = items;
        this.anchorView = anchorView;
        if (popupWindow == null) {
            initView();
        }
    }


    private void initView() {
        popupWindow = new PopupWindow();
        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_expand_fee_dialog, null);
        recyclerView = contentView.findViewById(R.id.rv_root);
        contentView.measure(0, 0);
        width = contentView.getMeasuredWidth();
        height = contentView.getMeasuredHeight();
        popupWindow.setContentView(contentView);

        int[] local = new int[2];
        anchorView.getLocationOnScreen(local);
        // Sets the window height to the anchor's top Y on screen. Because toggle shows it at (0,
        // 0), the popup covers the screen from the top down to the anchor. An anchor at y = 900
        // gives a window 900 px tall that ends where the anchor begins.
        popupWindow.setHeight(local[1]);
        popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);

        popupWindow.setFocusable(true);
        // With clipping off, the window may extend past the screen edges instead of being moved or
        // cut to fit.
        popupWindow.setClippingEnabled(false);
        ColorDrawable dw = new ColorDrawable(0x57000000);
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.setAnimationStyle(R.style.PopupWindow_anim_bottom4);
        contentView.setOnTouchListener((v, event) -> handleTouch(v, event));
        if (items != null) {
            // Puts a blank entry at position 0, which the adapter draws as the hint row. The blank
            // goes into the caller's list itself, and a null list becomes an empty one with no
            // hint row.
            items.add(0, "");
        } else {
            items = new ArrayList<>();
        }
        recyclerView.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.layout_expand_fee_item, items) {
            @Override
            public void convert(BaseViewHolder helper, String item) {
                // Holders are reused, so the hint is hidden first and then shown again only for
                // row 0. Otherwise a recycled row could keep a visible hint.
                helper.getView(R.id.tv_hint).setVisibility(View.GONE);
                if (helper.getAdapterPosition() == 0) {
                    helper.getView(R.id.tv_hint).setVisibility(View.VISIBLE);
                }
                helper.setText(R.id.tv_fee, item);
            }
        });
    }

    private boolean handleTouch(View v, MotionEvent event) {
        // A touch at or above the list's top edge falls in the backdrop, so the popup closes and
        // the touch is consumed. Touches lower down return false and go on to the list.
        if (recyclerView.getTop() >= event.getY()) {
            popupWindow.dismiss();
            return true;
        }
        return false;
    }

    public void updateItems(List<String> newItems) {
        if (newItems != null) {
            // Adds the same leading blank as initView so row 0 stays the hint row. The copy
            // matters when newItems is the items list itself: without it, items.clear() would also
            // empty the source before addAll.
            newItems.add(0, "");
            newItems = new ArrayList<>(newItems);
        }
        items.clear();
        if (newItems != null) {
            items.addAll(newItems);
        }
        // The adapter set in initView is still attached, so it sees the refilled list.
        if (recyclerView != null) {
            recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    public void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public boolean isShowing() {
        return popupWindow == null ? false : popupWindow.isShowing();
    }

    public void setOnDismissListener(PopupWindow.OnDismissListener listener) {
        if (popupWindow != null) {
            popupWindow.setOnDismissListener(listener);
        }
    }

    public void toggle() {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            // With NO_GRAVITY and offset (0, 0), the window is placed at the top-left corner of
            // the screen.
            popupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY, 0, 0);
        }
    }
}
