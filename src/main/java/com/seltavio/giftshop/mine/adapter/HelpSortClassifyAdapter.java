/*
 * Lists help categories. For each one, Glide loads the image into iv_img, showing the rect_shape
 * drawable until it arrives, and the category title is set on tv_content.
 */
package com.seltavio.giftshop.mine.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seltavio.giftshop.R;
import com.seltavio.giftshop.bean.HelpSortBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.List;

public class HelpSortClassifyAdapter extends BaseQuickAdapter<HelpSortBean, BaseViewHolder> {

    public HelpSortClassifyAdapter(@Nullable List<HelpSortBean> data) {
        super(R.layout.layout_help_sort_classify_item, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, HelpSortBean item) {
        ((RequestBuilder) Glide.with(mContext).load(item.getImage()).placeholder(R.drawable.rect_shape)).into((ImageView) helper.getView(R.id.iv_img));
        // The title is set as the bean returns it, with no null-to-empty conversion as in the
        // other adapters.
        helper.setText(R.id.tv_content, item.getTitle());
    }
}
