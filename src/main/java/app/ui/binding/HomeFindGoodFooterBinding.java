/*
 * Wraps the find-good footer layout and exposes only its root LinearLayout. No child lookups are
 * done, so bind just checks the view for null and casts it.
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

public final class HomeFindGoodFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private HomeFindGoodFooterBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFindGoodFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFindGoodFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only supplies layout params; the footer is added to parent
    // below only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_home_find_good_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFindGoodFooterBinding bind(@NonNull View rootView) {
    // There is no child lookup that could fail on a null root, so null is rejected here
    // explicitly, with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new HomeFindGoodFooterBinding((LinearLayout) rootView);
  }
}
