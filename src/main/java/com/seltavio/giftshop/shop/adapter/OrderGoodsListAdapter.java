/*
 * Lists the goods of an order in layout_order_goods_list rows: convert loads each
 * OrderGoodsItemBean's image with Glide, using the stored context, and fills title, subtitle,
 * price and quantity. No click listeners are registered.
 */
package com.seltavio.giftshop.shop.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seltavio.giftshop.R;
import com.seltavio.giftshop.bean.OrderGoodsItemBean;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * 订单商品列表适配器
 * */
public class OrderGoodsListAdapter extends BaseQuickAdapter<OrderGoodsItemBean, BaseViewHolder> {

    private Context context;
    private List<OrderGoodsItemBean> data;

    public OrderGoodsListAdapter(Context context, @Nullable List<OrderGoodsItemBean> data) {
        super(R.layout.layout_order_goods_list, data);
        this.context = context;
        this.data = data;
    }

    @Override
    public void convert(BaseViewHolder helper, OrderGoodsItemBean item) {
        ImageView iv_goods = helper.getView(R.id.iv_goods);
        TextView tv_goods_title = helper.getView(R.id.tv_goods_title);
        TextView tv_goods_desc = helper.getView(R.id.tv_goods_desc);
        TextView tv_price = helper.getView(R.id.tv_price);

        Glide.with(context)
                .load(item.getImage())
                .placeholder(R.mipmap.image_list_default)
                .into(iv_goods);

        tv_goods_title.setText(TextUtils.isEmpty(item.getTitle()) ? "" : item.getTitle());
        tv_goods_desc.setText(TextUtils.isEmpty(item.getTitle_2()) ? "" : item.getTitle_2());
        // A price of "25.00" shows ¥25.00; a null or empty price shows ¥0.00.
        tv_price.setText(TextUtils.isEmpty(item.getPrice()) ? "¥0.00" : "¥" + item.getPrice());
        // The label stays even when the quantity is empty: num "2" shows 数量x 2, and a missing num
        // leaves only the label and its trailing space.
        helper.setText(R.id.tv_num,"数量x "+(TextUtils.isEmpty(item.getNum()) ? "" : item.getNum()));
    }
}
