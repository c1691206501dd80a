/*
 * Shows collapsible question rows, each with a title and content and an arrow icon that toggles
 * the row. The expanded flag is stored on the data bean rather than on the view. A click flips
 * that flag and rebinds only that row, and convert then picks the icon and visibility from the
 * flag. Because the state lives in the data, expanded rows stay expanded after scrolling and view
 * recycling.
 */
package com.seltavio.giftshop.mine.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seltavio.giftshop.R;
import com.seltavio.giftshop.bean.HelpSortListBean;

import java.util.List;

public class HelpClassifyQuestionAdapter extends BaseQuickAdapter<HelpSortListBean.ListBean, BaseViewHolder> {

    public HelpClassifyQuestionAdapter(@Nullable List<HelpSortListBean.ListBean> data) {
        super(R.layout.layout_help_question_item, data);
    }

    /**
     * Rebinds the row at the holder's current adapter position, so convert runs again and redraws
     * it from the flipped flag.
     */
    private void toggleExpand(HelpSortListBean.ListBean bean, BaseViewHolder helper, View v) {
        bean.setExpand(!bean.isExpand());
        notifyItemChanged(helper.getAdapterPosition());
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, HelpSortListBean.ListBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_content, item.getContent());
        if (item.isExpand()) {
            ((ImageView) helper.getView(R.id.iv_expand)).setImageResource(R.mipmap.icon_top_gray);
            // setGone with true shows the view and with false makes it GONE. Expanded rows show
            // the content and hide the divider, and collapsed rows do the reverse.
            helper.setGone(R.id.tv_content, true);
            helper.setGone(R.id.v_line, false);
        } else {
            ((ImageView) helper.getView(R.id.iv_expand)).setImageResource(R.mipmap.icon_down_gray);
            helper.setGone(R.id.tv_content, false);
            helper.setGone(R.id.v_line, true);
        }
        // The listener is set again on every bind, so a recycled holder always toggles the item it
        // currently displays.
        helper.getView(R.id.iv_expand).setOnClickListener(v -> {
            toggleExpand(item, helper, v);
        });
    }
}
