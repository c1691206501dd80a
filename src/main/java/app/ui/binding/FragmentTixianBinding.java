/*
 * Binds the fragment_tixian layout: a title bar with a back button and title, the EditText
 * etMoney, and the text views tvHint, tvTixian and tvYue. bind resolves seven IDs beneath the
 * given root, in the same order as the fields, and throws on the first missing one. Both inflate
 * overloads create the root from the layout and hand it to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltavio.giftshop.R;

/**
 * A view binding for the layout file at res/layout/fragment_tixian.xml.
 */
public final class FragmentTixianBinding implements ViewBinding {
  /**
   * The same view bind received, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTixian;

  @NonNull
  public final TextView tvYue;

  /**
   * Private, so an instance can only come from bind, which passes only non-null views.
   */
  private FragmentTixianBinding(@NonNull LinearLayout rootView, @NonNull EditText etMoney,
      @NonNull ImageButton ibBack, @NonNull RelativeLayout rlTitle, @NonNull TextView tvHint,
      @NonNull TextView tvTitle, @NonNull TextView tvTixian, @NonNull TextView tvYue) {
    this.rootView = rootView;
    this.etMoney = etMoney;
    this.ibBack = ibBack;
    this.rlTitle = rlTitle;
    this.tvHint = tvHint;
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
  public static FragmentTixianBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller decides later where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTixianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the call returns the layout root itself, the view bind must
    // search and cast.
    View root = inflater.inflate(R.layout.fragment_tixian, parent, false);
    if (attachToParent) {
      // addView is called on parent here, so attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTixianBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the shared throw below, with id
    // holding that lookup's ID. For example, if tv_hint is missing after et_money, ib_back and
    // rl_title are found, id is left at tv_hint.
    missingId: {
      id = R.id.et_money;
      EditText etMoney = rootView.findViewById(id);
      if (etMoney == null) {
        break missingId;
      }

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

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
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

      // The root cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new FragmentTixianBinding((LinearLayout) rootView, etMoney, ibBack, rlTitle, tvHint,
          tvTitle, tvTixian, tvYue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
