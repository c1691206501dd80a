/*
 * Holds direct references to the views of the layout_cart_no_data layout so callers can reach them
 * without repeated lookups. Either inflate overload creates the view tree and hands it to bind.
 * bind finds the two text views, reuses the root as llNoData, and builds the immutable holder;
 * callers that already have an inflated view can call bind directly. The root is always inflated
 * detached and is added to the parent afterwards only when requested.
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

public final class CartNoDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvLook;

  private CartNoDataBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llNoData,
      @NonNull TextView tvCollect, @NonNull TextView tvLook) {
    this.rootView = rootView;
    // llNoData and rootView refer to the same LinearLayout instance, because bind passes the root
    // for both.
    this.llNoData = llNoData;
    this.tvCollect = tvCollect;
    this.tvLook = tvLook;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_cart_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartNoDataBinding bind(@NonNull View rootView) {
    // The root itself is the "no data" container; the remaining required views are looked up
    // in turn and the first missing one is reported by name.
    int id;
    missingId: {
      LinearLayout llNoData = (LinearLayout) rootView;

      id = R.id.tv_collect;
      TextView tvCollect = (TextView) rootView.findViewById(id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_look;
      TextView tvLook = (TextView) rootView.findViewById(id);
      if (tvLook == null) {
        break missingId;
      }

      return new CartNoDataBinding((LinearLayout) rootView, llNoData, tvCollect, tvLook);
    }
    // Reached only through a break, with id still holding the resource that was not found, so the
    // message names that missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
