/*
 * Wraps the root of activity_wxpayentry, which exposes no child views, so the holder keeps only
 * its LinearLayout root. inflate creates the tree detached, adds it to the parent when asked, and
 * calls bind. bind throws a NullPointerException labelled rootView for a null view before casting.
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

public final class WxPayEntryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private WxPayEntryBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WxPayEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WxPayEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wxpayentry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WxPayEntryBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws a ClassCastException if the root element is not a LinearLayout.
    return new WxPayEntryBinding((LinearLayout) rootView);
  }
}
