/*
 * Binds the fragment_revoke_verify_code layout, whose root must be a LinearLayout, to a
 * ConstraintLayout, four EditTexts and two TextViews found by id. The inflate overloads produce
 * the root and hand it to bind. bind looks each id up in order, stops at the first absent one and
 * throws naming it. A binding is returned only when all seven views are found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.seltavio.giftshop.R;

public final class RevokeVerifyCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout inputLayout;

  /**
   * codeInput1 to codeInput4 come from et_1 to et_4, so the number in each field name matches its
   * id.
   */
  @NonNull
  public final EditText codeInput1;

  @NonNull
  public final EditText codeInput2;

  @NonNull
  public final EditText codeInput3;

  @NonNull
  public final EditText codeInput4;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView resendText;

  /**
   * The four EditText parameters must stay in et_1 to et_4 order; they share a type, so swapping
   * two would still compile but fill the wrong fields.
   */
  private RevokeVerifyCodeBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clInput,
      @NonNull EditText et1, @NonNull EditText et2, @NonNull EditText et3, @NonNull EditText et4,
      @NonNull TextView tvHint, @NonNull TextView tvResend) {
    this.rootView = rootView;
    this.inputLayout = clInput;
    this.codeInput1 = et1;
    this.codeInput2 = et2;
    this.codeInput3 = et3;
    this.codeInput4 = et4;
    this.hintText = tvHint;
    this.resendText = tvResend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RevokeVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RevokeVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives this layout's root rather than parent.
    View root = inflater.inflate(R.layout.fragment_revoke_verify_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RevokeVerifyCodeBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in `id`.
    int id;
    missingId: {
      id = R.id.cl_input;
      ConstraintLayout clInput = rootView.findViewById(id);
      if (clInput == null) {
        break missingId;
      }

      // The four EditText checks run in id order, so with et_2 and et_4 both missing the message
      // names et_2.
      id = R.id.et_1;
      EditText et1 = rootView.findViewById(id);
      if (et1 == null) {
        break missingId;
      }

      id = R.id.et_2;
      EditText et2 = rootView.findViewById(id);
      if (et2 == null) {
        break missingId;
      }

      id = R.id.et_3;
      EditText et3 = rootView.findViewById(id);
      if (et3 == null) {
        break missingId;
      }

      id = R.id.et_4;
      EditText et4 = rootView.findViewById(id);
      if (et4 == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_resend;
      TextView tvResend = rootView.findViewById(id);
      if (tvResend == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all seven lookups succeed, so a missing child is
      // reported before a wrong root type.
      return new RevokeVerifyCodeBinding((LinearLayout) rootView, clInput, et1, et2, et3, et4,
          tvHint, tvResend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
