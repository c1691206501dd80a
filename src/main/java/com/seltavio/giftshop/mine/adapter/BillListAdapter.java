/*
 * List adapter that fills each layout_bill_list_item row with a bill entry's title, creation time
 * and money amount.
 */
package com.seltavio.giftshop.mine.adapter;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seltavio.giftshop.R;
import com.seltavio.giftshop.bean.BillListBean;

import java.util.List;

public class BillListAdapter extends BaseQuickAdapter<BillListBean, BaseViewHolder> {

    public BillListAdapter(@Nullable List<BillListBean> data) {
        super(R.layout.layout_bill_list_item,data);
    }

    @Override
    public void convert(BaseViewHolder helper, BillListBean item) {
        helper.setText(R.id.tv_title, StringUtils.null2Length0(item.getTitle()));
        helper.setText(R.id.tv_date, StringUtils.null2Length0(item.getCreate_time()));
        helper.setText(R.id.tv_money, StringUtils.null2Length0(item.getMoney()));
    }
}
