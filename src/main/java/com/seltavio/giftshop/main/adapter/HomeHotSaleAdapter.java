/*
 * Binds hot-sale goods to cells that show only a price and an image.
 */
package com.seltavio.giftshop.main.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seltavio.giftshop.R;
import com.seltavio.giftshop.bean.GoodsItemBean;

import java.util.List;

public class HomeHotSaleAdapter extends BaseQuickAdapter<GoodsItemBean, BaseViewHolder> {


    public HomeHotSaleAdapter(@Nullable List<GoodsItemBean> data) {
        super(R.layout.layout_home_hot_sale_item , data);
    }

    @Override
    public void convert(BaseViewHolder helper, GoodsItemBean item) {
        // A null price becomes an empty string, so the cell shows just the currency sign instead
        // of the text null.
        helper.setText(R.id.tv_price, "¥" + StringUtils.null2Length0(item.getPrice_2()));
        Glide.with(mContext).load(item.getImage()).into(((ImageView) helper.getView(R.id.iv_top)));
    }
}
