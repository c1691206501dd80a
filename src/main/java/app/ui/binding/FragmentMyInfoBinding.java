/*
 * Turns the fragment_my_info layout into one object that exposes its LinearLayout root and eight
 * child views as typed public final fields. The inflate overloads create the view tree and pass it
 * to bind. bind fetches each child by id in a fixed order and either builds the instance through
 * the private constructor or throws a NullPointerException naming the first id not found. bind can
 * also be called directly on a view tree inflated elsewhere, as long as its root is a
 * LinearLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltavio.giftshop.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

public final class FragmentMyInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etNickname;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final QMUIRadiusImageView2 ivHead;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final LinearLayout llNickname;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the sole path to an instance and each field has already passed its null
   * check.
   */
  private FragmentMyInfoBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull EditText etNickname, @NonNull ImageButton ibBack,
      @NonNull QMUIRadiusImageView2 ivHead, @NonNull LinearLayout llHead,
      @NonNull LinearLayout llNickname, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etNickname = etNickname;
    this.ibBack = ibBack;
    this.ivHead = ivHead;
    this.llHead = llHead;
    this.llNickname = llNickname;
    this.rlTitle = rlTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here whatever attachToParent says, and attaching is done below by hand. That
    // way bind always receives the layout's own root rather than the parent, which inflate returns
    // when it attaches.
    View root = inflater.inflate(R.layout.fragment_my_info, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent with true fails
      // here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyInfoBinding bind(@NonNull View rootView) {
    // On a missing view, the block is left with id holding that view's id.
    int id;
    // Eight lookups, each followed by a null check; if all succeed, the return inside the block
    // skips the throw below.
    missingId: {
      id = R.id.btn_save;
      Button btnSave = (Button) rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_nickname;
      EditText etNickname = (EditText) rootView.findViewById(id);
      if (etNickname == null) {
        break missingId;
      }

      id = R.id.ib_back;
      ImageButton ibBack = (ImageButton) rootView.findViewById(id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.iv_head;
      // The cast assumes iv_head is a QMUIRadiusImageView2; a view of another class there throws
      // ClassCastException instead of the missing-view error.
      QMUIRadiusImageView2 ivHead = (QMUIRadiusImageView2) rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_head;
      LinearLayout llHead = (LinearLayout) rootView.findViewById(id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.ll_nickname;
      LinearLayout llNickname = (LinearLayout) rootView.findViewById(id);
      if (llNickname == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = (RelativeLayout) rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting rootView requires the layout's root to be a LinearLayout, matching the return type
      // of getRoot.
      return new FragmentMyInfoBinding((LinearLayout) rootView, btnSave, etNickname, ibBack, ivHead,
          llHead, llNickname, rlTitle, tvTitle);
    }
    // getResourceName turns the int id into its full resource name, so the message ends in
    // something like id/tv_title rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
