/*
 * Binds pw_price_filter: bind finds a FlexboxLayout and a plain View under the LinearLayout root
 * and returns a holder with both. Either inflate overload creates the tree detached from the
 * parent, adds it when attachToParent is true, and delegates to bind. All construction therefore
 * passes through the same null checks.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.seltavio.giftshop.R;

public final class PriceFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlexboxLayout fblParent;

  /**
   * vLine is held as a plain View, so its lookup needs no cast and any view class with id v_line
   * is accepted.
   */
  @NonNull
  public final View vLine;

  private PriceFilterBinding(@NonNull LinearLayout rootView, @NonNull FlexboxLayout fblParent,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.fblParent = fblParent;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PriceFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PriceFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pw_price_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriceFilterBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.fbl_parent;
      FlexboxLayout fblParent = (FlexboxLayout) rootView.findViewById(id);
      if (fblParent == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws a ClassCastException.
      return new PriceFilterBinding((LinearLayout) rootView, fblParent, vLine);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
