/*
 * Binds each category entry to a row: title and description text, with null shown as empty, and
 * the entry's image loaded into the right-hand image view with rounded corners.
 */
package com.seltavio.giftshop.main.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seltavio.giftshop.R;
import com.seltavio.giftshop.bean.AdIndexCategoryBean;

import java.util.List;

public class HomeClassifyAdapter extends BaseQuickAdapter<AdIndexCategoryBean, BaseViewHolder> {


    public HomeClassifyAdapter(@Nullable List<AdIndexCategoryBean> data) {
        super(R.layout.layout_home_classify_item, data);
    }

    @Override
    public void convert(BaseViewHolder helper, AdIndexCategoryBean item) {
        helper.setText(R.id.tv_title, StringUtils.null2Length0(item.getTitle()));
        helper.setText(R.id.tv_content, StringUtils.null2Length0(item.getDescription()));
        // Glide's RoundedCorners takes a radius in pixels, so 14 is not scaled for screen density.
        Glide.with(mContext).load(item.getImage()).apply(RequestOptions.bitmapTransform(new RoundedCorners(14))).into(((ImageView) helper.getView(R.id.iv_right)));
    }
}
