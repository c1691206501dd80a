/*
 * Binds the fragment_change_bind_phone layout: a LinearLayout root with a title bar (back button,
 * title text), a phone entry row holding an EditText, and a next button. A caller inflates or
 * passes an existing view to bind. bind fetches the six required children in a set order and
 * builds one holder from them. If a child is missing, bind throws a NullPointerException naming
 * that id instead. No field can hold null once construction succeeds.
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

public final class FragmentChangeBindPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final RelativeLayout llPhone;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Kept private so that every instance passes through the lookups in bind.
   */
  private FragmentChangeBindPhoneBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull EditText etPhone, @NonNull ImageButton ibBack, @NonNull RelativeLayout llPhone,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etPhone = etPhone;
    this.ibBack = ibBack;
    this.llPhone = llPhone;
    this.rlTitle = rlTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, giving a detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, and attachment happens on the next line. Passing
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_change_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeBindPhoneBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id in "id".
    int id;
    // A break from this block skips the return and lands on the throw below, with id naming the
    // view that was not found.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ib_back;
      ImageButton ibBack = rootView.findViewById(id);
      if (ibBack == null) {
        break missingId;
      }

      // findViewById infers its return type from the variable, so ll_phone must be a
      // RelativeLayout in the layout. Any other class fails with ClassCastException here, not with
      // the missing-view message.
      id = R.id.ll_phone;
      RelativeLayout llPhone = rootView.findViewById(id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast directly, so the layout's top element must be a LinearLayout.
      return new FragmentChangeBindPhoneBinding((LinearLayout) rootView, btnNext, etPhone, ibBack,
          llPhone, rlTitle, tvTitle);
    }
    // For example, if btn_next through ll_phone are found but rl_title is not, id equals
    // R.id.rl_title and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
