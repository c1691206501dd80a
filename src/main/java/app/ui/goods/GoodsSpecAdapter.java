/*
 * Shows product spec groups in a RecyclerView. Each row has a group title and a FlexboxLayout of
 * tappable option chips built from that group's GoodsSpBean list. On each bind the row's chips are
 * rebuilt and styled from each option's checked flag. A tap reports the group position and the
 * tapped option to the OnSpecClickListener. The adapter never changes any checked flag itself, so
 * a selection shows only after the caller updates the beans and rebinds.
 */
package app.ui.goods;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.seltavio.giftshop.R;
import com.seltavio.giftshop.bean.GoodsSpecBean;

import com.shop.app.util.DensityUtil;

import java.util.List;

public class GoodsSpecAdapter extends RecyclerView.Adapter<GoodsSpecAdapter.SpecViewHolder> {
    private Context context;
    private List<GoodsSpecBean> specs;
    private OnSpecClickListener listener;

    public GoodsSpecAdapter(Context context, List<GoodsSpecBean> specs) {
        this.context = context;
        this.specs = specs;
    }

    /**
     * Reads the option bean from the view's tag, which onBindViewHolder sets, and passes it on
     * with the group position. setOnSpecClickListener must be called before any option can be
     * tapped.
     */
    private void onItemClick(int position, View view) {
        GoodsSpecBean.GoodsSpBean spBean = (GoodsSpecBean.GoodsSpBean)view.getTag();
        listener.onSpecClick(position, spBean);
    }

    private String cleanText(String originStr) {
        String result = "";
        if (!TextUtils.isEmpty(originStr) && !TextUtils.equals("null", originStr)) {
            result = originStr;
        }
        return result;
    }

    @Override
    public void onBindViewHolder(final SpecViewHolder holder, final int position) {
        GoodsSpecBean spec = specs.get(position);
        SpecViewHolder.getTitle(holder).setText(spec.getSp_name());
        // Recycled holders still hold chips from the group they showed before. Clearing them first
        // keeps chips from piling up or mixing between groups.
        SpecViewHolder.getFlexLayout(holder).removeAllViews();

        for (GoodsSpecBean.GoodsSpBean spBean : spec.getGoods_sp()) {
            TextView itemTv = new TextView(context);
            itemTv.setText(spBean.getName());
            itemTv.setTextSize(DensityUtil.dpToPx(context, 4.0F));
            // Gives each chip 12dp of horizontal padding and 4dp of vertical padding, converted to
            // pixels for the current display density.
            itemTv.setPadding(DensityUtil.dpToPx(context, 12.0F), DensityUtil.dpToPx(context, 4.0F), DensityUtil.dpToPx(context, 12.0F), DensityUtil.dpToPx(context, 4.0F));
            // Checked options get the red rounded background with white text. All others get the
            // gray background with opaque gray text (0xFF828282, alpha FF).
            if (spBean.isCheck()) {
                itemTv.setBackgroundResource(R.drawable.rect_red_corner25);
                itemTv.setTextColor(context.getResources().getColor(com.just.agentweb.R.color.white));
            } else {
                itemTv.setBackgroundResource(R.drawable.rect_gray_corner25);
                itemTv.setTextColor(0xFF828282);
            }
            // The chip is added before its layout params are read. FlexboxLayout creates default
            // params for it when it is added, which is why the cast to FlexboxLayout.LayoutParams
            // works.
            SpecViewHolder.getFlexLayout(holder).addView(itemTv);
            FlexboxLayout.LayoutParams params = (FlexboxLayout.LayoutParams) itemTv.getLayoutParams();
            // Each chip gets a 12dp left margin and a 17dp bottom margin, which sets the gaps
            // between chips in a line and between wrapped lines.
            params.leftMargin = DensityUtil.dpToPx(context, 12.0F);
            params.bottomMargin = DensityUtil.dpToPx(context, 17.0F);
            itemTv.setLayoutParams(params);
            // The tag carries the option bean to onItemClick, so the click handler does not need
            // to look the option up again.
            itemTv.setTag(spBean);
            // The lambda captures the position from this bind call, and that value is what gets
            // reported as the group position.
            itemTv.setOnClickListener(tv -> onItemClick(position, tv));
        }
    }

    @Override
    public SpecViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View childView = inflater.inflate(R.layout.shop_goods_spec_item, parent, false);
        return new SpecViewHolder(childView, viewType);
    }

    public void setOnSpecClickListener(OnSpecClickListener listener) {
        this.listener = listener;
    }

    // Reports no items for a missing or empty list
    @Override
    public int getItemCount() {
        return specs != null ? specs.size() : 0;
    }

    /**
     * Static holder whose views are read through the two static accessors below rather than
     * through direct field access.
     */
    public static class SpecViewHolder extends RecyclerView.ViewHolder {
        private TextView titleTv;
        private FlexboxLayout flexLayout;

        public SpecViewHolder(View view, int viewType) {
            super(view);
            flexLayout = (FlexboxLayout) view.findViewById(R.id.goods_des_fbl);
            titleTv = (TextView) view.findViewById(R.id.goods_spec_title_tv);
        }

        public static TextView getTitle(SpecViewHolder holder) {
            return holder.titleTv;
        }

        public static FlexboxLayout getFlexLayout(SpecViewHolder holder) {
            return holder.flexLayout;
        }
    }

    // 接口：点击事件回调
    public interface OnSpecClickListener {
        /**
         * Receives the group index in the adapter and the tapped option bean, and is called once
         * per tap.
         */
        void onSpecClick(int position, GoodsSpecBean.GoodsSpBean spBean);
    }
}
