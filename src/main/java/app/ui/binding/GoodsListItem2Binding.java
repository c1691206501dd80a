/*
 * Holds typed references to the views of the layout_goods_list_item2 layout, whose root is a
 * LinearLayout. inflate creates the view tree and passes it to bind. bind looks up six children by
 * id in order, then either builds the binding or throws naming the first missing id.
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

public final class GoodsListItem2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoLeftPaddingFlexboxLayout fblGoodsAttr;

  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final TextView tvGoodsTitle;

  @NonNull
  public final TextView tvNewPrice;

  @NonNull
  public final TextView tvOldPrice;

  private GoodsListItem2Binding(@NonNull LinearLayout rootView,
      @NonNull NoLeftPaddingFlexboxLayout fblGoodsAttr, @NonNull ImageView ivCart,
      @NonNull ImageView ivGoods, @NonNull TextView tvGoodsTitle, @NonNull TextView tvNewPrice,
      @NonNull TextView tvOldPrice) {
    this.rootView = rootView;
    this.fblGoodsAttr = fblGoodsAttr;
    this.ivCart = ivCart;
    this.ivGoods = ivGoods;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvNewPrice = tvNewPrice;
    this.tvOldPrice = tvOldPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsListItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsListItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; the addView below attaches and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_goods_list_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsListItem2Binding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out to the exception below, with id still holding the id of the view
    // that was not found.
    missingId: {
      id = R.id.fbl_goods_attr;
      // A view with this id of any other type throws ClassCastException instead of the missing-id
      // error.
      NoLeftPaddingFlexboxLayout fblGoodsAttr = (NoLeftPaddingFlexboxLayout) rootView.findViewById(id);
      if (fblGoodsAttr == null) {
        break missingId;
      }

      id = R.id.iv_cart;
      ImageView ivCart = (ImageView) rootView.findViewById(id);
      if (ivCart == null) {
        break missingId;
      }

      id = R.id.iv_goods;
      ImageView ivGoods = (ImageView) rootView.findViewById(id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.tv_goods_title;
      TextView tvGoodsTitle = (TextView) rootView.findViewById(id);
      if (tvGoodsTitle == null) {
        break missingId;
      }

      id = R.id.tv_new_price;
      TextView tvNewPrice = (TextView) rootView.findViewById(id);
      if (tvNewPrice == null) {
        break missingId;
      }

      id = R.id.tv_old_price;
      TextView tvOldPrice = (TextView) rootView.findViewById(id);
      if (tvOldPrice == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all six lookups have succeeded.
      return new GoodsListItem2Binding((LinearLayout) rootView, fblGoodsAttr, ivCart, ivGoods,
          tvGoodsTitle, tvNewPrice, tvOldPrice);
    }
    // If tv_old_price is absent, id still holds R.id.tv_old_price and the message ends with its
    // entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
