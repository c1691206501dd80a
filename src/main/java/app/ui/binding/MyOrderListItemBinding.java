/*
 * Binds one order-list item layout to typed fields. Both inflate methods load the layout and pass
 * its root to bind. bind looks up nine child views by id in a fixed order, leaves the labeled
 * block at the first absent one and throws naming its resource. The remaining field, rlMain, is
 * the root itself.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltavio.giftshop.R;

/**
 * A view binding implementation that casts views to the types declared in the layout XML
 * file. This prevents boilerplate casting in your own code.
 */
public final class MyOrderListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConfirmGetGoods;

  @NonNull
  public final LinearLayout llGoods;

  @NonNull
  public final LinearLayout llOrderStatus;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final TextView tvCheckMore;

  @NonNull
  public final TextView tvOperate;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvTotalCount;

  /**
   * Typed as a plain View, so the layout may use any view class for this id.
   */
  @NonNull
  public final View vLine1;

  private MyOrderListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnConfirmGetGoods, @NonNull LinearLayout llGoods,
      @NonNull LinearLayout llOrderStatus, @NonNull RelativeLayout rlMain,
      @NonNull TextView tvCheckMore, @NonNull TextView tvOperate, @NonNull TextView tvOrderNo,
      @NonNull TextView tvOrderStatus, @NonNull TextView tvTotalCount, @NonNull View vLine1) {
    this.rootView = rootView;
    this.btnConfirmGetGoods = btnConfirmGetGoods;
    this.llGoods = llGoods;
    this.llOrderStatus = llOrderStatus;
    this.rlMain = rlMain;
    this.tvCheckMore = tvCheckMore;
    this.tvOperate = tvOperate;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderStatus = tvOrderStatus;
    this.tvTotalCount = tvTotalCount;
    this.vLine1 = vLine1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyOrderListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form drops the root's layout attributes, because there is no parent to resolve
    // them against. To keep them, pass a parent with attachToParent set to false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyOrderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent to read its layout attributes, but the inflater never attaches
    // it; attaching happens only below.
    View root = inflater.inflate(R.layout.layout_my_order_list_item2, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return MyOrderListItemBinding.bind(root);
  }

  @NonNull
  public static MyOrderListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // When a lookup fails and control leaves this block, id still holds that view's id for the
    // message below.
    missingId: {
      // The lookups run in this order, so when several views are absent only the first one in this
      // sequence is reported.
      id = R.id.btn_confirm_get_goods;
      Button btnConfirmGetGoods = rootView.findViewById(id);
      if (btnConfirmGetGoods == null) {
        break missingId;
      }

      id = R.id.ll_goods;
      LinearLayout llGoods = rootView.findViewById(id);
      if (llGoods == null) {
        break missingId;
      }

      id = R.id.ll_order_status;
      LinearLayout llOrderStatus = rootView.findViewById(id);
      if (llOrderStatus == null) {
        break missingId;
      }

      // Not looked up, so it can never be the missing view. The cast throws ClassCastException if
      // the root is not a RelativeLayout.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      id = R.id.tv_check_more;
      TextView tvCheckMore = rootView.findViewById(id);
      if (tvCheckMore == null) {
        break missingId;
      }

      id = R.id.tv_operate;
      TextView tvOperate = rootView.findViewById(id);
      if (tvOperate == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = rootView.findViewById(id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = rootView.findViewById(id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_total_count;
      TextView tvTotalCount = rootView.findViewById(id);
      if (tvTotalCount == null) {
        break missingId;
      }

      id = R.id.v_line1;
      // findViewById also matches the root itself and returns the first match in the tree.
      View vLine1 = rootView.findViewById(id);
      if (vLine1 == null) {
        break missingId;
      }

      return new MyOrderListItemBinding((RelativeLayout) rootView, btnConfirmGetGoods, llGoods,
          llOrderStatus, rlMain, tvCheckMore, tvOperate, tvOrderNo, tvOrderStatus, tvTotalCount,
          vLine1);
    }
    // getResourceName gives the package:type/name form. For example, a missing tv_order_no
    // produces a message ending in id/tv_order_no.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
