/*
 * Binds cart rows: each CartItemBean fills one layout_cart_item2 row with a selection icon,
 * product image, title, subtitle, price, quantity and an extra price line. The adapter keeps no
 * state of its own. BaseQuickAdapter calls convert for each bound row. Taps on the check icon, the
 * minus and plus controls, the quantity text and the delete button are only registered here, for
 * the item-child click listener the screen sets.
 */
package com.seltavio.giftshop.shop.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seltavio.giftshop.R;
import com.seltavio.giftshop.bean.CartItemBean;

import com.bumptech.glide.Glide;

import java.util.List;

public class GoodsCartAdapter extends BaseQuickAdapter<CartItemBean, BaseViewHolder> {

    public GoodsCartAdapter(@Nullable List<CartItemBean> data) {
        super(R.layout.layout_cart_item2, data);
    }

    @Override
    public void convert(BaseViewHolder helper, CartItemBean item) {
        ImageView check_iv = helper.getView(R.id.check_iv);
        ImageView goods_iv = helper.getView(R.id.goods_iv);
        TextView goods_title_tv = helper.getView(R.id.goods_title_tv);
        TextView goods_desc_tv = helper.getView(R.id.goods_desc_tv);
        TextView goods_price_tv = helper.getView(R.id.goods_price_tv);
        TextView goods_num_tv = helper.getView(R.id.goods_num_tv);
        // Both branches set the icon because rows are recycled; setting it only for checked items
        // would leave a stale selected icon on a reused row.
        if (item.isChecked()){
            check_iv.setImageResource(R.mipmap.btn_selected);
        }else {
            check_iv.setImageResource(R.drawable.ic_panorama_fish_eye_black);
        }
        Glide.with(mContext)
                .load(item.getImage())
                .placeholder(R.mipmap.image_list_default)
                .into(goods_iv);

        goods_title_tv.setText(TextUtils.isEmpty(item.getTitle()) ? "" : item.getTitle());
        goods_desc_tv.setText(TextUtils.isEmpty(item.getTitle_2()) ? "" : item.getTitle_2());
        // TextUtils.isEmpty treats null and "" alike, so a missing price shows ¥0.00, while
        // "12.50" shows ¥12.50.
        goods_price_tv.setText(TextUtils.isEmpty(item.getPrice()) ? "¥0.00" : "¥" + item.getPrice());
        goods_num_tv.setText("" + item.getNumber());
        helper.addOnClickListener(R.id.check_iv)
                .addOnClickListener(R.id.goods_num_subtract_iv)
                .addOnClickListener(R.id.goods_num_plus_iv)
                .addOnClickListener(R.id.goods_num_tv)
                .addOnClickListener(R.id.delete_btn)
        ;

        // The extra price line is shown, with price_3, only when isVip() is false. Otherwise it is
        // set to GONE, so it takes no space.
        if(!item.isVip()){
            helper.getView(R.id.ll_vip_price).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_vip_price,"¥"+item.getPrice_3());
        }else {
            helper.getView(R.id.ll_vip_price).setVisibility(View.GONE);
        }


    }
}
