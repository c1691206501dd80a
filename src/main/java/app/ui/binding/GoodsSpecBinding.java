/*
 * Wraps the layout_goods_spec layout in a binding whose root is a RelativeLayout and whose twelve
 * public fields hold views from that tree. The inflate overloads create the view and hand it to
 * bind. bind checks eleven ids in order, throws with the name of the first missing one, and
 * otherwise calls the private constructor. inWinRelativeLayout is not looked up: bind assigns it
 * the root view itself, so that field and getRoot return the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.seltavio.giftshop.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

/**
 * Binding class for <code>@layout/layout_goods_spec</code>.
 * <p>
 * Holds references to the views in the layout file.
 */
public final class GoodsSpecBinding implements ViewBinding {
    /**
     * Private so it is read through getRoot, which returns the narrowed RelativeLayout type.
     */
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final QMUIRadiusImageView goodsImage;

    @NonNull
    public final ImageView goodsNumPlusIv;

    @NonNull
    public final ImageView goodsNumSubtractIv;

    @NonNull
    public final TextView goodsNumTv;

    @NonNull
    public final TextView goodsPriceTv;

    /**
     * Bound from R.id.goods_specc_rl and cast to RecyclerView.
     */
    @NonNull
    public final RecyclerView goodsSpecList;

    @NonNull
    public final TextView goodsTitleTv;

    /**
     * Holds the same object as root rather than a separate child view.
     */
    @NonNull
    public final RelativeLayout inWinRelativeLayout;

    @NonNull
    public final LinearLayout inWinLinearLayout;

    @NonNull
    public final LinearLayout addSubLayout;

    @NonNull
    public final TextView addCartTv;

    /**
     * Bound from R.id.yi_xuan_tv.
     */
    @NonNull
    public final TextView selectedTv;

    /**
     * Called only from bind, after all eleven lookups have succeeded; rootView and
     * inWinRelativeLayout arrive as the same object.
     */
    private GoodsSpecBinding(@NonNull RelativeLayout rootView,
            @NonNull QMUIRadiusImageView goodsImage, @NonNull ImageView goodsNumPlusIv,
            @NonNull ImageView goodsNumSubtractIv, @NonNull TextView goodsNumTv,
            @NonNull TextView goodsPriceTv, @NonNull RecyclerView goodsSpecList,
            @NonNull TextView goodsTitleTv, @NonNull RelativeLayout inWinRelativeLayout,
            @NonNull LinearLayout inWinLinearLayout, @NonNull LinearLayout addSubLayout,
            @NonNull TextView addCartTv, @NonNull TextView selectedTv) {
        this.root = rootView;
        this.goodsImage = goodsImage;
        this.goodsNumPlusIv = goodsNumPlusIv;
        this.goodsNumSubtractIv = goodsNumSubtractIv;
        this.goodsNumTv = goodsNumTv;
        this.goodsPriceTv = goodsPriceTv;
        this.goodsSpecList = goodsSpecList;
        this.goodsTitleTv = goodsTitleTv;
        this.inWinRelativeLayout = inWinRelativeLayout;
        this.inWinLinearLayout = inWinLinearLayout;
        this.addSubLayout = addSubLayout;
        this.addCartTv = addCartTv;
        this.selectedTv = selectedTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * With no parent, the root's layout_* attributes are not turned into layout params until the
     * view is added somewhere.
     */
    @NonNull
    public static GoodsSpecBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent while keeping attach false lets the inflater build layout params for that
     * parent; the view is attached afterwards only when attachToParent is true, and parent must
     * then be non-null because addView is called on it.
     */
    @NonNull
    public static GoodsSpecBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_goods_spec, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the view has been attached, so a missing child throws with the root
        // already inside parent.
        return bind(root);
    }

    /**
     * Lookups run through findViewById on rootView, covering rootView and its descendants, and the
     * first one that returns null decides the exception message.
     */
    @NonNull
    public static GoodsSpecBinding bind(@NonNull View rootView) {
        // Breaking out of the block leaves the id of the first missing view in "id".
        int id;
        // Every lookup step sets id before searching, so a break leaves id naming the absent view.
        // For example, if ll_add_sub is missing, the eight lookups from goods_iv through
        // in_win_lay2 pass, and id holds R.id.ll_add_sub.
        missingId: {
            id = R.id.goods_iv;
            QMUIRadiusImageView goodsImage = (QMUIRadiusImageView) rootView.findViewById(id);
            if (goodsImage == null) {
                break missingId;
            }

            id = R.id.goods_num_plus_iv;
            ImageView goodsNumPlusIv = (ImageView) rootView.findViewById(id);
            if (goodsNumPlusIv == null) {
                break missingId;
            }

            id = R.id.goods_num_subtract_iv;
            ImageView goodsNumSubtractIv = (ImageView) rootView.findViewById(id);
            if (goodsNumSubtractIv == null) {
                break missingId;
            }

            id = R.id.goods_num_tv;
            TextView goodsNumTv = (TextView) rootView.findViewById(id);
            if (goodsNumTv == null) {
                break missingId;
            }

            id = R.id.goods_price_tv;
            TextView goodsPriceTv = (TextView) rootView.findViewById(id);
            if (goodsPriceTv == null) {
                break missingId;
            }

            id = R.id.goods_specc_rl;
            RecyclerView goodsSpecList = (RecyclerView) rootView.findViewById(id);
            if (goodsSpecList == null) {
                break missingId;
            }

            id = R.id.goods_title_tv;
            TextView goodsTitleTv = (TextView) rootView.findViewById(id);
            if (goodsTitleTv == null) {
                break missingId;
            }

            // This step has no lookup and no null check. id still holds R.id.goods_title_tv here,
            // and no break can come from this line; a root that is not a RelativeLayout throws
            // ClassCastException instead.
            RelativeLayout inWinRelativeLayout = (RelativeLayout) rootView;

            id = R.id.in_win_lay2;
            LinearLayout inWinLinearLayout = (LinearLayout) rootView.findViewById(id);
            if (inWinLinearLayout == null) {
                break missingId;
            }

            id = R.id.ll_add_sub;
            LinearLayout addSubLayout = (LinearLayout) rootView.findViewById(id);
            if (addSubLayout == null) {
                break missingId;
            }

            id = R.id.tv_add_cart;
            TextView addCartTv = (TextView) rootView.findViewById(id);
            if (addCartTv == null) {
                break missingId;
            }

            id = R.id.yi_xuan_tv;
            TextView selectedTv = (TextView) rootView.findViewById(id);
            if (selectedTv == null) {
                break missingId;
            }

            // rootView is cast to RelativeLayout a second time here; if the first cast above
            // succeeded, this one does too.
            return new GoodsSpecBinding((RelativeLayout) rootView, goodsImage, goodsNumPlusIv,
                    goodsNumSubtractIv, goodsNumTv, goodsPriceTv, goodsSpecList, goodsTitleTv,
                    inWinRelativeLayout, inWinLinearLayout, addSubLayout, addCartTv, selectedTv);
        }
        // Reached only through a break; getResourceName turns the saved numeric id into its full
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means no GoodsSpecBinding is built with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
