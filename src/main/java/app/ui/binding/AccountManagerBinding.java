/*
 * Binds the views of the account-manager layout to typed fields in one step. Both inflate paths
 * load the layout and pass its root to bind. bind looks up nine views by id, stops at the first
 * one that is absent and throws with that id's resource name. When all are found, it casts the
 * root to LinearLayout and builds the binding.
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
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

/**
 * A view binding implementation that casts views to the types declared in the layout XML
 * file. This prevents boilerplate casting in your own code.
 */
public final class AccountManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final QMUIRadiusImageView2 ivWeixin;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llWeixin;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWxStatus;

  private AccountManagerBinding(@NonNull LinearLayout rootView, @NonNull ImageButton ibBack,
      @NonNull QMUIRadiusImageView2 ivWeixin, @NonNull LinearLayout llPhone,
      @NonNull LinearLayout llWeixin, @NonNull RelativeLayout rlTitle, @NonNull TextView tvLogout,
      @NonNull TextView tvPhone, @NonNull TextView tvTitle, @NonNull TextView tvWxStatus) {
    this.rootView = rootView;
    this.ibBack = ibBack;
    this.ivWeixin = ivWeixin;
    this.llPhone = llPhone;
    this.llWeixin = llWeixin;
    this.rlTitle = rlTitle;
    this.tvLogout = tvLogout;
    this.tvPhone = tvPhone;
    this.tvTitle = tvTitle;
    this.tvWxStatus = tvWxStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes in the XML have nothing to resolve against and
    // are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes are read against it, but false keeps
    // the inflater from attaching the view; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_account_manager, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return AccountManagerBinding.bind(root);
  }

  @NonNull
  public static AccountManagerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this block, so only a complete set of found views reaches
    // the return below.
    missingId: {
      id = R.id.ib_back;
      // findViewById also checks the root itself and returns only the first match in the tree.
      ImageButton ibBack = rootView.findViewById(id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.iv_weixin;
      QMUIRadiusImageView2 ivWeixin = rootView.findViewById(id);
      if (ivWeixin == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = rootView.findViewById(id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.ll_weixin;
      LinearLayout llWeixin = rootView.findViewById(id);
      if (llWeixin == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = rootView.findViewById(id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_wx_status;
      TextView tvWxStatus = rootView.findViewById(id);
      if (tvWxStatus == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even when all nine views were
      // found.
      return new AccountManagerBinding((LinearLayout) rootView, ibBack, ivWeixin, llPhone, llWeixin,
          rlTitle, tvLogout, tvPhone, tvTitle, tvWxStatus);
    }
    // id still holds the last id tried, which is the missing one. getResourceName turns that
    // number into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
