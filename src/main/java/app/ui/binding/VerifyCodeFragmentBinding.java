/*
 * Binds fragment_verify_code: a ConstraintLayout, four EditText fields and two text views under a
 * LinearLayout root are looked up once by id and kept as final fields. inflate creates the layout
 * and passes it to bind. bind checks each lookup in order and throws at the first missing id, so
 * no partly filled binding is ever returned.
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

/**
 * Describe : 验证码
 */
public final class VerifyCodeFragmentBinding implements ViewBinding {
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
   * Private, so instances come only from bind after all seven lookups succeeded. Arguments map one
   * to one onto the fields.
   */
  private VerifyCodeFragmentBinding(@NonNull LinearLayout rootView,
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
  public static VerifyCodeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerifyCodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only resolves the root's layout attributes. Attachment happens below
    // on request, and a true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_verify_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerifyCodeFragmentBinding bind(@NonNull View rootView) {
    // The first view not found breaks out with its id, which is reported below.
    int id;
    // cl_input is checked first, then et_1 through et_4 in numeric order, then the two text views.
    // When several are absent, the earliest in this order is named.
    missingId: {
      id = R.id.cl_input;
      ConstraintLayout clInput = rootView.findViewById(id);
      if (clInput == null) {
        break missingId;
      }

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

      // Reached only when every lookup found a view. The root cast throws ClassCastException for a
      // non-LinearLayout root.
      return new VerifyCodeFragmentBinding((LinearLayout) rootView, clInput, et1, et2, et3, et4,
          tvHint, tvResend);
    }
    // For example, if cl_input, et_1 and et_2 exist but et_3 does not, id equals R.id.et_3 and the
    // message ends with package:id/et_3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
