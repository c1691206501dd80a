/*
 * Wraps the activity_add_oil layout, whose root must be a ConstraintLayout; it binds no child
 * views, so bind only null-checks and casts the root, and both inflate overloads end in bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.seltavio.giftshop.R;

public final class AddOilActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private AddOilActivityBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddOilActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddOilActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's root rather than parent, which bind needs for
    // its cast.
    View root = inflater.inflate(R.layout.activity_add_oil, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddOilActivityBinding bind(@NonNull View rootView) {
    // An explicit check, since @NonNull is not enforced at runtime; the message is just the
    // parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AddOilActivityBinding((ConstraintLayout) rootView);
  }
}
