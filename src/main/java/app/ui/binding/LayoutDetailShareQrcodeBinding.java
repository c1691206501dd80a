/*
 * Wraps the layout_detail_share_qrcode layout and exposes its ConstraintLayout root through both
 * getRoot and clShareQrcode, along with two ImageViews and a TextView found by id. inflate creates
 * the tree and calls bind. bind looks up the three children, throws a NullPointerException naming
 * the first absent id, and otherwise passes everything to the private constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.seltavio.giftshop.R;

public final class LayoutDetailShareQrcodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clShareQrcode;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final TextView tvInfo;

  /**
   * rootView and clShareQrcode receive the same object from bind, so changes made through either
   * field affect one view.
   */
  private LayoutDetailShareQrcodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clShareQrcode, @NonNull ImageView ivQrcode,
      @NonNull ImageView ivLine, @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.clShareQrcode = clShareQrcode;
    this.ivQrcode = ivQrcode;
    this.ivLine = ivLine;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDetailShareQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDetailShareQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step so bind always receives the ConstraintLayout root, never
    // the parent.
    View root = inflater.inflate(R.layout.layout_detail_share_qrcode, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDetailShareQrcodeBinding bind(@NonNull View rootView) {
    // On a missing view, the block is left with id holding that view's id.
    int id;
    // The container cast runs before any lookup, so a root that is not a ConstraintLayout fails
    // with ClassCastException even when every child exists. Only three ids are checked because the
    // container needs no search.
    missingId: {
      // The root view itself is the share container.
      ConstraintLayout clShareQrcode = (ConstraintLayout) rootView;

      id = R.id.iv_qrcode;
      ImageView ivQrcode = (ImageView) rootView.findViewById(id);
      if (ivQrcode == null) {
        break missingId;
      }

      // The id looked up is ivline, with no underscore, so a missing-view message for this field
      // names ivline.
      id = R.id.ivline;
      ImageView ivLine = (ImageView) rootView.findViewById(id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = (TextView) rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      return new LayoutDetailShareQrcodeBinding((ConstraintLayout) rootView, clShareQrcode,
          ivQrcode, ivLine, tvInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
