/*
 * Binds the fragment_change_phone_verify_code layout: a LinearLayout root containing a
 * ConstraintLayout with four single EditTexts, a hint text and a resend text. inflate builds the
 * tree and always finishes in bind. bind checks the seven required ids in order: cl_input, et_1 to
 * et_4, tv_hint, then tv_resend. Either all are captured in one holder, or the first one missing
 * is reported through a NullPointerException. The four EditText fields stay separate references,
 * so any code treating them as one sequence has to handle each in turn.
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

public final class FragmentChangePhoneVerifyCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clInput;

  @NonNull
  public final EditText et1;

  @NonNull
  public final EditText et2;

  @NonNull
  public final EditText et3;

  @NonNull
  public final EditText et4;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvResend;

  /**
   * Private so that instances are made only by bind, after every reference has been checked.
   */
  private FragmentChangePhoneVerifyCodeBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clInput, @NonNull EditText et1, @NonNull EditText et2,
      @NonNull EditText et3, @NonNull EditText et4, @NonNull TextView tvHint,
      @NonNull TextView tvResend) {
    this.rootView = rootView;
    this.clInput = clInput;
    this.et1 = et1;
    this.et2 = et2;
    this.et3 = et3;
    this.et4 = et4;
    this.tvHint = tvHint;
    this.tvResend = tvResend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePhoneVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePhoneVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is only consulted for the root's layout params; the manual addView below attaches it
    // when asked. That path needs a non-null parent, since addView on null throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_change_phone_verify_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePhoneVerifyCodeBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id in "id".
    int id;
    // Lookups cover the whole subtree of rootView, so the EditTexts are found whether they sit
    // directly under the root or inside cl_input.
    missingId: {
      id = R.id.cl_input;
      ConstraintLayout clInput = rootView.findViewById(id);
      if (clInput == null) {
        break missingId;
      }

      // The four fields et1 to et4 map to ids et_1 to et_4 in that order; a missing et_3, for
      // example, leaves id equal to R.id.et_3 at the throw.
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

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentChangePhoneVerifyCodeBinding((LinearLayout) rootView, clInput, et1, et2,
          et3, et4, tvHint, tvResend);
    }
    // Reached only by break; id holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
