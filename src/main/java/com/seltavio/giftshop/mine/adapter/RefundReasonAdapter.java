/*
 * Renders one refund reason per row: a selected or empty check icon chosen from the item's check
 * flag, followed by the reason text.
 */
package com.seltavio.giftshop.mine.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seltavio.giftshop.R;
import com.seltavio.giftshop.bean.RefundReasonBean;

import java.util.List;

public class RefundReasonAdapter extends BaseQuickAdapter<RefundReasonBean, BaseViewHolder> {
    public RefundReasonAdapter(@Nullable List<RefundReasonBean> data) {
        super(R.layout.layout_refund_reson_item, data);
    }

    /**
     * The icon follows only item.isCheck(), so a changed selection shows only after the flags are
     * updated and the affected rows are rebound.
     */
    @Override
    public void convert(BaseViewHolder helper, RefundReasonBean item) {
        ImageView ivCheck = helper.getView(R.id.iv_check);
        if (item.isCheck()) {
            ivCheck.setImageResource(R.mipmap.btn_selected);
        } else {
            ivCheck.setImageResource(R.drawable.ic_panorama_fish_eye_black);
        }
        helper.setText(R.id.tv_content, item.getContent());
    }
}
