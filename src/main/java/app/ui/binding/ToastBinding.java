/*
 * Binds the custom toast layout, exposing its RelativeLayout root and the tv_content_default text
 * view. A toast view can be inflated with no parent through the one-argument overload, or an
 * existing view can be passed to bind. Either way, bind requires the text view to be present.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltavio.giftshop.R;

public final class ToastBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvContentDefault;

  private ToastBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvContentDefault) {
    this.rootView = rootView;
    this.tvContentDefault = tvContentDefault;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With no parent, as from the one-argument overload, the inflater has no parent to take layout
    // params from. attachToParent must stay false when parent is null.
    View root = inflater.inflate(R.layout.layout_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.tv_content_default;
      TextView tvContentDefault = (TextView) rootView.findViewById(id);
      if (tvContentDefault == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other top view throws ClassCastException rather
      // than the missing-view exception.
      return new ToastBinding((RelativeLayout) rootView, tvContentDefault);
    }
    // getResourceName maps the failed ID to its package:type/entry name for the message. It throws
    // Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
