/*
 * Binds each CategoryBean row of the outer list. It sets the row's title and builds a
 * ClassifyChildAdapter over that row's getFoods list inside the row's own RecyclerView. The one
 * click listener passed in is handed to every child adapter, so a tap reaches the owner with the
 * child adapter and its position.
 */
package com.seltavio.giftshop.main.adapter;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seltavio.giftshop.R;
import com.seltavio.giftshop.bean.CategoryBean;

import java.util.List;

/**
 * 分类页的一级分类：分类名和它的二级分类列表
 */
public class ClassifyAdapter extends BaseQuickAdapter<CategoryBean, BaseViewHolder> {

    /**
     * Set on every child list, so a tap on any sub-category reaches the fragment.
     */
    private OnItemClickListener childClickListener;

    /**
     * Data may be null, in which case BaseQuickAdapter starts with an empty list of its own.
     */
    public ClassifyAdapter(@Nullable List<CategoryBean> data, OnItemClickListener childClickListener) {
        super(R.layout.layout_classify_item, data);
        this.childClickListener = childClickListener;
    }

    @Override
    public void convert(BaseViewHolder helper, CategoryBean item) {
        // null2Length0 turns a null title into an empty string, so setText never gets null.
        helper.setText(R.id.tv_tag, StringUtils.null2Length0(item.getTitle()));
        // A fresh child adapter is made on every bind, so a recycled row cannot keep the previous
        // category's items.
        ClassifyChildAdapter childAdapter = new ClassifyChildAdapter(item.getFoods());
        childAdapter.setOnItemClickListener(childClickListener);
        RecyclerView rlContent = helper.getView(R.id.rl_content);
        // Nested scrolling is turned off on the inner list, so it does not run its own nested
        // scroll inside the outer list.
        rlContent.setNestedScrollingEnabled(false);
        rlContent.setAdapter(childAdapter);
    }
}
