/*
 * Wraps the layout_add_oil_content_item_top layout, whose only exposed view is its ShadowLayout
 * root. inflate creates the view tree and passes it to bind. bind null-checks the root and stores
 * it twice, as the private root and as the public shadowLayout field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltavio.giftshop.R;
import com.lihang.ShadowLayout;

public final class AddOilContentItemTopBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final ShadowLayout shadowLayout;

  private AddOilContentItemTopBinding(@NonNull ShadowLayout rootView,
      @NonNull ShadowLayout shadowLayout) {
    this.rootView = rootView;
    this.shadowLayout = shadowLayout;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddOilContentItemTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddOilContentItemTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_add_oil_content_item_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddOilContentItemTopBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is done, and the cast throws ClassCastException if the layout root is not a
    // ShadowLayout.
    ShadowLayout shadowLayout = (ShadowLayout) rootView;

    return new AddOilContentItemTopBinding((ShadowLayout) rootView, shadowLayout);
  }
}
