/*
 * Shows goods in layout_goods_list_item2 rows: image with rounded top corners, title, two prices
 * and tags, with no description line. The editMode flag switches convert between starting a
 * shimmer on the row's views and binding the GoodsItemBean. enterEditMode and exitEditMode set
 * that flag and rebind all rows with notifyDataSetChanged. Animators are stored per row view and
 * reused when rows are recycled, so exitEditMode can reach each one.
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

import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.bumptech.glide.request.RequestOptions;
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
public class GoodsList2Adapter extends BaseQuickAdapter<GoodsItemBean, BaseViewHolder> {

    private Context context;
    /**
     * Keyed by row view rather than item, so a recycled view keeps using the same animator.
     */
    private Map<View, ShimmerAnimator> animators = new HashMap<>();
    private Map<View, Runnable> runnables = new HashMap<>();
    /**
     * Public, so outside code can read or set it directly; setting it that way skips the
     * notifyDataSetChanged that enterEditMode and exitEditMode make.
     */
    public boolean editMode = false;
    private List<GoodsItemBean> data;

    public GoodsList2Adapter(Context context, @Nullable List<GoodsItemBean> data) {
        super(R.layout.layout_goods_list_item2, data);
        this.context = context;
        // This field holds the same list that was passed to super.
        this.data = data;
    }

    @Override
    public void convert(BaseViewHolder helper, GoodsItemBean item) {
        ImageView iv_goods = helper.getView(R.id.iv_goods);
        TextView tv_goods_title = helper.getView(R.id.tv_goods_title);
        TextView tv_new_price = helper.getView(R.id.tv_new_price);
        TextView tv_old_price = helper.getView(R.id.tv_old_price);
        ImageView iv_cart = helper.getView(R.id.iv_cart);
        FlexboxLayout fbl_goods_attr = helper.getView(R.id.fbl_goods_attr);
        // One empty TextView is added so the tag row has content to shimmer over in edit mode; the
        // normal branch clears it again before adding tags.
        fbl_goods_attr.removeAllViews();
        TextView textView = new TextView(context);
        textView.setText("");
        fbl_goods_attr.addView(textView);
        // addView gave the new view the FlexboxLayout's default params, which is why this cast
        // holds.
        FlexboxLayout.LayoutParams layoutParams = (FlexboxLayout.LayoutParams) textView.getLayoutParams();
        layoutParams.bottomMargin = DensityUtil.dp2px(context, 8.0F);
        textView.setLayoutParams(layoutParams);

        // setFlags replaces every flag on the paint, leaving only strike-through and anti-aliasing
        // for the old price.
        tv_old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG |  Paint.ANTI_ALIAS_FLAG );
        helper.addOnClickListener(R.id.iv_cart);
        // This branch binds no item data; the row keeps its previous image and texts beneath the
        // shimmer.
        if (editMode) {
            ShimmerAnimator sa = animators.get(helper.itemView);
            if (sa == null) {
                sa = new ShimmerAnimator();
                animators.put(helper.itemView, sa);
            }
            sa.cancel();
            sa.add(new ShimmerConfig.Builder().setView(iv_goods)
                    .setColors(new ShimmerColors(Color.parseColor("#DDDDDD"), Color.parseColor("#CCCCCC"), 0.0F, 1000, new LinearInterpolator()))
                    .build());
            sa.add(new ShimmerConfig.Builder().setView(tv_goods_title)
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
            // Built on every bind that leaves edit mode. Two values come from DensityUtil.dp2pxFloat(context, 8.0F)
            // and the last two are 0.
            GranularRoundedCorners roundedCorners= new GranularRoundedCorners(DensityUtil.dp2pxFloat(context, 8.0F), DensityUtil.dp2pxFloat(context, 8.0F), 0.0F, 0.0F);
            RequestOptions options= RequestOptions.bitmapTransform(roundedCorners);
            com.bumptech.glide.Glide.with(context)
                    .load(item.getImage())
                    .placeholder(R.mipmap.image_list_default)
                    .apply(options)
                    .into(iv_goods);

            // Null or empty titles become blank. Prices are prefixed with ¥, and an empty value
            // shows ¥0.00; price_1 "120" shows a struck-through ¥120.
            tv_goods_title.setText(TextUtils.isEmpty(item.getTitle()) ? "" : item.getTitle());
            tv_new_price.setText(TextUtils.isEmpty(item.getPrice_2()) ? "¥0.00" : "¥" + item.getPrice_2());
            tv_old_price.setText(TextUtils.isEmpty(item.getPrice_1()) ? "¥0.00" : "¥" + item.getPrice_1());
            // This drops the empty view added at the start of convert, leaving only the item's
            // tags.
            fbl_goods_attr.removeAllViews();
            List<String> tags = item.getTags();
            if (tags != null) {
                // Each tag after the first gets 6dp on its left and every tag gets 8dp below; for
                // ["A", "B", "C"], B and C are spaced and A is flush. A null list adds nothing.
                for (int i = 0; i < tags.size(); i++) {
                    // With a null root the inflated view has no layout params, so addView supplies
                    // the FlexboxLayout params the cast relies on.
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
     * A runnable stored for a row is removed from that row's queue before its animator's cancel() call.
     * The maps themselves are kept.
     */
    public void exitEditMode() {
        // Entries are never removed from the map, so rows bound in edit mode but now off screen
        // are visited too.
        Set<View> views = animators.keySet();
        for (View v : views) {
            v.removeCallbacks(runnables.get(v));
            animators.get(v).cancel();
        }
        editMode = false;
        notifyDataSetChanged();
    }

    public void enterEditMode() {
        // Only the flag is set; each row's animator is made or reused when convert runs during the
        // rebind.
        editMode = true;
        notifyDataSetChanged();
    }
}
