/*
 * Binds the layout_goods_attr_item layout, whose root is itself the only view bound. As a result,
 * rootView and attrName always hold the same TextView object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltavio.giftshop.R;

public final class GoodsAttrItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView attrName;

  private GoodsAttrItemBinding(@NonNull TextView rootView, @NonNull TextView tvAttrName) {
    this.rootView = rootView;
    this.attrName = tvAttrName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsAttrItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsAttrItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_goods_attr_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsAttrItemBinding bind(@NonNull View rootView) {
    // No child is searched for, so this null check stands in for the missing-id failure the
    // lookup-based bindings use.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException unless the layout's root element is a TextView. The same object is
    // then passed twice to the constructor.
    TextView attrName = (TextView) rootView;

    return new GoodsAttrItemBinding((TextView) rootView, attrName);
  }
}
