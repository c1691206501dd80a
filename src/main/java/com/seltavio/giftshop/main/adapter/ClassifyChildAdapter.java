/*
 * Binds each sub-category row: a title text, a description text and an image loaded with Glide.
 */
package com.seltavio.giftshop.main.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seltavio.giftshop.R;
import com.seltavio.giftshop.bean.CategoryBean;

import java.util.List;

/**
 * 分类页的二级分类：图片、名称和描述
 */
public class ClassifyChildAdapter extends BaseQuickAdapter<CategoryBean.FoodsBean, BaseViewHolder> {

    /**
     * A null list makes BaseQuickAdapter fall back to an empty list of its own.
     */
    public ClassifyChildAdapter(@Nullable List<CategoryBean.FoodsBean> data) {
        super(R.layout.layout_classify_child_item, data);
    }

    @Override
    public void convert(BaseViewHolder helper, CategoryBean.FoodsBean item) {
        // Null title or description becomes an empty string before reaching setText.
        helper.setText(R.id.tv_title, StringUtils.null2Length0(item.getTitle()));
        helper.setText(R.id.tv_content, StringUtils.null2Length0(item.getDescription()));
        // The image_list_default placeholder shows until Glide finishes loading, and the load is
        // tied to the adapter's mContext.
        Glide.with(mContext).load(item.getImage()).placeholder(R.mipmap.image_list_default).into((ImageView) helper.getView(R.id.iv_left));
    }
}
