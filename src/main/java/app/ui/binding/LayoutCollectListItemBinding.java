/*
 * Gives typed access to the views of the layout_collect_list_item layout, whose root is a
 * SwipeItemLayout holding six child views. inflate builds the tree and passes it to bind. bind
 * fetches each child by id, stops at the first one that is missing, and otherwise stores them all
 * through the private constructor. The three-argument inflate with attachToParent false creates a
 * row sized for a parent without adding it to that parent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltavio.giftshop.R;
import com.seltavio.giftshop.view.SwipeItemLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class LayoutCollectListItemBinding implements ViewBinding {
  @NonNull
  private final SwipeItemLayout rootView;

  @NonNull
  public final Button deleteBtn;

  @NonNull
  public final TextView goodsDescTv;

  @NonNull
  public final QMUIRadiusImageView goodsIv;

  @NonNull
  public final TextView goodsPriceTv;

  @NonNull
  public final TextView goodsTitleTv;

  @NonNull
  public final ImageView ivCart;

  /**
   * Reached only from bind, after each argument has been found non-null.
   */
  private LayoutCollectListItemBinding(@NonNull SwipeItemLayout rootView,
      @NonNull Button deleteBtn, @NonNull TextView goodsDescTv,
      @NonNull QMUIRadiusImageView goodsIv, @NonNull TextView goodsPriceTv,
      @NonNull TextView goodsTitleTv, @NonNull ImageView ivCart) {
    this.rootView = rootView;
    this.deleteBtn = deleteBtn;
    this.goodsDescTv = goodsDescTv;
    this.goodsIv = goodsIv;
    this.goodsPriceTv = goodsPriceTv;
    this.goodsTitleTv = goodsTitleTv;
    this.ivCart = ivCart;
  }

  @Override
  @NonNull
  public SwipeItemLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCollectListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCollectListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off so the returned view is this row's own root. With attach on, the
    // inflater would return parent, and bind would be given the parent rather than the row.
    View root = inflater.inflate(R.layout.layout_collect_list_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCollectListItemBinding bind(@NonNull View rootView) {
    // On a missing view, the block is left with id holding that view's id.
    int id;
    missingId: {
      // Lookup order follows the fields, from delete_btn first to iv_cart last, so the reported id
      // is the earliest missing one in that order.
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
      // If goods_iv holds a view that is not a QMUIRadiusImageView, this cast throws
      // ClassCastException rather than reporting a missing view.
      QMUIRadiusImageView goodsIv = (QMUIRadiusImageView) rootView.findViewById(id);
      if (goodsIv == null) {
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

      id = R.id.iv_cart;
      ImageView ivCart = (ImageView) rootView.findViewById(id);
      if (ivCart == null) {
        break missingId;
      }

      // Requires the root to be a SwipeItemLayout; any other root type throws ClassCastException
      // here.
      return new LayoutCollectListItemBinding((SwipeItemLayout) rootView, deleteBtn, goodsDescTv,
          goodsIv, goodsPriceTv, goodsTitleTv, ivCart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
