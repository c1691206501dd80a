/*
 * Binds the activity_my_order_detail layout, a LinearLayout root, to thirty-three typed view
 * fields: buttons, an ImageButton, LinearLayout sections, a NestedScrollView, a RelativeLayout,
 * many TextViews and three plain Views. The two inflate overloads create the tree and pass it to
 * bind, and bind can also wrap a tree the caller inflated. bind checks each id in declaration
 * order and stops at the first that is missing, so the private constructor only ever receives
 * non-null views. After construction the holder only hands out references; it does not read or
 * change any view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.seltavio.giftshop.R;

public final class MyOrderDetailBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot; it is the same object bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirmGetGoods;

  /**
   * btnCopy and btnCopy1 map to the distinct ids btn_copy and btn_copy1, so both must exist in the
   * layout for bind to succeed.
   */
  @NonNull
  public final Button btnCopy;

  @NonNull
  public final Button btnCopy1;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llBuyerInfo;

  @NonNull
  public final LinearLayout llFee;

  @NonNull
  public final LinearLayout llFeeExpand;

  @NonNull
  public final LinearLayout llGoPay;

  @NonNull
  public final LinearLayout llGoodsInfo;

  @NonNull
  public final LinearLayout llOrderInfo;

  @NonNull
  public final LinearLayout llPeiNo;

  @NonNull
  public final LinearLayout llPeis;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final NestedScrollView nsvScroll;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvBuyerAddr;

  @NonNull
  public final TextView tvBuyerNamePhone;

  @NonNull
  public final TextView tvGoodsAllMoney;

  @NonNull
  public final TextView tvMoneyShouldPay;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvPeis;

  @NonNull
  public final TextView tvPeisNo;

  @NonNull
  public final TextView tvRealPay;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusInfo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToPay;

  /**
   * vBottom, vLinePeis and vLinePeisNo are typed as plain View, so bind accepts any view class
   * under those ids, and callers get only View methods on them without a cast.
   */
  @NonNull
  public final View vBottom;

  @NonNull
  public final View vLinePeis;

  @NonNull
  public final View vLinePeisNo;

  /**
   * Private; the only caller is bind, which passes arguments in the same order as the field
   * declarations. Swapping two parameters of the same type would bind the wrong views with no
   * error.
   */
  private MyOrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirmGetGoods, @NonNull Button btnCopy, @NonNull Button btnCopy1,
      @NonNull ImageButton ibBack, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llBuyerInfo, @NonNull LinearLayout llFee,
      @NonNull LinearLayout llFeeExpand, @NonNull LinearLayout llGoPay,
      @NonNull LinearLayout llGoodsInfo, @NonNull LinearLayout llOrderInfo,
      @NonNull LinearLayout llPeiNo, @NonNull LinearLayout llPeis, @NonNull LinearLayout llStatus,
      @NonNull NestedScrollView nsvScroll, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvBuyerAddr, @NonNull TextView tvBuyerNamePhone,
      @NonNull TextView tvGoodsAllMoney, @NonNull TextView tvMoneyShouldPay,
      @NonNull TextView tvOrderNo, @NonNull TextView tvOrderTime, @NonNull TextView tvPeis,
      @NonNull TextView tvPeisNo, @NonNull TextView tvRealPay, @NonNull TextView tvRight,
      @NonNull TextView tvStatus, @NonNull TextView tvStatusInfo, @NonNull TextView tvTitle,
      @NonNull TextView tvToPay, @NonNull View vBottom, @NonNull View vLinePeis,
      @NonNull View vLinePeisNo) {
    this.rootView = rootView;
    this.btnConfirmGetGoods = btnConfirmGetGoods;
    this.btnCopy = btnCopy;
    this.btnCopy1 = btnCopy1;
    this.ibBack = ibBack;
    this.llBottom = llBottom;
    this.llBuyerInfo = llBuyerInfo;
    this.llFee = llFee;
    this.llFeeExpand = llFeeExpand;
    this.llGoPay = llGoPay;
    this.llGoodsInfo = llGoodsInfo;
    this.llOrderInfo = llOrderInfo;
    this.llPeiNo = llPeiNo;
    this.llPeis = llPeis;
    this.llStatus = llStatus;
    this.nsvScroll = nsvScroll;
    this.rlTitle = rlTitle;
    this.tvBuyerAddr = tvBuyerAddr;
    this.tvBuyerNamePhone = tvBuyerNamePhone;
    this.tvGoodsAllMoney = tvGoodsAllMoney;
    this.tvMoneyShouldPay = tvMoneyShouldPay;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderTime = tvOrderTime;
    this.tvPeis = tvPeis;
    this.tvPeisNo = tvPeisNo;
    this.tvRealPay = tvRealPay;
    this.tvRight = tvRight;
    this.tvStatus = tvStatus;
    this.tvStatusInfo = tvStatusInfo;
    this.tvTitle = tvTitle;
    this.tvToPay = tvToPay;
    this.vBottom = vBottom;
    this.vLinePeis = vLinePeis;
    this.vLinePeisNo = vLinePeisNo;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers can use LinearLayout
   * methods on the root without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Single-argument form: with no parent, the root's layout_ attributes from XML are not applied
   * until the view gets a parent.
   */
  @NonNull
  public static MyOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view afterwards when asked, so the result's root is always
    // the inflated LinearLayout. The parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyOrderDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one leaves the block with its id.
    int id;
    // Thirty-three lookups run against rootView and all its descendants. findViewById also matches
    // rootView itself, and with repeated ids the first match in the traversal wins.
    missingId: {
      id = R.id.btn_confirm_get_goods;
      Button btnConfirmGetGoods = rootView.findViewById(id);
      if (btnConfirmGetGoods == null) {
        break missingId;
      }

      id = R.id.btn_copy;
      Button btnCopy = rootView.findViewById(id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btn_copy1;
      Button btnCopy1 = rootView.findViewById(id);
      if (btnCopy1 == null) {
        break missingId;
      }

      id = R.id.ib_back;
      ImageButton ibBack = rootView.findViewById(id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_buyer_info;
      LinearLayout llBuyerInfo = rootView.findViewById(id);
      if (llBuyerInfo == null) {
        break missingId;
      }

      id = R.id.ll_fee;
      LinearLayout llFee = rootView.findViewById(id);
      if (llFee == null) {
        break missingId;
      }

      id = R.id.ll_fee_expand;
      LinearLayout llFeeExpand = rootView.findViewById(id);
      if (llFeeExpand == null) {
        break missingId;
      }

      id = R.id.ll_go_pay;
      LinearLayout llGoPay = rootView.findViewById(id);
      if (llGoPay == null) {
        break missingId;
      }

      id = R.id.ll_goods_info;
      LinearLayout llGoodsInfo = rootView.findViewById(id);
      if (llGoodsInfo == null) {
        break missingId;
      }

      id = R.id.ll_order_info;
      LinearLayout llOrderInfo = rootView.findViewById(id);
      if (llOrderInfo == null) {
        break missingId;
      }

      id = R.id.ll_pei_no;
      LinearLayout llPeiNo = rootView.findViewById(id);
      if (llPeiNo == null) {
        break missingId;
      }

      id = R.id.ll_peis;
      LinearLayout llPeis = rootView.findViewById(id);
      if (llPeis == null) {
        break missingId;
      }

      id = R.id.ll_status;
      LinearLayout llStatus = rootView.findViewById(id);
      if (llStatus == null) {
        break missingId;
      }

      // The NestedScrollView is looked up like any other view. Because findViewById descends
      // through it, views inside the scroll area are found the same way as those outside.
      id = R.id.nsv_scroll;
      NestedScrollView nsvScroll = rootView.findViewById(id);
      if (nsvScroll == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_buyer_addr;
      TextView tvBuyerAddr = rootView.findViewById(id);
      if (tvBuyerAddr == null) {
        break missingId;
      }

      id = R.id.tv_buyer_name_phone;
      TextView tvBuyerNamePhone = rootView.findViewById(id);
      if (tvBuyerNamePhone == null) {
        break missingId;
      }

      // The money TextViews tv_goods_all_money, tv_money_should_pay and tv_real_pay are only
      // located here. bind leaves their text as the layout defines it.
      id = R.id.tv_goods_all_money;
      TextView tvGoodsAllMoney = rootView.findViewById(id);
      if (tvGoodsAllMoney == null) {
        break missingId;
      }

      id = R.id.tv_money_should_pay;
      TextView tvMoneyShouldPay = rootView.findViewById(id);
      if (tvMoneyShouldPay == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = rootView.findViewById(id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = rootView.findViewById(id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_peis;
      TextView tvPeis = rootView.findViewById(id);
      if (tvPeis == null) {
        break missingId;
      }

      id = R.id.tv_peis_no;
      TextView tvPeisNo = rootView.findViewById(id);
      if (tvPeisNo == null) {
        break missingId;
      }

      id = R.id.tv_real_pay;
      TextView tvRealPay = rootView.findViewById(id);
      if (tvRealPay == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_status_info;
      TextView tvStatusInfo = rootView.findViewById(id);
      if (tvStatusInfo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_to_pay;
      TextView tvToPay = rootView.findViewById(id);
      if (tvToPay == null) {
        break missingId;
      }

      // The last three lookups use the base View type, so findViewById's generic cast cannot fail
      // for them. Any earlier lookup whose view has another class throws ClassCastException
      // instead of reaching its break.
      id = R.id.v_bottom;
      View vBottom = rootView.findViewById(id);
      if (vBottom == null) {
        break missingId;
      }

      id = R.id.v_line_peis;
      View vLinePeis = rootView.findViewById(id);
      if (vLinePeis == null) {
        break missingId;
      }

      id = R.id.v_line_peis_no;
      View vLinePeisNo = rootView.findViewById(id);
      if (vLinePeisNo == null) {
        break missingId;
      }

      // Reached only when all thirty-three views were found. The LinearLayout cast throws
      // ClassCastException if the layout root has another type.
      return new MyOrderDetailBinding((LinearLayout) rootView, btnConfirmGetGoods, btnCopy,
          btnCopy1, ibBack, llBottom, llBuyerInfo, llFee, llFeeExpand, llGoPay, llGoodsInfo,
          llOrderInfo, llPeiNo, llPeis, llStatus, nsvScroll, rlTitle, tvBuyerAddr, tvBuyerNamePhone,
          tvGoodsAllMoney, tvMoneyShouldPay, tvOrderNo, tvOrderTime, tvPeis, tvPeisNo, tvRealPay,
          tvRight, tvStatus, tvStatusInfo, tvTitle, tvToPay, vBottom, vLinePeis, vLinePeisNo);
    }
    // Example: with btn_confirm_get_goods through ll_fee found but ll_fee_expand missing, id holds
    // R.id.ll_fee_expand and the remaining twenty-five lookups never run. The message reads
    // "Missing required view with ID: " followed by the package-qualified name ending in
    // id/ll_fee_expand.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind and of both inflate
    // overloads that call it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
