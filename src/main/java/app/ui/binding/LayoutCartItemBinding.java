/*
 * Binds layout_cart_item, whose root is a SwipeItemLayout. bind looks up eleven child views in a
 * fixed order, from check_iv to main, and builds the holder only if all of them are present;
 * otherwise it throws for the first absent id. inflate produces the tree detached, attaches it on
 * request and delegates to bind. getRoot returns the root typed as SwipeItemLayout so callers can
 * use that class's own methods.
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

public final class LayoutCartItemBinding implements ViewBinding {
  /**
   * Kept with its concrete type, so getRoot narrows the ViewBinding return type to
   * SwipeItemLayout.
   */
  @NonNull
  private final SwipeItemLayout rootView;

  @NonNull
  public final ImageView checkIv;

  @NonNull
  public final Button deleteBtn;

  @NonNull
  public final TextView goodsDescTv;

  /**
   * Typed as QMUIRadiusImageView, so the layout element with id goods_iv must be that class or a
   * subclass; otherwise the cast in bind throws.
   */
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
  public final LinearLayout main;

  /**
   * Private, so every instance comes from bind, which guarantees all eleven references are
   * non-null before this runs.
   */
  private LayoutCartItemBinding(@NonNull SwipeItemLayout rootView, @NonNull ImageView checkIv,
      @NonNull Button deleteBtn, @NonNull TextView goodsDescTv,
      @NonNull QMUIRadiusImageView goodsIv, @NonNull ImageView goodsNumPlusIv,
      @NonNull ImageView goodsNumSubtractIv, @NonNull TextView goodsNumTv,
      @NonNull TextView goodsPriceTv, @NonNull TextView goodsTitleTv,
      @NonNull LinearLayout llAddSub, @NonNull LinearLayout main) {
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
    this.main = main;
  }

  @Override
  @NonNull
  public SwipeItemLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCartItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it still supplies layout parameters for the root even though
    // attachment is deferred to the check below.
    View root = inflater.inflate(R.layout.layout_cart_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCartItemBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // id is updated before each findViewById so that a break leaves it pointing at the first
      // view that could not be found, which the throw below resolves to a resource name.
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

      // main is the last lookup, so a layout missing both it and an earlier view reports the
      // earlier one.
      id = R.id.main;
      LinearLayout main = (LinearLayout) rootView.findViewById(id);
      if (main == null) {
        break missingId;
      }

      // Only reached when all eleven lookups succeeded; the root cast requires the layout's top
      // element to be a SwipeItemLayout.
      return new LayoutCartItemBinding((SwipeItemLayout) rootView, checkIv, deleteBtn, goodsDescTv,
          goodsIv, goodsNumPlusIv, goodsNumSubtractIv, goodsNumTv, goodsPriceTv, goodsTitleTv,
          llAddSub, main);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
