/*
 * Holds direct references to all thirteen image, button, text and layout children of one cart row
 * whose root is a SwipeItemLayout. The inflate overloads create the row from its layout and defer
 * to bind. bind can also wrap a row created elsewhere, such as a reused list item view. bind
 * resolves every child before constructing, so a binding never exists with only part of the set.
 * The first child that is absent aborts the whole bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltavio.giftshop.R;
import com.seltavio.giftshop.view.SwipeItemLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class CartItemBinding implements ViewBinding {
  /**
   * Typed as SwipeItemLayout, so getRoot hands callers that widget directly without a cast on
   * their side.
   */
  @NonNull
  private final SwipeItemLayout rootView;

  @NonNull
  public final ImageView checkIv;

  @NonNull
  public final Button deleteBtn;

  @NonNull
  public final TextView goodsDescTv;

  @NonNull
  public final QMUIRadiusImageView goodsIv;

  @NonNull
  public final ImageView goodsNumPlusIv;

  @NonNull
  public final ImageView goodsNumSubtractIv;

  @NonNull
  public final TextView goodsNumTv;

  @NonNull
  public final TextView goodsPriceTv;

  @NonNull
  public final TextView goodsTitleTv;

  @NonNull
  public final LinearLayout llAddSub;

  @NonNull
  public final LinearLayout llVipPrice;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView tvVipPrice;

  private CartItemBinding(@NonNull SwipeItemLayout rootView, @NonNull ImageView checkIv,
      @NonNull Button deleteBtn, @NonNull TextView goodsDescTv,
      @NonNull QMUIRadiusImageView goodsIv, @NonNull ImageView goodsNumPlusIv,
      @NonNull ImageView goodsNumSubtractIv, @NonNull TextView goodsNumTv,
      @NonNull TextView goodsPriceTv, @NonNull TextView goodsTitleTv,
      @NonNull LinearLayout llAddSub, @NonNull LinearLayout llVipPrice,
      @NonNull LinearLayout main, @NonNull TextView tvVipPrice) {
    this.rootView = rootView;
    this.checkIv = checkIv;
    this.deleteBtn = deleteBtn;
    this.goodsDescTv = goodsDescTv;
    this.goodsIv = goodsIv;
    this.goodsNumPlusIv = goodsNumPlusIv;
    this.goodsNumSubtractIv = goodsNumSubtractIv;
    this.goodsNumTv = goodsNumTv;
    this.goodsPriceTv = goodsPriceTv;
    this.goodsTitleTv = goodsTitleTv;
    this.llAddSub = llAddSub;
    this.llVipPrice = llVipPrice;
    this.main = main;
    this.tvVipPrice = tvVipPrice;
  }

  @Override
  @NonNull
  public SwipeItemLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the row layout params from parent without
    // adding it. The manual addView below only runs on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.layout_cart_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartItemBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported by name.
    int id;
    // id lives outside the labeled block so the break keeps the ID of the failed lookup for the
    // message built after the block.
    missingId: {
      id = R.id.check_iv;
      ImageView checkIv = (ImageView) rootView.findViewById(id);
      if (checkIv == null) {
        break missingId;
      }

      id = R.id.delete_btn;
      Button deleteBtn = (Button) rootView.findViewById(id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.goods_desc_tv;
      TextView goodsDescTv = (TextView) rootView.findViewById(id);
      if (goodsDescTv == null) {
        break missingId;
      }

      id = R.id.goods_iv;
      // The cast means the goods_iv view in the layout must be a QMUIRadiusImageView or subclass.
      // A plain ImageView with that ID would throw ClassCastException rather than reach the
      // missing-view branch.
      QMUIRadiusImageView goodsIv = (QMUIRadiusImageView) rootView.findViewById(id);
      if (goodsIv == null) {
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

      id = R.id.goods_title_tv;
      TextView goodsTitleTv = (TextView) rootView.findViewById(id);
      if (goodsTitleTv == null) {
        break missingId;
      }

      id = R.id.ll_add_sub;
      LinearLayout llAddSub = (LinearLayout) rootView.findViewById(id);
      if (llAddSub == null) {
        break missingId;
      }

      id = R.id.ll_vip_price;
      LinearLayout llVipPrice = (LinearLayout) rootView.findViewById(id);
      if (llVipPrice == null) {
        break missingId;
      }

      id = R.id.main;
      LinearLayout main = (LinearLayout) rootView.findViewById(id);
      if (main == null) {
        break missingId;
      }

      id = R.id.tv_vip_price;
      TextView tvVipPrice = (TextView) rootView.findViewById(id);
      if (tvVipPrice == null) {
        break missingId;
      }

      // Reaching this line means all thirteen lookups returned non-null. The root cast still
      // requires the layout's top view to be a SwipeItemLayout, or ClassCastException is thrown.
      return new CartItemBinding((SwipeItemLayout) rootView, checkIv, deleteBtn, goodsDescTv,
          goodsIv, goodsNumPlusIv, goodsNumSubtractIv, goodsNumTv, goodsPriceTv, goodsTitleTv,
          llAddSub, llVipPrice, main, tvVipPrice);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // shows a readable ID rather than an integer. It throws Resources.NotFoundException if the ID
    // is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
