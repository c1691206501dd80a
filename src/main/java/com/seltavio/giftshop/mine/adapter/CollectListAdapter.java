/*
 * Lists collected goods entries. Each row shows the nested goods object's title, second title and
 * price prefixed with a yuan sign, and Glide loads the goods image, using a default placeholder
 * until it arrives. The cart icon and delete button are registered as child-click targets, so the
 * adapter's owner handles those taps.
 */
package com.seltavio.giftshop.mine.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seltavio.giftshop.R;
import com.seltavio.giftshop.bean.CollectListBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.List;

public class CollectListAdapter extends BaseQuickAdapter<CollectListBean, BaseViewHolder> {

    public CollectListAdapter(@Nullable List<CollectListBean> data) {
        super(R.layout.layout_collect_list_item,data);
    }

    @Override
    public void convert(BaseViewHolder helper, CollectListBean item) {
        // All displayed data comes from the nested goods object, so an entry must carry one before
        // it is bound.
        CollectListBean.GoodsBean mGoodsBean = item.getGoods();

        helper.setText(R.id.goods_title_tv, StringUtils.null2Length0(mGoodsBean.getTitle()));
        helper.setText(R.id.goods_desc_tv,StringUtils.null2Length0(mGoodsBean.getTitle_2()));
        // The price is concatenated after the yuan sign as it is, so a value printing as 99 gives
        // ¥99.
        helper.setText(R.id.goods_price_tv,"¥"+mGoodsBean.getPrice_1());

        ((RequestBuilder) Glide.with(mContext).load(mGoodsBean.getImage()).placeholder(R.mipmap.image_list_default))
                .into((ImageView) helper.getView(R.id.goods_iv));

        // Taps on the cart icon and delete button go to the OnItemChildClickListener set on this
        // adapter, together with the row position, rather than to the row's item click.
        helper.addOnClickListener(R.id.iv_cart,R.id.delete_btn);
    }
}
