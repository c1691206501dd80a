/*
 * Binds the invite-code layout, exposing its input ConstraintLayout and four EditText fields.
 * Callers either inflate the layout, optionally adding it to a parent, or wrap a view already
 * inflated elsewhere. Both routes go through bind, which resolves the container first and then
 * et_1 through et_4 in that order.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.seltavio.giftshop.R;

public final class InviteCodeBinding implements ViewBinding {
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

  private InviteCodeBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clInput,
      @NonNull EditText et1, @NonNull EditText et2, @NonNull EditText et3, @NonNull EditText et4) {
    this.rootView = rootView;
    this.clInput = clInput;
    this.et1 = et1;
    this.et2 = et2;
    this.et3 = et3;
    this.et4 = et4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from it without
    // attaching. attachToParent true then adds the view by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_invite_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteCodeBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported by name.
    int id;
    // id is held outside the labeled block, so a break leaves it set to the ID whose lookup
    // returned null.
    missingId: {
      id = R.id.cl_input;
      ConstraintLayout clInput = (ConstraintLayout) rootView.findViewById(id);
      if (clInput == null) {
        break missingId;
      }

      id = R.id.et_1;
      EditText et1 = (EditText) rootView.findViewById(id);
      if (et1 == null) {
        break missingId;
      }

      id = R.id.et_2;
      EditText et2 = (EditText) rootView.findViewById(id);
      if (et2 == null) {
        break missingId;
      }

      id = R.id.et_3;
      EditText et3 = (EditText) rootView.findViewById(id);
      if (et3 == null) {
        break missingId;
      }

      id = R.id.et_4;
      EditText et4 = (EditText) rootView.findViewById(id);
      if (et4 == null) {
        break missingId;
      }

      // Construction runs only when the container and all four fields were found. The root must be
      // a LinearLayout, or the cast throws ClassCastException.
      return new InviteCodeBinding((LinearLayout) rootView, clInput, et1, et2, et3, et4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
