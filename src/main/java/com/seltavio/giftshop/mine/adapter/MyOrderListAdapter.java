/*
 * Binds one order row for a list adapter. The status code picks a label and decides whether the
 * pay text or the confirm-receipt button shows. At most two goods rows are inflated into a
 * container, while the item count and money total are summed over every goods entry. Views are
 * reset to hidden or empty before each bind because holders are recycled. The clickable children
 * are registered so that the host's item-child click listener receives their taps.
 */
package com.seltavio.giftshop.mine.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seltavio.giftshop.R;
import com.seltavio.giftshop.bean.OrderListBean;
import com.seltavio.giftshop.bean.OrderListGoodsBean;

import com.bumptech.glide.Glide;
import com.shop.app.util.DensityUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public class MyOrderListAdapter extends BaseQuickAdapter<OrderListBean.ListBean, BaseViewHolder> {
    public MyOrderListAdapter(@Nullable List<OrderListBean.ListBean> data) {
        super(R.layout.layout_my_order_list_item2, data);
    }

    @Override
    public void convert(BaseViewHolder helper, OrderListBean.ListBean item) {
        // Both action controls start hidden and the status label starts empty, so a recycled
        // holder never keeps the previous order's state; the switch then reveals only what this
        // status needs.
        Button btnConfirmGetGoods = helper.getView(R.id.btn_confirm_get_goods);
        btnConfirmGetGoods.setVisibility(View.GONE);
        TextView tvOperate = helper.getView(R.id.tv_operate);
        tvOperate.setText("立即支付");
        tvOperate.setVisibility(View.GONE);
        helper.setText(R.id.tv_order_no, "订单 " + item.getOrder_no());
        TextView tvOrderStatus = helper.getView(R.id.tv_order_status);
        tvOrderStatus.setText("");
        // Status 0 shows the pay text and status 2 shows the confirm-receipt button. Any code
        // outside 0 to 3 leaves the label empty and both controls hidden.
        switch (item.getStatus()) {
            case 0://待支付
                tvOperate.setVisibility(View.VISIBLE);
                tvOrderStatus.setText("待支付");
                break;
            case 1://待发货
                tvOrderStatus.setText("待发货");
                break;
            case 2://待收货
                btnConfirmGetGoods.setVisibility(View.VISIBLE);
                tvOrderStatus.setText("待收货");
                break;
            case 3://已完成
                tvOrderStatus.setText("已完成");
                break;
        }
        LinearLayout llGoods = helper.getView(R.id.ll_goods);
        // Clearing first stops a rebind from stacking new goods rows on top of rows left by an
        // earlier order in this recycled holder.
        llGoods.removeAllViews();
        List<OrderListGoodsBean> goods = item.getGoods();
        helper.getView(R.id.tv_check_more).setVisibility(View.GONE);
        if (goods.size() > 2) {
            helper.getView(R.id.tv_check_more).setVisibility(View.VISIBLE);
        }
        // Only the first two goods are drawn. For example, five goods give two rows plus a visible
        // check-more link, and the totals below still cover all five.
        int size = goods.size() > 2 ? 2 : goods.size();
        for (int j = 0; j < size; j++) {
            OrderListGoodsBean goodsBean = goods.get(j);
            View goodsChildView = LayoutInflater.from(mContext).inflate(R.layout.layout_my_order_list_item2_child, llGoods, false);
            TextView tvGoodsTitle = goodsChildView.findViewById(R.id.goods_title_tv);
            tvGoodsTitle.setText(TextUtils.isEmpty(goodsBean.getGoods_info().getTitle()) ? "" : goodsBean.getGoods_info().getTitle());
            TextView tvGoodsDesc = goodsChildView.findViewById(R.id.goods_desc_tv);
            tvGoodsDesc.setText(TextUtils.isEmpty(goodsBean.getGoods_info().getTitle_2()) ? "" : goodsBean.getGoods_info().getTitle_2());
            TextView tvGoodsPrice = goodsChildView.findViewById(R.id.goods_price_tv);
            tvGoodsPrice.setText("¥" + (TextUtils.isEmpty(goodsBean.getGoods_info().getPrice()) ? "" : goodsBean.getGoods_info().getPrice()));
            TextView tvGoodsNum = goodsChildView.findViewById(R.id.goods_num_tv);
            tvGoodsNum.setText("数量x" + goodsBean.getGoods_num());
            ImageView ivGoods = goodsChildView.findViewById(R.id.goods_iv);
            Glide.with(mContext)
                    .load(goodsBean.getGoods_info().getImage())
                    .into(ivGoods);
            llGoods.addView(goodsChildView);
            // A 1dp divider indented 15dp follows each goods row, including the last one. Its
            // params are edited after addView because the container supplies default LinearLayout
            // params at that point.
            View line = new View(mContext);
            line.setBackgroundColor(Color.parseColor("#eeeeee"));
            llGoods.addView(line);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) line.getLayoutParams();
            layoutParams.height = DensityUtil.dp2px(mContext, 1.0f);
            layoutParams.leftMargin = DensityUtil.dp2px(mContext, 15.0f);
        }

        // Sums every goods entry, not only the ones shown, and a null money string counts as zero.
        // BigDecimal keeps the sum exact: 19.995 plus 5.10 gives 25.095, which rounds half-up to
        // 25.10 and prints as 25.10.
        int goodsNumber = 0;
        BigDecimal sumMoney = new BigDecimal("0");
        for (OrderListGoodsBean bean : goods) {
            goodsNumber += bean.getGoods_num();
            String money = bean.getGoods_money() == null ? "0" : bean.getGoods_money();
            BigDecimal beanMoney = new BigDecimal(money);
            sumMoney = sumMoney.add(beanMoney);
        }
        double money = sumMoney.setScale(2, RoundingMode.HALF_UP).doubleValue();

        helper.setText(R.id.tv_total_count, "共" + goodsNumber + "件 " + "总计:¥" + String.format("%.2f", money));

        // Registers these ids for the adapter's item-child click callback. The pay text and
        // confirm button are registered even while hidden, but they only take taps once shown.
        helper.addOnClickListener(R.id.rl_main, R.id.tv_operate, R.id.btn_confirm_get_goods, R.id.tv_check_more);
    }
}
