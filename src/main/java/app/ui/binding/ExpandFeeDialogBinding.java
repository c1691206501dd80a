package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.seltavio.giftshop.R;

/**
 * A view binding implementation that casts views to the types declared in the layout XML
 * file. This prevents boilerplate casting in your own code.
 */
public final class ExpandFeeDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvRoot;

  private ExpandFeeDialogBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvRoot) {
    this.rootView = rootView;
    this.rvRoot = rvRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandFeeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandFeeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is this layout's root and not parent.
    View root = inflater.inflate(R.layout.layout_expand_fee_dialog, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return ExpandFeeDialogBinding.bind(root);
  }

  @NonNull
  public static ExpandFeeDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the lookup that failed, so the exception names rv_root when it is absent.
    missingId: {
      id = R.id.rv_root;
      RecyclerView rvRoot = rootView.findViewById(id);
      if (rvRoot == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new ExpandFeeDialogBinding((FrameLayout) rootView, rvRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
