/*
 * Gives typed access to five views of the layout_order_goods_list layout under a LinearLayout
 * root: a QMUIRadiusImageView and four TextViews. inflate creates the tree unattached, adds it to
 * the parent only when asked, and passes it to bind. bind checks iv_goods, tv_goods_desc,
 * tv_goods_title, tv_num and tv_price in order and stops at the first absent id, so a binding is
 * returned only when all five are present. Its fields and lookups match
 * OrderDetailGoodsItemBinding, but it inflates a different layout.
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
 * Wrapper for {@code R.layout.layout_order_goods_list}.
 */
public final class OrderGoodsListBinding implements ViewBinding {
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
     * Private; the argument order must match the field order, because four parameters share the
     * TextView type.
     */
    private OrderGoodsListBinding(@NonNull LinearLayout rootView,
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
    public static OrderGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderGoodsListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With false the inflater returns the layout root; a given parent only supplies layout
        // parameters, and attaching is done by addView.
        View root = inflater.inflate(R.layout.layout_order_goods_list, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderGoodsListBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // Only the first absent id is reported. For example, if iv_goods is missing, no
            // TextView id is checked at all.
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

            // The lookup under tv_num fills quantity and the one under tv_price fills price.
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

            // Throws ClassCastException if the layout root is not a LinearLayout.
            return new OrderGoodsListBinding((LinearLayout) rootView, goodsImage, goodsDesc,
                    goodsTitle, tvNum, tvPrice);
        }
        // Only a break reaches this line, so id names the failed lookup, not the last one in the
        // list.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
