/*
 * Binds fragment_tixian_zhuangt, a LinearLayout root containing an image button, a RelativeLayout,
 * two LinearLayout sections and four text views. bind finds all eight by id in a fixed order. It
 * stops at the first absent view with a NullPointerException that names it. The inflate overloads
 * only create the view tree and pass its root on, and the resulting fields never change after
 * construction.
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

/**
 * Describe : 提现的成功或者失败
 */
public final class WithdrawStatusBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts the root to LinearLayout, so any other top element fails
   * with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final LinearLayout llFail;

  @NonNull
  public final LinearLayout llSuccess;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvFail;

  @NonNull
  public final TextView tvFailReason;

  @NonNull
  public final TextView tvSuccess;

  @NonNull
  public final TextView tvSuccessInfo;

  /**
   * Private, so the only way to get an instance is bind. bind passes eight views it has already
   * checked for null.
   */
  private WithdrawStatusBinding(@NonNull LinearLayout rootView, @NonNull ImageButton ibBack,
      @NonNull LinearLayout llFail, @NonNull LinearLayout llSuccess,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvFail, @NonNull TextView tvFailReason,
      @NonNull TextView tvSuccess, @NonNull TextView tvSuccessInfo) {
    this.rootView = rootView;
    this.ibBack = ibBack;
    this.llFail = llFail;
    this.llSuccess = llSuccess;
    this.rlTitle = rlTitle;
    this.tvFail = tvFail;
    this.tvFailReason = tvFailReason;
    this.tvSuccess = tvSuccess;
    this.tvSuccessInfo = tvSuccessInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WithdrawStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the returned root is detached and must be added to a container by
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithdrawStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only helps resolve the root's layout attributes, and attaching is deferred to the
    // check below. attachToParent true with a null parent throws a NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.fragment_tixian_zhuangt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawStatusBinding bind(@NonNull View rootView) {
    // The first view not found breaks out with its id, which is reported below.
    int id;
    // Each miss breaks past the return and leaves id at the failed lookup. Only the first missing
    // view in this order is reported, even if several are absent.
    missingId: {
      id = R.id.ib_back;
      ImageButton ibBack = rootView.findViewById(id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.ll_fail;
      LinearLayout llFail = rootView.findViewById(id);
      if (llFail == null) {
        break missingId;
      }

      id = R.id.ll_success;
      LinearLayout llSuccess = rootView.findViewById(id);
      if (llSuccess == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_fail;
      TextView tvFail = rootView.findViewById(id);
      if (tvFail == null) {
        break missingId;
      }

      id = R.id.tv_fail_reason;
      TextView tvFailReason = rootView.findViewById(id);
      if (tvFailReason == null) {
        break missingId;
      }

      id = R.id.tv_success;
      TextView tvSuccess = rootView.findViewById(id);
      if (tvSuccess == null) {
        break missingId;
      }

      id = R.id.tv_success_info;
      TextView tvSuccessInfo = rootView.findViewById(id);
      if (tvSuccessInfo == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeeded. The root cast is the last check.
      return new WithdrawStatusBinding((LinearLayout) rootView, ibBack, llFail, llSuccess, rlTitle,
          tvFail, tvFailReason, tvSuccess, tvSuccessInfo);
    }
    // For example, if ib_back, ll_fail and ll_success are found but rl_title is not, the message
    // ends with a name of the form package:id/rl_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
