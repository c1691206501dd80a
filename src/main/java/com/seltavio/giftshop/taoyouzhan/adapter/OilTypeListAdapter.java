/*
 * Binds each OilTypePriceBean to a layout_oil_type_item row. The bean's isSelected alone decides
 * which look shows, so changing a selection means updating the beans and notifying the adapter.
 */
package com.seltavio.giftshop.taoyouzhan.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seltavio.giftshop.R;
import com.seltavio.giftshop.taoyouzhan.bean.OilTypePriceBean;

import java.util.List;

/**
 * 油号列表（油站详情、油号选择弹框）
 */
public class OilTypeListAdapter extends BaseQuickAdapter<OilTypePriceBean, BaseViewHolder> {

    public OilTypeListAdapter(@Nullable List<OilTypePriceBean> data) {
        super(R.layout.layout_oil_type_item, data);
    }

    @Override
    public void convert(BaseViewHolder helper, OilTypePriceBean item) {
        // The selected and the unselected look are two stacked views; exactly one of them shows.
        helper.setGone(R.id.shadow_layout_choose, item.isSelected());
        helper.setGone(R.id.shadow_layout_not_choose, !item.isSelected());
        // Both views get the name, so switching the selection needs no text change.
        helper.setText(R.id.tv_choose_content, item.getOilName());
        helper.setText(R.id.tv_not_choose_content, item.getOilName());
    }
}
