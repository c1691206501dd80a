/*
 * Shows goods in layout_goods_list_item1 rows, with an edit mode that puts shimmer animations over
 * the rows instead of binding item data. enterEditMode and exitEditMode flip the shared editMode
 * flag and rebind every row through notifyDataSetChanged. convert then either starts a shimmer on
 * the row's views or fills them from the GoodsItemBean. Animators are kept in a map keyed by row
 * view, created on first need and reused as rows are recycled, so exitEditMode can reach all of
 * them.
 */
package com.seltavio.giftshop.shop.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayout;
import com.seltavio.giftshop.R;
import com.seltavio.giftshop.bean.GoodsItemBean;

import com.shop.app.util.DensityUtil;
import com.shop.app.util.shimmer.ShimmerAnimator;
import com.shop.app.util.shimmer.ShimmerColors;
import com.shop.app.util.shimmer.ShimmerConfig;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 商品列表适配器
 * */
public class GoodsList1Adapter extends BaseQuickAdapter<GoodsItemBean, BaseViewHolder> {

    private Context context;
    /**
     * One animator per row view, not per item: a recycled row view reuses its animator for
     * whatever item it shows next.
     */
    private Map<View, ShimmerAnimator> animators = new HashMap<>();
    private boolean editMode = false;

    public GoodsList1Adapter(Context context, @Nullable List<GoodsItemBean> data) {
        super(R.layout.layout_goods_list_item1, data);
        this.context = context;
        // mData is the base adapter's list field, assigned the same list that was passed to super.
        this.mData = data;
    }

    @Override
    public void convert(BaseViewHolder helper, GoodsItemBean item) {
        ImageView iv_goods = helper.getView(R.id.iv_goods);
        TextView tv_goods_title = helper.getView(R.id.tv_goods_title);
        TextView tv_goods_desc = helper.getView(R.id.tv_goods_desc);
        TextView tv_new_price = helper.getView(R.id.tv_new_price);
        TextView tv_old_price = helper.getView(R.id.tv_old_price);
        ImageView iv_cart = helper.getView(R.id.iv_cart);
        FlexboxLayout fbl_goods_attr = helper.getView(R.id.fbl_goods_attr);
        // The tag row is cleared and given one empty TextView. In edit mode that empty view is all
        // the row holds while it shimmers; the normal branch clears it again before adding tags.
        fbl_goods_attr.removeAllViews();
        TextView textView = new TextView(context);
        textView.setText("");
        fbl_goods_attr.addView(textView);
        // The cast holds because addView gives a child without layout params the FlexboxLayout's
        // default params.
        FlexboxLayout.LayoutParams layoutParams = (FlexboxLayout.LayoutParams) textView.getLayoutParams();
        layoutParams.bottomMargin = DensityUtil.dp2px(context, 8.0F);
        textView.setLayoutParams(layoutParams);

        // setFlags replaces the paint's whole flag set, so the old price ends up with
        // strike-through and anti-aliasing only.
        tv_old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG |  Paint.ANTI_ALIAS_FLAG );
        helper.addOnClickListener(R.id.iv_cart);
        // No item data is bound in this branch: the image and texts keep whatever the row last
        // showed, under the shimmer.
        if (editMode) {
            ShimmerAnimator sa = animators.get(helper.itemView);
            if (sa == null) {
                sa = new ShimmerAnimator();
                animators.put(helper.itemView, sa);
            }
            // cancel() runs on the existing animator before entries are added again. exitEditMode makes
            // the same call on every stored animator.
            sa.cancel();
            sa.add(new ShimmerConfig.Builder().setView(iv_goods)
                    .setColors(new ShimmerColors(Color.parseColor("#DDDDDD"), Color.parseColor("#CCCCCC"), 0.0F, 1000, new LinearInterpolator()))
                    .build());
            sa.add(new ShimmerConfig.Builder().setView(tv_goods_title)
                    .setColors(new ShimmerColors(Color.parseColor("#DDDDDD"), Color.parseColor("#CCCCCC"), 0.0F, 1000, new LinearInterpolator()))
                    .build());
            sa.add(new ShimmerConfig.Builder().setView(tv_goods_desc)
                    .setColors(new ShimmerColors(Color.parseColor("#DDDDDD"), Color.parseColor("#CCCCCC"), 0.0F, 1000, new LinearInterpolator()))
                    .build());
            sa.add(new ShimmerConfig.Builder().setView(tv_new_price)
                    .setColors(new ShimmerColors(Color.parseColor("#DDDDDD"), Color.parseColor("#CCCCCC"), 0.0F, 1000, new LinearInterpolator()))
                    .build());
            sa.add(new ShimmerConfig.Builder().setView(tv_old_price)
                    .setColors(new ShimmerColors(Color.parseColor("#DDDDDD"), Color.parseColor("#CCCCCC"), 0.0F, 1000, new LinearInterpolator()))
                    .build());
            sa.add(new ShimmerConfig.Builder().setView(iv_cart)
                    .setColors(new ShimmerColors(Color.parseColor("#DDDDDD"), Color.parseColor("#CCCCCC"), 1000, new LinearInterpolator()))
                    .build());
            sa.add(new ShimmerConfig.Builder().setView(fbl_goods_attr)
                    .setColors(new ShimmerColors(Color.parseColor("#DDDDDD"), Color.parseColor("#CCCCCC"), 0.0F, 1000, new LinearInterpolator()))
                    .build());
            sa.start();
        } else {
            com.bumptech.glide.Glide.with(context)
                    .load(item.getImage())
                    .placeholder(R.mipmap.image_list_default)
                    .into(iv_goods);

            // Null or empty titles show blank. Empty prices show ¥0.00; otherwise the value is
            // prefixed, so price_2 "99" shows ¥99 as the new price.
            tv_goods_title.setText(TextUtils.isEmpty(item.getTitle()) ? "" : item.getTitle());
            tv_goods_desc.setText(TextUtils.isEmpty(item.getTitle_2()) ? "" : item.getTitle_2());
            tv_new_price.setText(TextUtils.isEmpty(item.getPrice_2()) ? "¥0.00" : "¥" + item.getPrice_2());
            tv_old_price.setText(TextUtils.isEmpty(item.getPrice_1()) ? "¥0.00" : "¥" + item.getPrice_1());
            // Clearing again drops the empty view added above, so the tag row holds only real
            // tags.
            fbl_goods_attr.removeAllViews();
            List<String> tags = item.getTags();
            if (tags != null) {
                // Every tag except the first gets 6dp on its left and each gets 8dp below; for
                // ["A", "B"], A has no left margin and B has 6dp. A null list leaves the row
                // empty.
                for (int i = 0; i < tags.size(); i++) {
                    // Inflating with a null root leaves the TextView without layout params, so
                    // addView supplies the FlexboxLayout params the cast below needs.
                    TextView tv = (TextView) LayoutInflater.from(fbl_goods_attr.getContext()).inflate(R.layout.layout_goods_attr_item, null);
                    tv.setText(tags.get(i));
                    fbl_goods_attr.addView(tv);
                    FlexboxLayout.LayoutParams lp = (FlexboxLayout.LayoutParams) tv.getLayoutParams();
                    if (i != 0) {
                        lp.leftMargin = DensityUtil.dp2px(context, 6.0F);
                    }
                    lp.bottomMargin = DensityUtil.dp2px(context, 8.0F);
                    tv.setLayoutParams(lp);
                }
            }
        }
    }

    public boolean isEditMode() {
        return editMode;
    }

    /**
     * Animators are kept in the map after cancel(), so they are reused on the next enterEditMode.
     */
    public void exitEditMode() {
        // Entries are never removed, so this visits every row view ever bound in edit mode,
        // including rows now off screen.
        Set<View> views = animators.keySet();
        for (View v : views) {
            animators.get(v).cancel();
        }
        editMode = false;
        notifyDataSetChanged();
    }

    public void enterEditMode() {
        // Only the flag changes here; convert creates or reuses each row's animator as the rebind
        // reaches it.
        editMode = true;
        notifyDataSetChanged();
    }
}
