package com.seltavio.giftshop.shop.adapter;

import android.widget.ImageView;

import b.b.i0;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seltavio.giftshop.R;
import com.seltavio.giftshop.bean.GoodsDetailBean;

import e.b.a.b_2;

import java.util.List;

public class GoodsContentAdapter extends BaseQuickAdapter<GoodsDetailBean.ContentBean, BaseViewHolder> {

    public GoodsContentAdapter(@i0 List<GoodsDetailBean.ContentBean> data) {
        super(R.layout.layout_goods_detal_content_item, data);

    }

    /**
     * Loads the content image from item.getValue() into the row's only view. The placeholder shows
     * until the load finishes.
     */
    @Override
    public void convert(BaseViewHolder helper, GoodsDetailBean.ContentBean item) {
        b_2.E(helper.getView(R.id.iv_content))
                .t(item.getValue())
                .E0(R.mipmap.image_list_default)
                .q1((ImageView) helper.getView(R.id.iv_content));
    }
}
