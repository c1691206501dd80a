/*
 * Binds the phone-binding form: phone and verification-code fields, a get-code text, a next button
 * and a back button. bind looks up these five views by ID under a given root. The inflate
 * overloads produce that root from the layout resource before delegating to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltavio.giftshop.R;

/**
 * A view binding for the layout file at res/layout/fragment_bind_phone.xml.
 */
public final class FragmentBindPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etVerifyCode;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final TextView tvGetVerifyCode;

  /**
   * Only bind calls this, after confirming each argument is non-null, so the public fields are
   * never null.
   */
  private FragmentBindPhoneBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull EditText etPhone, @NonNull EditText etVerifyCode, @NonNull ImageButton ibBack,
      @NonNull TextView tvGetVerifyCode) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etPhone = etPhone;
    this.etVerifyCode = etVerifyCode;
    this.ibBack = ibBack;
    this.tvGetVerifyCode = tvGetVerifyCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): a detached view with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the return value as the layout's own root; adding it to the parent
    // is a separate step below.
    View root = inflater.inflate(R.layout.fragment_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBindPhoneBinding bind(@NonNull View rootView) {
    int id;
    // Each check sets id first so the failure path knows which lookup failed. An ID present
    // elsewhere in the window but not under rootView still counts as missing, since findViewById
    // searches only rootView and its descendants.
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

      id = R.id.et_verify_code;
      EditText etVerifyCode = rootView.findViewById(id);
      if (etVerifyCode == null) {
        break missingId;
      }

      id = R.id.ib_back;
      ImageButton ibBack = rootView.findViewById(id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.tv_get_verify_code;
      TextView tvGetVerifyCode = rootView.findViewById(id);
      if (tvGetVerifyCode == null) {
        break missingId;
      }

      return new FragmentBindPhoneBinding((LinearLayout) rootView, btnNext, etPhone, etVerifyCode,
          ibBack, tvGetVerifyCode);
    }
    // Builds the message from the resource name of id, for example ending in ":id/et_verify_code"
    // when that field is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
