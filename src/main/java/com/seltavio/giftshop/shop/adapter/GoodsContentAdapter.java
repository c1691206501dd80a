/*
 * Shows the image content of a goods detail page: Glide loads each ContentBean's value as the
 * image source into one iv_content view, with a default placeholder while loading.
 */
package com.seltavio.giftshop.shop.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seltavio.giftshop.R;
import com.seltavio.giftshop.bean.GoodsDetailBean;

import com.bumptech.glide.Glide;

import java.util.List;

public class GoodsContentAdapter extends BaseQuickAdapter<GoodsDetailBean.ContentBean, BaseViewHolder> {

    public GoodsContentAdapter(@Nullable List<GoodsDetailBean.ContentBean> data) {
        super(R.layout.layout_goods_detal_content_item, data);

    }

    @Override
    public void convert(BaseViewHolder helper, GoodsDetailBean.ContentBean item) {
        // Glide.with gets the row's own view, so the request follows the lifecycle of whatever
        // screen hosts that view.
        Glide.with(helper.getView(R.id.iv_content))
                .load(item.getValue())
                .placeholder(R.mipmap.image_list_default)
                .into((ImageView) helper.getView(R.id.iv_content));
    }
}
