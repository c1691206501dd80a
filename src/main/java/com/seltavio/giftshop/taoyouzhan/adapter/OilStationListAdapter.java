/*
 * Shows nearby oil stations with three row kinds in one list. Each bean names its own view type in
 * adapterType, and registerItemProvider ties each type to a layout and a binding. The top row
 * binds nothing. The empty hint shows the chosen oil type and reports taps on ll_chose_oil_type as
 * child clicks. A station row shows name, address, distance, both prices and the saving per litre.
 */
package com.seltavio.giftshop.taoyouzhan.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.MultipleItemRvAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.seltavio.giftshop.R;
import com.seltavio.giftshop.taoyouzhan.bean.OilStationBean;

import java.math.BigDecimal;
import java.util.List;

/**
 * 附近油站列表：首项占位、没有油站的提示、普通油站项
 */
public class OilStationListAdapter extends MultipleItemRvAdapter<OilStationBean, BaseViewHolder> {
    /**
     * The adapterType values AddOilFragment gives its items.
     */
    public static final int TYPE_STATION = 1098;//普通油站项
    public static final int TYPE_EMPTY = 1099;//没有油站的提示
    public static final int TYPE_TOP = 1100;//列表首项占位

    public OilStationListAdapter(@Nullable List<OilStationBean> data) {
        super(data);
        // finishInitialize runs registerItemProvider; until it has run, no view type has a
        // provider.
        finishInitialize();
    }

    @Override
    public int getViewType(OilStationBean oilStationBean) {
        // The type comes straight from the bean, and only the three constants above have a
        // provider.
        return oilStationBean.getAdapterType();
    }

    @Override
    public void registerItemProvider() {

        mProviderDelegate.registerProvider(new BaseItemProvider<OilStationBean, BaseViewHolder>() {
            @Override
            public int viewType() {
                return TYPE_TOP;
            }

            @Override
            public int layout() {
                return R.layout.layout_add_oil_content_item_top;
            }

            // A fixed header layout with nothing to bind.
            @Override
            public void convert(BaseViewHolder helper, OilStationBean item, int position) {
            }
        });

        mProviderDelegate.registerProvider(new BaseItemProvider<OilStationBean, BaseViewHolder>() {
            @Override
            public int viewType() {
                return TYPE_EMPTY;
            }

            @Override
            public int layout() {
                return R.layout.layout_add_oil_content_empty_item;
            }

            @Override
            public void convert(BaseViewHolder helper, OilStationBean item, int position) {
                // 已选油型 如：“已选 92#汽油”；点击切换油型交给 AddOilFragment
                helper.setText(R.id.tv_chose_oil_type, "已选 " + item.getOilType());
                // The tap goes to the adapter's item-child click listener rather than being
                // handled here.
                helper.addOnClickListener(R.id.ll_chose_oil_type);
            }
        });

        mProviderDelegate.registerProvider(new BaseItemProvider<OilStationBean, BaseViewHolder>() {
            @Override
            public int viewType() {
                return TYPE_STATION;
            }

            @Override
            public int layout() {
                return R.layout.layout_add_oil_content_item;
            }

            @Override
            public void convert(BaseViewHolder helper, OilStationBean item, int position) {
                helper.setText(R.id.tv_oil_station, item.getGas_name());
                helper.setText(R.id.tv_oil_address, item.getGas_address());
                // 距离小于1000米显示米，小于10000米显示一位小数的公里，否则显示无小数的公里
                if (item.getDistance() < 1000f) {
                    helper.setText(R.id.tv_distance, item.getDistance() + "");
                    helper.setText(R.id.tv_distance_unit, "m");
                } else if (item.getDistance() < 10000f) {
                    // For example, 2345 shows "2.3" km and 12600 shows "13" km. String.format uses
                    // the default locale for the decimal mark.
                    helper.setText(R.id.tv_distance, String.format("%.1f", item.getDistance() / 1000f));
                    helper.setText(R.id.tv_distance_unit, "km");
                } else {
                    helper.setText(R.id.tv_distance, String.format("%.0f", item.getDistance() / 1000f));
                    helper.setText(R.id.tv_distance_unit, "km");
                }

                OilStationBean.PriceBean priceBean = item.getPrice();
                // A null price leaves all three price texts as they were.
                if (priceBean != null) {
                    helper.setText(R.id.tv_money, "¥" + priceBean.getYfq());
                    // 可抵扣 = 国标价 - 优惠价，空价格按 0.00 计
                    String officialString = TextUtils.isEmpty(priceBean.getOfficial()) ? "0.00" : priceBean.getOfficial();
                    String yfqString = TextUtils.isEmpty(priceBean.getYfq()) ? "0.00" : priceBean.getYfq();
                    // BigDecimal keeps the subtraction exact before rounding to cents. For
                    // example, official "7.50" and yfq "6.98" give 0.52, shown as "可抵扣¥0.52元/升". A
                    // price string that is not a number makes BigDecimal throw
                    // NumberFormatException.
                    double discount = new BigDecimal(officialString).subtract(new BigDecimal(yfqString))
                            .setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                    helper.setText(R.id.tv_discount_money, "可抵扣¥" + String.format("%.2f", discount) + "元/升");

                    // The strikethrough covers the whole text, prefix included. The text uses the
                    // raw official string, not the 0.00 fallback.
                    SpannableString spannableString = new SpannableString("国标价¥" + priceBean.getOfficial());
                    spannableString.setSpan(new StrikethroughSpan(), 0, spannableString.length(),
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    helper.setText(R.id.tv_official_money, spannableString);
                }
            }
        });
    }
}
