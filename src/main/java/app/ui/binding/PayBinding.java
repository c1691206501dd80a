/*
 * Binds the eleven views of the payment screen layout to typed fields. Both inflate methods load
 * the layout and call bind, which looks each view up by id in declaration order. bind leaves the
 * labeled block at the first absent view and throws NullPointerException with that view's resource
 * name. When every lookup succeeds, it casts the root to LinearLayout and builds the binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltavio.giftshop.R;

/**
 * A view binding implementation that casts views to the types declared in the layout XML
 * file. This prevents boilerplate casting in your own code.
 */
public final class PayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The two checkboxes are bound independently, and nothing here links their checked states.
   */
  @NonNull
  public final CheckBox cbAliPay;

  @NonNull
  public final CheckBox cbWxPay;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final LinearLayout llAliPay;

  @NonNull
  public final LinearLayout llWxPay;

  @NonNull
  public final TextView tvCancelOrder;

  @NonNull
  public final TextView tvCountdownTime;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final TextView tvTitle;

  private PayBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbAliPay,
      @NonNull CheckBox cbWxPay, @NonNull ImageButton ibBack, @NonNull LinearLayout llAliPay,
      @NonNull LinearLayout llWxPay, @NonNull TextView tvCancelOrder,
      @NonNull TextView tvCountdownTime, @NonNull TextView tvGoodsName, @NonNull TextView tvPay,
      @NonNull TextView tvPayMoney, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cbAliPay = cbAliPay;
    this.cbWxPay = cbWxPay;
    this.ibBack = ibBack;
    this.llAliPay = llAliPay;
    this.llWxPay = llWxPay;
    this.tvCancelOrder = tvCancelOrder;
    this.tvCountdownTime = tvCountdownTime;
    this.tvGoodsName = tvGoodsName;
    this.tvPay = tvPay;
    this.tvPayMoney = tvPayMoney;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes in the XML are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is not passed on. The inflater only reads layout attributes from the parent,
    // and the code attaches the view separately.
    View root = inflater.inflate(R.layout.fragment_pay, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and the parent is null.
      parent.addView(root);
    }
    return PayBinding.bind(root);
  }

  @NonNull
  public static PayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id keeps the last id tried, so the error can name the missing view. If several ids are
      // absent, only the first in this sequence is reported.
      id = R.id.cb_ali_pay;
      CheckBox cbAliPay = rootView.findViewById(id);
      if (cbAliPay == null) {
        break missingId;
      }

      id = R.id.cb_wx_pay;
      CheckBox cbWxPay = rootView.findViewById(id);
      if (cbWxPay == null) {
        break missingId;
      }

      // The account manager binding uses the same id name, but each binding searches only its own
      // root, so the shared id causes no clash.
      id = R.id.ib_back;
      ImageButton ibBack = rootView.findViewById(id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.ll_ali_pay;
      LinearLayout llAliPay = rootView.findViewById(id);
      if (llAliPay == null) {
        break missingId;
      }

      id = R.id.ll_wx_pay;
      LinearLayout llWxPay = rootView.findViewById(id);
      if (llWxPay == null) {
        break missingId;
      }

      id = R.id.tv_cancel_order;
      TextView tvCancelOrder = rootView.findViewById(id);
      if (tvCancelOrder == null) {
        break missingId;
      }

      id = R.id.tv_countdown_time;
      TextView tvCountdownTime = rootView.findViewById(id);
      if (tvCountdownTime == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_pay_money;
      TextView tvPayMoney = rootView.findViewById(id);
      if (tvPayMoney == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root of any other type throws ClassCastException here, after all lookups have passed.
      return new PayBinding((LinearLayout) rootView, cbAliPay, cbWxPay, ibBack, llAliPay, llWxPay,
          tvCancelOrder, tvCountdownTime, tvGoodsName, tvPay, tvPayMoney, tvTitle);
    }
    // Builds a message ending in the id's type/name. For example, a missing tv_pay_money is
    // reported with id/tv_pay_money.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
