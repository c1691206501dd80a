/*
 * Binds the refresh header layout, whose one exposed view is the srl_classics_progress image.
 * Unlike the other bindings, there is no detached inflate: the layout is inflated straight into
 * parent. The binding's root is parent itself rather than a newly created view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.seltavio.giftshop.R;

public final class SrlClassicsHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView srlClassicsProgress;

  private SrlClassicsHeaderBinding(@NonNull View rootView,
      @NonNull ImageView srlClassicsProgress) {
    this.rootView = rootView;
    this.srlClassicsProgress = srlClassicsProgress;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SrlClassicsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the inflated views are attached to it and parent then serves as
    // the root passed to bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent. bind then searches parent's
    // tree for the progress image.
    inflater.inflate(R.layout.my_srl_classics_header, parent);
    return bind(parent);
  }

  @NonNull
  public static SrlClassicsHeaderBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.srl_classics_progress;
      ImageView srlClassicsProgress = (ImageView) rootView.findViewById(id);
      if (srlClassicsProgress == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any View type, including the parent from inflate,
      // can be the root here.
      return new SrlClassicsHeaderBinding(rootView, srlClassicsProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
