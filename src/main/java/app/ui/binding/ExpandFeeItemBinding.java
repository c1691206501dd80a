/*
 * Binds the layout_expand_fee_item layout, whose root must be a LinearLayout, to its two text
 * views, tv_fee and tv_hint. The inflate overloads produce the root and delegate to bind, which
 * finds both by id and throws if either is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltavio.giftshop.R;

public final class ExpandFeeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView feeText;

  @NonNull
  public final TextView hintText;

  private ExpandFeeItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvFee,
      @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.feeText = tvFee;
    this.hintText = tvHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandFeeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandFeeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the return value the item's own root; with a parent given, that
    // parent still supplies the layout params.
    View root = inflater.inflate(R.layout.layout_expand_fee_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandFeeItemBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in `id`.
    int id;
    missingId: {
      // tv_fee is checked first, so if both views are missing the message names tv_fee.
      id = R.id.tv_fee;
      TextView tvFee = rootView.findViewById(id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      // The root cast runs after both lookups, so a non-LinearLayout root that is also missing a
      // child reports the missing id rather than a ClassCastException.
      return new ExpandFeeItemBinding((LinearLayout) rootView, tvFee, tvHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
