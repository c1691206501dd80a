/*
 * Lists saved addresses. Each row shows a default marker only for the address whose is_default
 * equals 1, then the name, mobile number and one address line built from province, city, region
 * and street. The delete button, the row root and the edit icon are child-click targets handled by
 * the adapter's owner.
 */
package com.seltavio.giftshop.mine.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seltavio.giftshop.R;
import com.seltavio.giftshop.bean.AddressBean;

import java.util.List;

public class MyAddressAdapter extends BaseQuickAdapter<AddressBean, BaseViewHolder> {

    public MyAddressAdapter(@Nullable List<AddressBean> data) {
        super(R.layout.layout_my_addr_item,data);
    }

    @Override
    public void convert(BaseViewHolder helper, AddressBean item) {
        // The marker is made INVISIBLE on every bind before the check. This keeps its space in the
        // layout and prevents a recycled row from keeping the marker from an earlier default
        // address.
        View tv_buyer_default_buy = helper.getView(R.id.tv_buyer_default_buy);
        tv_buyer_default_buy.setVisibility(View.INVISIBLE);
        if(item.getIs_default() == 1){
            tv_buyer_default_buy.setVisibility(View.VISIBLE);
        }
        helper.setText(R.id.tv_buyer_name, TextUtils.isEmpty(item.getName()) ? "" : item.getName());

        helper.setText(R.id.tv_buyer_phone, TextUtils.isEmpty(item.getMobile()) ? "" : item.getMobile());

        StringBuffer addr = new StringBuffer();
        // Parts are joined with single spaces after each null becomes empty, so a missing city in
        // province A, region C, street D gives "A  C D".
        addr.append(StringUtils.null2Length0(item.getProvince())).append(" ").append(StringUtils.null2Length0(item.getCity())).append(" ").append(StringUtils.null2Length0(item.getRegion())).append(" ").append(StringUtils.null2Length0(item.getAddress()));
        // With all four parts empty the result is three spaces, which trims to empty, so an empty
        // string is shown. Otherwise the untrimmed text is shown.
        helper.setText(R.id.tv_buyer_address, !TextUtils.isEmpty(addr.toString().trim()) ? addr.toString() : "");

        // Taps on the delete button, the whole row and the edit icon all reach the adapter's
        // OnItemChildClickListener with the row position.
        helper.addOnClickListener(R.id.delete_btn,R.id.cl_root,R.id.iv_edit_address);
    }
}
