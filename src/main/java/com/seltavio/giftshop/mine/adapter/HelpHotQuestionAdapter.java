/*
 * Shows collapsible hot-question rows with a title, content and arrow icon, using an expanded flag
 * stored on each bean. Clicking the arrow flips the flag and rebinds that row. convert also sets
 * the bottom margin by position, giving the final row 85dp of extra space below it and every other
 * row none.
 */
package com.seltavio.giftshop.mine.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seltavio.giftshop.R;
import com.seltavio.giftshop.bean.HelpHotBean;

import java.util.List;

public class HelpHotQuestionAdapter extends BaseQuickAdapter<HelpHotBean, BaseViewHolder> {

    public HelpHotQuestionAdapter(@Nullable List<HelpHotBean> data) {
        super(R.layout.layout_help_question_item, data);
    }

    /**
     * Flips the bean's flag, then notifies the change at the holder's adapter position so convert
     * redraws the row.
     */
    private void toggleExpand(HelpHotBean bean, BaseViewHolder helper, View v) {
        bean.setExpand(!bean.isExpand());
        notifyItemChanged(helper.getAdapterPosition());
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, HelpHotBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_content, item.getContent());
        if (item.isExpand()) {
            ((ImageView) helper.getView(R.id.iv_expand)).setImageResource(R.mipmap.icon_top_gray);
            // When expanded, the content is visible and the divider is GONE. When collapsed, the
            // content is GONE and the divider is shown.
            helper.setGone(R.id.tv_content, true);
            helper.setGone(R.id.v_line, false);
        } else {
            ((ImageView) helper.getView(R.id.iv_expand)).setImageResource(R.mipmap.icon_down_gray);
            helper.setGone(R.id.tv_content, false);
            helper.setGone(R.id.v_line, true);
        }
        // Rebinding replaces the listener, so a recycled holder toggles its current item.
        helper.getView(R.id.iv_expand).setOnClickListener(v -> {
            toggleExpand(item, helper, v);
        });
        // Only the last item gets an extra bottom margin
        if(helper.getAdapterPosition() == getItemCount() - 1){
            // Item layout params from a RecyclerView are RecyclerView.LayoutParams, which extend
            // MarginLayoutParams, so the bottom margin can be set directly.
            ViewGroup.MarginLayoutParams marginLayoutParams = (RecyclerView.LayoutParams) helper.itemView.getLayoutParams();
            marginLayoutParams.bottomMargin = SizeUtils.dp2px(85);
            helper.itemView.setLayoutParams(marginLayoutParams);
        }else{
            // Non-final rows are set back to 0 because a recycled holder may still carry the 85dp
            // margin from an earlier bind as the last row.
            ViewGroup.MarginLayoutParams marginLayoutParams = (RecyclerView.LayoutParams) helper.itemView.getLayoutParams();
            marginLayoutParams.bottomMargin = SizeUtils.dp2px(0);
            helper.itemView.setLayoutParams(marginLayoutParams);
        }
    }
}
