/*
 * Gives typed access to five views of the layout_orderdetai_goods_item layout under a LinearLayout
 * root: a QMUIRadiusImageView and four TextViews. inflate builds the tree without letting the
 * inflater attach it, optionally adds it to the parent, and calls bind. bind looks up iv_goods,
 * tv_goods_desc, tv_goods_title, tv_num and tv_price in that order. It returns an instance when
 * all five are found, and otherwise throws naming the first absent id. The ids and fields match
 * those of OrderGoodsListBinding; only the inflated layout differs.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltavio.giftshop.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

/**
 * Wrapper for {@code R.layout.layout_orderdetai_goods_item}.
 */
public final class OrderDetailGoodsItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final QMUIRadiusImageView goodsImage;

    @NonNull
    public final TextView goodsDesc;

    @NonNull
    public final TextView goodsTitle;

    @NonNull
    public final TextView quantity;

    @NonNull
    public final TextView price;

    /**
     * Private. The four TextViews share one type, so argument order is the only thing tying each
     * one to its field; bind supplies them in lookup order.
     */
    private OrderDetailGoodsItemBinding(@NonNull LinearLayout rootView,
            @NonNull QMUIRadiusImageView ivGoods, @NonNull TextView tvGoodsDesc,
            @NonNull TextView tvGoodsTitle, @NonNull TextView tvNum, @NonNull TextView tvPrice) {
        root = rootView;
        goodsImage = ivGoods;
        goodsDesc = tvGoodsDesc;
        goodsTitle = tvGoodsTitle;
        quantity = tvNum;
        price = tvPrice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static OrderDetailGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderDetailGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false leaves attachment to addView below, so bind receives the LinearLayout root rather
        // than the parent.
        View root = inflater.inflate(R.layout.layout_orderdetai_goods_item, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderDetailGoodsItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // Example: if tv_goods_title and tv_price are both absent, the third check breaks out
            // first, so the message names tv_goods_title.
            id = R.id.iv_goods;
            QMUIRadiusImageView goodsImage = (QMUIRadiusImageView) rootView.findViewById(id);
            if (goodsImage == null) {
                break missingId;
            }

            id = R.id.tv_goods_desc;
            TextView goodsDesc = (TextView) rootView.findViewById(id);
            if (goodsDesc == null) {
                break missingId;
            }

            id = R.id.tv_goods_title;
            TextView goodsTitle = (TextView) rootView.findViewById(id);
            if (goodsTitle == null) {
                break missingId;
            }

            // The view found under tv_num is stored in the quantity field, and tv_price in price;
            // a missing-view message uses the id names.
            id = R.id.tv_num;
            TextView tvNum = (TextView) rootView.findViewById(id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = (TextView) rootView.findViewById(id);
            if (tvPrice == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a LinearLayout, after all five
            // lookups have succeeded.
            return new OrderDetailGoodsItemBinding((LinearLayout) rootView, goodsImage, goodsDesc,
                    goodsTitle, tvNum, tvPrice);
        }
        // id is the constant set just before the failing lookup; getResourceName turns it into the
        // name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
