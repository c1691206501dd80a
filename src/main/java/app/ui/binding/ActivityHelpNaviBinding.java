/*
 * Wraps the root of the activity_help_navi layout for use through ViewBinding. inflate builds the
 * view tree and hands it to bind, which only checks for null and casts the root to
 * ConstraintLayout, because no child views are exposed.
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

public final class ActivityHelpNaviBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityHelpNaviBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpNaviBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpNaviBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, and attaching always waits for the next
    // step, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_help_navi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpNaviBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException.
    return new ActivityHelpNaviBinding((ConstraintLayout) rootView);
  }
}
