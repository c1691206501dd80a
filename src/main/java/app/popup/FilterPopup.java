/*
 * Drop-down popup that shows tag labels in a FlexboxLayout and reports the one tapped. show()
 * rebuilds one TextView per IdNameBean, styled by its check flag, and opens the popup under the
 * anchor view. A tap clears every bean's flag, sets the tapped one, calls the listener and closes.
 * The checked state therefore lives in the caller's beans and carries over to the next show() with
 * the same list.
 */
package app.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.seltavio.giftshop.R;
import com.seltavio.giftshop.bean.IdNameBean;

import com.shop.app.util.DensityUtil;
import e.h.app.ui.BaseActivity;

import java.util.List;

public class FilterPopup {
    private PopupWindow popupWindow;
    private FlexboxLayout flexboxLayout;
    private Context context;
    private OnFilterResultListener listener;

    public FilterPopup(Context mContext) {
        context = mContext;
        initView();
    }

    private void initView() {
        popupWindow = new PopupWindow();
        View view = LayoutInflater.from(context).inflate(R.layout.pw_price_filter, null);
        flexboxLayout = (FlexboxLayout) view.findViewById(R.id.fbl_parent);
        popupWindow.setContentView(view);
        popupWindow.setAnimationStyle(R.style.window_anim_alpha);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x57000000);
        popupWindow.setBackgroundDrawable(dw);
        // Taps on v_line close the popup without a result.
        view.findViewById(R.id.v_line).setOnClickListener(v -> onCloseClick(v));
    }

    private void onCloseClick(View v) {
        popupWindow.dismiss();
    }

    /**
     * dataList is the list given to show(), and its entries line up one-to-one with the flexbox
     * children.
     */
    private void onItemSelected(List dataList, View v) {
        int selectIndex = 0;
        IdNameBean idNameBean = null;
        // Clears each flag while searching for the tapped child. With three tags, tapping the
        // third gives selectIndex 2. If no child matches, selectIndex stays 0.
        for (int j = 0; j < flexboxLayout.getChildCount(); j++) {
            idNameBean = (IdNameBean) dataList.get(j);
            idNameBean.setCheck(false);
            TextView textView = (TextView) flexboxLayout.getChildAt(j);
            if (v == textView) {
                selectIndex = j;
            }
        }
        idNameBean = (IdNameBean) dataList.get(selectIndex);
        idNameBean.setCheck(true);
        if (listener != null) {
            listener.onResult(idNameBean);
        }
        popupWindow.dismiss();
    }

    public FilterPopup setResultListener(OnFilterResultListener operateListener) {
        listener = operateListener;
        return this;
    }

    public void show(final List<IdNameBean> dataList, View view) {
        IdNameBean idNameBean;
        if (flexboxLayout != null) {
            flexboxLayout.removeAllViews();
            if (dataList != null) {
                for (int i = 0; i < dataList.size(); i++) {
                    final TextView tv = (TextView) LayoutInflater.from(flexboxLayout.getContext())
                            .inflate(R.layout.layout_goods_list_filter_item, null);
                    // The lambda captures dataList, so the click handler sees the same beans used
                    // to build the rows.
                    tv.setOnClickListener(v -> onItemSelected(dataList, v));
                    idNameBean = dataList.get(i);
                    tv.setText(idNameBean.getLabel());
                    if (idNameBean.isCheck()) {
                        tv.setBackground(context.getResources().getDrawable(R.drawable.rect_main_corner15));
                        tv.setTextColor(context.getResources().getColor(com.just.agentweb.R.color.white));
                    } else {
                        tv.setBackground(context.getResources().getDrawable(R.drawable.rect_f6_corner15));
                        tv.setTextColor(context.getResources().getColor(R.color.color_666666));
                    }
                    // Added before its layout params are read: inflated with a null root, the view
                    // only gets FlexboxLayout params from addView.
                    flexboxLayout.addView(tv);
                    FlexboxLayout.LayoutParams layoutParams = (FlexboxLayout.LayoutParams) tv.getLayoutParams();
                    // Leaves a 15dp gap to the left of and below each tag.
                    layoutParams.leftMargin = DensityUtil.dip2px(context, 15.0F);
                    layoutParams.bottomMargin = DensityUtil.dip2px(context, 15.0F);
                    tv.setLayoutParams(layoutParams);
                }
            }
        }
        // Shown only for a BaseActivity context, directly under the anchor view. A null dataList
        // still opens an empty popup.
        if (popupWindow != null && context instanceof BaseActivity) {
            popupWindow.showAsDropDown(view, 0, 0);
        }
    }

    public interface OnFilterResultListener {
        void onResult(IdNameBean idNameBean);
    }
}
