/*
 * Binds the account-settings activity layout, whose root is itself the only bound view. Both
 * inflate paths load the layout and call bind. bind needs no lookups: it casts the root to
 * FrameLayout and stores it as both the root and flRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltavio.giftshop.R;

/**
 * A view binding implementation that casts views to the types declared in the layout XML
 * file. This prevents boilerplate casting in your own code.
 */
public final class AcctSetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flRoot;

  private AcctSetBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flRoot) {
    this.rootView = rootView;
    this.flRoot = flRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcctSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcctSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_acct_set, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and the parent is null.
      parent.addView(root);
    }
    return AcctSetBinding.bind(root);
  }

  @NonNull
  public static AcctSetBinding bind(@NonNull View rootView) {
    // An explicit check, because no lookup would otherwise fail on a null root. The message names
    // the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a FrameLayout.
    FrameLayout flRoot = (FrameLayout) rootView;

    return new AcctSetBinding((FrameLayout) rootView, flRoot);
  }
}
