/*
 * Binds the fragment_yue layout: a LinearLayout root with a title bar (back button and title text)
 * and the three further TextViews tv_mingx, tv_tixian and tv_yue. inflate produces the view tree
 * and passes it straight to bind. bind resolves the six ids in a set order and returns a holder
 * with every field filled. On the first absent id, bind instead throws a NullPointerException
 * whose message is that id's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltavio.giftshop.R;

public final class FragmentYueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvMingx;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTixian;

  @NonNull
  public final TextView tvYue;

  /**
   * Reachable only from bind, so every field is set from a successful lookup.
   */
  private FragmentYueBinding(@NonNull LinearLayout rootView, @NonNull ImageButton ibBack,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvMingx, @NonNull TextView tvTitle,
      @NonNull TextView tvTixian, @NonNull TextView tvYue) {
    this.rootView = rootView;
    this.ibBack = ibBack;
    this.rlTitle = rlTitle;
    this.tvMingx = tvMingx;
    this.tvTitle = tvTitle;
    this.tvTixian = tvTixian;
    this.tvYue = tvYue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYueBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the tree detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so bind gets the layout root. Attachment, if requested,
    // is done by addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_yue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYueBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id in "id".
    int id;
    // Checks stop at the first null. Later ids are never looked up in that case, so only one
    // missing view is reported per call.
    missingId: {
      id = R.id.ib_back;
      ImageButton ibBack = rootView.findViewById(id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_mingx;
      TextView tvMingx = rootView.findViewById(id);
      if (tvMingx == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_tixian;
      TextView tvTixian = rootView.findViewById(id);
      if (tvTixian == null) {
        break missingId;
      }

      id = R.id.tv_yue;
      TextView tvYue = rootView.findViewById(id);
      if (tvYue == null) {
        break missingId;
      }

      // The cast demands a LinearLayout root; a different root class throws ClassCastException.
      return new FragmentYueBinding((LinearLayout) rootView, ibBack, rlTitle, tvMingx, tvTitle,
          tvTixian, tvYue);
    }
    // id is still the value assigned just before the failed check, e.g. R.id.tv_tixian when
    // ib_back through tv_title were found but tv_tixian was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
