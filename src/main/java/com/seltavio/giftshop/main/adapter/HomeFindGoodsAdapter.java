/*
 * Binds goods cards for the home list and can switch every bound card into a shimmering
 * placeholder state. The public shimmering flag decides what convert does. When it is set, the
 * image and four text views of a row are registered with a ShimmerAnimator kept per row view in
 * animators. When it is clear, the row shows the goods image, titles and prices. startShimmer and
 * stopShimmer flip the flag and call notifyDataSetChanged, so every bound row rebinds in the new
 * state.
 */
package com.seltavio.giftshop.main.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seltavio.giftshop.R;
import com.seltavio.giftshop.bean.GoodsItemBean;

import com.shop.app.util.DensityUtil;
import com.shop.app.util.shimmer.ShimmerAnimator;
import com.shop.app.util.shimmer.ShimmerColors;
import com.shop.app.util.shimmer.ShimmerConfig;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class HomeFindGoodsAdapter extends BaseQuickAdapter<GoodsItemBean, BaseViewHolder> {

    private List<GoodsItemBean> goodsList;
    private Context context;
    /**
     * Keyed by the row's itemView, so a recycled view reuses its animator instead of getting a
     * second one.
     */
    private Map<View, ShimmerAnimator> animators = new HashMap<>();
    private Map<View, Runnable> pendingRunnables = new HashMap<>();
    /**
     * Callers can set this directly, but only startShimmer and stopShimmer also rebind the rows.
     */
    public boolean shimmering = false;

    /**
     * The passed context, not the adapter's mContext, is used for Glide and for the dp conversions
     * below.
     */
    public HomeFindGoodsAdapter(Context context, @Nullable List<GoodsItemBean> data) {
        super(R.layout.layout_home_find_goods_list, data);
        this.context = context;
        this.goodsList = data;
    }

    @Override
    public void convert(BaseViewHolder helper, GoodsItemBean item) {
        ImageView goodsIv = helper.getView(R.id.iv_goods);
        TextView title_tv = helper.getView(R.id.tv_goods_title);
        TextView desc_tv = helper.getView(R.id.tv_goods_desc);
        TextView new_price_tv = helper.getView(R.id.tv_new_price);
        TextView old_price_tv = helper.getView(R.id.tv_old_price);
        // Strikes through the older price; setting the flags replaces any others on this paint, so
        // anti-aliasing is set again alongside.
        old_price_tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // Taps on the cart icon go to the adapter's child click listener, not to the row click.
        helper.addOnClickListener(R.id.iv_cart);
        if (shimmering) {
            ShimmerAnimator animator = animators.get(helper.itemView);
            if (animator == null) {
                animator = new ShimmerAnimator();
                animators.put(helper.itemView, animator);
            }
            // Cancelling first stops any shimmer still running from an earlier bind of this same
            // row view before the configs are added and started again.
            animator.cancel();
            // Each of the five views gets the same pair of grey tones and the same linear timing.
            ShimmerConfig config = new ShimmerConfig.Builder()
                    .setView(goodsIv)
                    .setColors(new ShimmerColors(
                            Color.parseColor("#DDDDDD"),
                            Color.parseColor("#CCCCCC"),
                            0.0F, 1000, new LinearInterpolator())
                    ).build();
            animator.add(config);

            ShimmerConfig config1 = new ShimmerConfig.Builder()
                    .setView(title_tv)
                    .setColors(new ShimmerColors(
                            Color.parseColor("#DDDDDD"),
                            Color.parseColor("#CCCCCC"),
                            0.0F, 1000, new LinearInterpolator())
                    ).build();
            animator.add(config1);

            ShimmerConfig config2 = new ShimmerConfig.Builder()
                    .setView(desc_tv)
                    .setColors(new ShimmerColors(
                            Color.parseColor("#DDDDDD"),
                            Color.parseColor("#CCCCCC"),
                            0.0F, 1000, new LinearInterpolator())
                    ).build();
            animator.add(config2);

            ShimmerConfig config3 = new ShimmerConfig.Builder()
                    .setView(new_price_tv)
                    .setColors(new ShimmerColors(
                            Color.parseColor("#DDDDDD"),
                            Color.parseColor("#CCCCCC"),
                            0.0F, 1000, new LinearInterpolator())
                    ).build();
            animator.add(config3);

            ShimmerConfig config4 = new ShimmerConfig.Builder()
                    .setView(old_price_tv)
                    .setColors(new ShimmerColors(
                            Color.parseColor("#DDDDDD"),
                            Color.parseColor("#CCCCCC"),
                            0.0F, 1000, new LinearInterpolator())
                    ).build();
            animator.add(config4);
            animator.start();
        } else {
            // Only the top two corners are rounded, by 8 dp converted to pixels; the bottom
            // corners stay square.
            GranularRoundedCorners transform = new GranularRoundedCorners(DensityUtil.dp2px(context, 8.0F),
                    DensityUtil.dp2px(context, 8.0F), 0.0F, 0.0F);
            Glide.with(context)
                    .load(item.getImage()).apply(RequestOptions.bitmapTransform(transform))
                    .placeholder(R.mipmap.image_list_default)
                    .into(goodsIv);
            // A null or empty title becomes an empty string rather than the text null.
            title_tv.setText(TextUtils.isEmpty(item.getTitle()) ? "" : item.getTitle());
            desc_tv.setText(StringUtils.null2Length0(item.getTitle_2()));
            // Both prices fall back to a zero amount when empty or null, so a bare currency sign
            // is never shown.
            new_price_tv.setText(TextUtils.isEmpty(item.getPrice_2()) ? "¥0.00" : "¥" + item.getPrice_2());
            old_price_tv.setText(TextUtils.isEmpty(item.getPrice_1()) ? "市场价¥0.00" : "市场价¥" + item.getPrice_1());
        }
    }

    public boolean isShimmering() {
        return shimmering;
    }

    /**
     * Cancels every animator created so far and clears the flag, then rebinds all rows so convert
     * takes the data branch. The animators stay in the map and are reused if shimmer starts again.
     */
    public void stopShimmer() {
        Iterator<View> it = animators.keySet().iterator();
        View v;
        while (it.hasNext()) {
            v = it.next();
            v.removeCallbacks(pendingRunnables.get(v));
            animators.get(v).cancel();
        }
        shimmering = false;
        notifyDataSetChanged();
    }

    public void startShimmer() {
        shimmering = true;
        notifyDataSetChanged();
    }

}
