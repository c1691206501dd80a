/*
 * Binds a goods list item layout, rooted in a LinearLayout, to seven typed child views found by
 * ID. inflate builds the view tree from the layout resource without attaching it during inflation,
 * then hands it to bind. bind runs the lookups in a fixed order and stops at the first one that
 * returns null, reporting that ID in the exception. Because the constructor is private and called
 * only from bind, a returned binding has every field filled with a view that was found at bind
 * time.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.NoLeftPaddingFlexboxLayout;
import com.seltavio.giftshop.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class GoodsListItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final NoLeftPaddingFlexboxLayout goodsAttrLayout;
    @NonNull
    public final ImageView cartIcon;
    @NonNull
    public final QMUIRadiusImageView goodsImage;
    @NonNull
    public final TextView goodsDescText;
    @NonNull
    public final TextView goodsTitleText;
    @NonNull
    public final TextView newPriceText;
    @NonNull
    public final TextView oldPriceText;

    private GoodsListItemBinding(@NonNull LinearLayout rootView,
            @NonNull NoLeftPaddingFlexboxLayout fblGoodsAttr,
            @NonNull ImageView ivCart, @NonNull QMUIRadiusImageView ivGoods,
            @NonNull TextView tvGoodsDesc, @NonNull TextView tvGoodsTitle,
            @NonNull TextView tvNewPrice, @NonNull TextView tvOldPrice) {
        this.rootView = rootView;
        this.goodsAttrLayout = fblGoodsAttr;
        this.cartIcon = ivCart;
        this.goodsImage = ivGoods;
        this.goodsDescText = tvGoodsDesc;
        this.goodsTitleText = tvGoodsTitle;
        this.newPriceText = tvNewPrice;
        this.oldPriceText = tvOldPrice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GoodsListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GoodsListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches the view; a true attachToParent with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.layout_goods_list_item1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GoodsListItemBinding bind(@NonNull View rootView) {
        int id;
        // Every failed lookup breaks out to the shared error path after the block. The block ends
        // in a return, so that code runs only when a view is missing.
        missingId: {
            // The lookup order decides which ID is reported when several are absent. For example,
            // if both iv_cart and tv_new_price are missing, iv_cart is reported because its check
            // comes first.
            id = R.id.fbl_goods_attr;
            // findViewById searches the root and its descendants. Its generic result is cast to
            // the declared type, so a view with this ID but a different class throws
            // ClassCastException instead of the missing-view error.
            NoLeftPaddingFlexboxLayout fblGoodsAttr = rootView.findViewById(id);
            if (fblGoodsAttr == null) {
                break missingId;
            }

            id = R.id.iv_cart;
            ImageView ivCart = rootView.findViewById(id);
            if (ivCart == null) {
                break missingId;
            }

            id = R.id.iv_goods;
            QMUIRadiusImageView ivGoods = rootView.findViewById(id);
            if (ivGoods == null) {
                break missingId;
            }

            id = R.id.tv_goods_desc;
            TextView tvGoodsDesc = rootView.findViewById(id);
            if (tvGoodsDesc == null) {
                break missingId;
            }

            id = R.id.tv_goods_title;
            TextView tvGoodsTitle = rootView.findViewById(id);
            if (tvGoodsTitle == null) {
                break missingId;
            }

            id = R.id.tv_new_price;
            TextView tvNewPrice = rootView.findViewById(id);
            if (tvNewPrice == null) {
                break missingId;
            }

            id = R.id.tv_old_price;
            TextView tvOldPrice = rootView.findViewById(id);
            if (tvOldPrice == null) {
                break missingId;
            }

            // The root is cast only after all seven children are found, so a root that is not a
            // LinearLayout throws ClassCastException here.
            return new GoodsListItemBinding((LinearLayout) rootView, fblGoodsAttr, ivCart, ivGoods,
                    tvGoodsDesc, tvGoodsTitle, tvNewPrice, tvOldPrice);
        }
        // id still holds the lookup that failed, and getResourceName turns it into a readable
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
