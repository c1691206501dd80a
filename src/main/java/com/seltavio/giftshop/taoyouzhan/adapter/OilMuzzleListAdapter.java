package com.seltavio.giftshop.taoyouzhan.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seltavio.giftshop.R;
import com.seltavio.giftshop.taoyouzhan.bean.OilMuzzleBean;

import java.util.List;

/**
 * 枪号列表（油站详情）
 */
public class OilMuzzleListAdapter extends BaseQuickAdapter<OilMuzzleBean, BaseViewHolder> {

    public OilMuzzleListAdapter(@Nullable List<OilMuzzleBean> data) {
        super(R.layout.layout_oil_muzzle_item, data);
    }

    @Override
    public void convert(BaseViewHolder helper, OilMuzzleBean item) {
        // The selected and the unselected look are two stacked views; exactly one of them shows.
        helper.setGone(R.id.shadow_layout_choose, item.isSelected());
        helper.setGone(R.id.shadow_layout_not_choose, !item.isSelected());
        // The "" prefix turns the int into a String instead of a string resource id.
        helper.setText(R.id.tv_choose_content, "" + item.getGunNo());
        helper.setText(R.id.tv_not_choose_content, "" + item.getGunNo());
    }
}
