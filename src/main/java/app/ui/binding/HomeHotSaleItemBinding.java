/*
 * Binds layout_home_hot_sale_item: inflate builds the tree detached from any parent, optionally
 * adds it, then calls bind. bind looks up the image and the price text and wraps them with the
 * LinearLayout root in a final holder. Lookups run in a fixed order and stop at the first absent
 * view, so a layout missing both views reports only iv_top.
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

import com.seltavio.giftshop.R;

public final class HomeHotSaleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView tvPrice;

  private HomeHotSaleItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTop,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivTop = ivTop;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHotSaleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHotSaleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately means the returned view is the inflated
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.layout_home_hot_sale_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHotSaleItemBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.iv_top;
      ImageView ivTop = (ImageView) rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // The root cast fails with a ClassCastException if the layout's top element is not a
      // LinearLayout.
      return new HomeHotSaleItemBinding((LinearLayout) rootView, ivTop, tvPrice);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
