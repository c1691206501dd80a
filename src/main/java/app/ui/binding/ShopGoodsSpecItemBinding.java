/*
 * Binds shop_goods_spec_item, giving callers a FlexboxLayout and a title text view under the
 * LinearLayout root. Creation flows from inflate, which inflates detached and optionally adds the
 * root to the parent, into bind. bind looks up goods_des_fbl before goods_spec_title_tv and
 * returns the holder only if both exist. A missing view ends bind with a NullPointerException
 * whose message holds that view's resource name.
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

import com.google.android.flexbox.FlexboxLayout;
import com.seltavio.giftshop.R;

public final class ShopGoodsSpecItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Must be a FlexboxLayout in the layout, since bind casts the found view to that type.
   */
  @NonNull
  public final FlexboxLayout goodsDesFbl;

  @NonNull
  public final TextView goodsSpecTitleTv;

  private ShopGoodsSpecItemBinding(@NonNull LinearLayout rootView,
      @NonNull FlexboxLayout goodsDesFbl, @NonNull TextView goodsSpecTitleTv) {
    this.rootView = rootView;
    this.goodsDesFbl = goodsDesFbl;
    this.goodsSpecTitleTv = goodsSpecTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopGoodsSpecItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopGoodsSpecItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is still passed so LayoutInflater can build matching layout parameters
    // for the root, while attachment is left to the check below.
    View root = inflater.inflate(R.layout.shop_goods_spec_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopGoodsSpecItemBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.goods_des_fbl;
      FlexboxLayout goodsDesFbl = (FlexboxLayout) rootView.findViewById(id);
      if (goodsDesFbl == null) {
        break missingId;
      }

      id = R.id.goods_spec_title_tv;
      TextView goodsSpecTitleTv = (TextView) rootView.findViewById(id);
      if (goodsSpecTitleTv == null) {
        break missingId;
      }

      return new ShopGoodsSpecItemBinding((LinearLayout) rootView, goodsDesFbl, goodsSpecTitleTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
