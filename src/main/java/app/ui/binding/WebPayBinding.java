/*
 * Binds activity_web_pay, which, like the layout behind WebBinding, must contain a LinearLayout
 * with id ll_web. inflate builds the tree detached, adds it to the parent when asked, and
 * delegates to bind. bind fails with a NullPointerException naming ll_web when it is absent, and
 * otherwise returns a holder with the root and that view.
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

public final class WebPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llWeb;

  private WebPayBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llWeb) {
    this.rootView = rootView;
    this.llWeb = llWeb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached so the returned view is the layout root, which bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.activity_web_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebPayBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.ll_web;
      LinearLayout llWeb = (LinearLayout) rootView.findViewById(id);
      if (llWeb == null) {
        break missingId;
      }

      // Both references are non-null here, as the @NonNull fields require.
      return new WebPayBinding((LinearLayout) rootView, llWeb);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
