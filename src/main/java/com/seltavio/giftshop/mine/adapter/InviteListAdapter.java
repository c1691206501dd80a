/*
 * Lists invited members. For each one, Glide loads the member's image into the head view and the
 * row shows the name and invitation time.
 */
package com.seltavio.giftshop.mine.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seltavio.giftshop.R;
import com.seltavio.giftshop.bean.InviteListBean;

import com.bumptech.glide.Glide;

import java.util.List;

public class InviteListAdapter extends BaseQuickAdapter<InviteListBean, BaseViewHolder> {

    public InviteListAdapter(@Nullable List<InviteListBean> data) {
        super(R.layout.layout_invite_member_item,data);
    }

    @Override
    public void convert(BaseViewHolder helper, InviteListBean item) {
        ImageView imageView = (ImageView) helper.getView(R.id.iv_head);
        // No placeholder is given here, unlike the goods adapters, so the head view has no image
        // shown while loading.
        Glide.with(mContext)
                .load(item.getImage())
                .into(imageView);

        // Both null and empty names become an empty string. The same rule applies to the invite
        // date below.
        helper.setText(R.id.tv_name, TextUtils.isEmpty(item.getName()) ? "" : item.getName());

        helper.setText(R.id.tv_invite_date, !TextUtils.isEmpty(item.getCreate_time()) ? item.getCreate_time() : "");
    }
}
