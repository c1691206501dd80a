/*
 * Binds the fragment_pay_success layout, whose root must be a FrameLayout, to seven child views
 * found by id. Both inflate overloads create the root without attaching it, attach it to the
 * parent on request and pass it to bind. bind checks each id in a fixed order and throws a
 * NullPointerException naming the first one absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltavio.giftshop.R;

public final class PaySuccessBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView payResultImage;

  @NonNull
  public final TextView checkOrderText;

  @NonNull
  public final TextView completeText;

  @NonNull
  public final TextView goBuyText;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final TextView payResultText;

  /**
   * Typed as plain View, so bind accepts any view class for v_header; callers that need a specific
   * subtype must cast.
   */
  @NonNull
  public final View headerView;

  /**
   * Parameter order matches the order in which bind looks the views up; each is stored in a field
   * whose name reorders the id's words, e.g. tv_pay_result becomes payResultText.
   */
  private PaySuccessBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivPayResult,
      @NonNull TextView tvCheckOrder, @NonNull TextView tvComplete, @NonNull TextView tvGoBuy,
      @NonNull TextView tvMoney, @NonNull TextView tvPayResult, @NonNull View vHeader) {
    this.rootView = rootView;
    this.payResultImage = ivPayResult;
    this.checkOrderText = tvCheckOrder;
    this.completeText = tvComplete;
    this.goBuyText = tvGoBuy;
    this.moneyText = tvMoney;
    this.payResultText = tvPayResult;
    this.headerView = vHeader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent and false, the inflater still builds layout params from parent; the
    // attachToParent case adds the view afterwards with addView.
    View root = inflater.inflate(R.layout.fragment_pay_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaySuccessBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in `id`.
    int id;
    missingId: {
      id = R.id.iv_pay_result;
      ImageView ivPayResult = rootView.findViewById(id);
      if (ivPayResult == null) {
        break missingId;
      }

      id = R.id.tv_check_order;
      TextView tvCheckOrder = rootView.findViewById(id);
      if (tvCheckOrder == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = rootView.findViewById(id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_go_buy;
      TextView tvGoBuy = rootView.findViewById(id);
      if (tvGoBuy == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_pay_result;
      TextView tvPayResult = rootView.findViewById(id);
      if (tvPayResult == null) {
        break missingId;
      }

      // Any view class matches here, so this lookup fails only when the id is absent.
      id = R.id.v_header;
      View vHeader = rootView.findViewById(id);
      if (vHeader == null) {
        break missingId;
      }

      return new PaySuccessBinding((FrameLayout) rootView, ivPayResult, tvCheckOrder, tvComplete,
          tvGoBuy, tvMoney, tvPayResult, vHeader);
    }
    // Reached only by a break, so id holds the first missing id; e.g. if tv_money is missing,
    // tv_pay_result and v_header are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
