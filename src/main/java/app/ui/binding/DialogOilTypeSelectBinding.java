/*
 * Wraps the dialog_oil_type_select layout in one object that holds typed references to its
 * RelativeLayout root and three child views. Either inflate overload builds the view tree and
 * hands it to bind. bind looks up each child by id once and passes them to the private
 * constructor, and callers then reach the views through the public final fields and getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.seltavio.giftshop.R;

public final class DialogOilTypeSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final RecyclerView rlOilType;

  @NonNull
  public final ImageView tvClose;

  /**
   * Only bind calls this, so every field is non-null once an instance exists.
   */
  private DialogOilTypeSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llParent, @NonNull RecyclerView rlOilType, @NonNull ImageView tvClose) {
    this.rootView = rootView;
    this.llParent = llParent;
    this.rlOilType = rlOilType;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOilTypeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOilTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater size the root with the
    // parent's layout params without adding the root yet.
    View root = inflater.inflate(R.layout.dialog_oil_type_select, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOilTypeSelectBinding bind(@NonNull View rootView) {
    // On a missing view, the block is left with id holding that view's id.
    int id;
    // Lookups run in field order, so when several views are missing the exception names the first
    // one, for example ll_parent before tv_close.
    missingId: {
      id = R.id.ll_parent;
      LinearLayout llParent = (LinearLayout) rootView.findViewById(id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.rl_oil_type;
      RecyclerView rlOilType = (RecyclerView) rootView.findViewById(id);
      if (rlOilType == null) {
        break missingId;
      }

      id = R.id.tv_close;
      ImageView tvClose = (ImageView) rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new DialogOilTypeSelectBinding((RelativeLayout) rootView, llParent, rlOilType, tvClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
