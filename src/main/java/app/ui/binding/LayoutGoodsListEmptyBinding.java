/*
 * Binds the layout_goods_list_empty layout, whose single required view is the LinearLayout root
 * itself. bind performs no lookups; it checks for null and wraps the root. As a result,
 * llGoodsListEmpty and getRoot always return the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltavio.giftshop.R;

public final class LayoutGoodsListEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llGoodsListEmpty;

  /**
   * Private; bind supplies the same view for both arguments.
   */
  private LayoutGoodsListEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llGoodsListEmpty) {
    this.rootView = rootView;
    this.llGoodsListEmpty = llGoodsListEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoodsListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoodsListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; a true attachToParent requires it to be non-null for
    // addView.
    View root = inflater.inflate(R.layout.layout_goods_list_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoodsListEmptyBinding bind(@NonNull View rootView) {
    // No findViewById call runs here, so a null root would otherwise pass the cast and produce a
    // binding with null fields. This check stops that.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ll_goods_list_empty is the root view itself.
    LinearLayout llGoodsListEmpty = (LinearLayout) rootView;

    // The root must be a LinearLayout, or the cast above throws ClassCastException.
    return new LayoutGoodsListEmptyBinding((LinearLayout) rootView, llGoodsListEmpty);
  }
}
