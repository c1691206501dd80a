/*
 * Binds the views of GoodsOrderFragment's layout to its public fields, routes six clicks to its
 * onViewClicked, and undoes all of it on unbind. The constructor looks each view up in source and
 * assigns it into the target. Views with click handling are also kept in private fields so unbind
 * can detach their listeners. unbind may run only once: it clears the target reference first,
 * nulls every bound field and removes the listeners.
 */
package com.seltavio.giftshop.shop.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seltavio.giftshop.R;

public class GoodsOrderFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private GoodsOrderFragment target;

  /**
   * The clickable views are held here only so unbind can remove their listeners.
   */
  private View viewNoAddress;

  private View viewBack;

  private View viewMoreGoods;

  private View viewUpgradeVip;

  private View viewEditAddress;

  private View viewCommit;

  @UiThread
  public GoodsOrderFragment_ViewBinding(final GoodsOrderFragment target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivAddAddress = Utils.findRequiredViewAsType(source, R.id.iv_add_address, "field 'ivAddAddress'", ImageView.class);
    View view;
    // ll_no_address is both a bound field and a click target, so one lookup serves both: the view
    // is cast into llNoAddress and also stored and given a listener.
    view = Utils.findRequiredView(source, R.id.ll_no_address, "field 'llNoAddress' and method 'onViewClicked'");
    target.llNoAddress = Utils.castView(view, R.id.ll_no_address, "field 'llNoAddress'", LinearLayout.class);
    viewNoAddress = view;
    // Each click listener forwards the clicked view to onViewClicked, which tells the six targets
    // apart by id; the debouncing base class filters rapid repeat clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBuyerName = Utils.findRequiredViewAsType(source, R.id.tv_buyer_name, "field 'tvBuyerName'", TextView.class);
    target.tvBuyerPhone = Utils.findRequiredViewAsType(source, R.id.tv_buyer_phone, "field 'tvBuyerPhone'", TextView.class);
    target.tvBuyerAddress = Utils.findRequiredViewAsType(source, R.id.tv_buyer_address, "field 'tvBuyerAddress'", TextView.class);
    target.rlBuyedGoods = Utils.findRequiredViewAsType(source, R.id.rl_buyed_goods, "field 'rlBuyedGoods'", RecyclerView.class);
    target.llMoreGoods = Utils.findRequiredViewAsType(source, R.id.ll_more_goods, "field 'llMoreGoods'", LinearLayout.class);
    target.etLiuyan = Utils.findRequiredViewAsType(source, R.id.et_liuyan, "field 'etLiuyan'", EditText.class);
    target.llLiuyan = Utils.findRequiredViewAsType(source, R.id.ll_liuyan, "field 'llLiuyan'", LinearLayout.class);
    target.tvGoodsAllPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_all_price, "field 'tvGoodsAllPrice'", TextView.class);
    target.llGoodsAllPrice = Utils.findRequiredViewAsType(source, R.id.ll_goods_all_price, "field 'llGoodsAllPrice'", LinearLayout.class);
    target.tvYunshuPrice = Utils.findRequiredViewAsType(source, R.id.tv_yunshu_price, "field 'tvYunshuPrice'", TextView.class);
    target.llYunshuPrice = Utils.findRequiredViewAsType(source, R.id.ll_yunshu_price, "field 'llYunshuPrice'", LinearLayout.class);
    // The view with id tv_fanli_price is bound to the field tvYouhuiPrice.
    target.tvYouhuiPrice = Utils.findRequiredViewAsType(source, R.id.tv_fanli_price, "field 'tvYouhuiPrice'", TextView.class);
    target.llFanliPrice = Utils.findRequiredViewAsType(source, R.id.ll_fanli_price, "field 'llFanliPrice'", LinearLayout.class);
    target.tvZhekouPrice = Utils.findRequiredViewAsType(source, R.id.tv_zhekou_price, "field 'tvZhekouPrice'", TextView.class);
    target.llZhekouPrice = Utils.findRequiredViewAsType(source, R.id.ll_zhekou_price, "field 'llZhekouPrice'", LinearLayout.class);
    target.tvRealPay = Utils.findRequiredViewAsType(source, R.id.tv_real_pay, "field 'tvRealPay'", TextView.class);
    target.llPayMoney = Utils.findRequiredViewAsType(source, R.id.ll_pay_money, "field 'llPayMoney'", LinearLayout.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.clAddress = Utils.findRequiredViewAsType(source, R.id.cl_address, "field 'clAddress'", ConstraintLayout.class);
    target.tvLastMoney = Utils.findRequiredViewAsType(source, R.id.tv_last_money, "field 'tvLastMoney'", TextView.class);
    target.tvUpgradeVipHint = Utils.findRequiredViewAsType(source, R.id.tv_upgrade_vip_hint, "field 'tvUpgradeVipHint'", TextView.class);
    target.llUpgradeVip = Utils.findRequiredViewAsType(source, R.id.ll_upgrade_vip, "field 'llUpgradeVip'", LinearLayout.class);
    target.tvBuyerDefaultHint = Utils.findRequiredViewAsType(source, R.id.tv_buyer_default_hint, "field 'tvBuyerDefaultHint'", TextView.class);
    // ib_back and the remaining click targets have no field in the fragment, so only the local
    // variable and the private fields here refer to them.
    view = Utils.findRequiredView(source, R.id.ib_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more_goods, "method 'onViewClicked'");
    viewMoreGoods = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_upgrade_vip, "method 'onViewClicked'");
    viewUpgradeVip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_edit_address and ll_no_address share a branch in onViewClicked, and both open the address
    // picker.
    view = Utils.findRequiredView(source, R.id.iv_edit_address, "method 'onViewClicked'");
    viewEditAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
    viewCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and the field is nulled before anything else, so a second
    // call throws instead of clearing the fields again.
    GoodsOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields drops its references to the old view hierarchy; any later
    // use of them in the fragment meets null.
    target.tvTitle = null;
    target.ivAddAddress = null;
    target.llNoAddress = null;
    target.tvBuyerName = null;
    target.tvBuyerPhone = null;
    target.tvBuyerAddress = null;
    target.rlBuyedGoods = null;
    target.llMoreGoods = null;
    target.etLiuyan = null;
    target.llLiuyan = null;
    target.tvGoodsAllPrice = null;
    target.llGoodsAllPrice = null;
    target.tvYunshuPrice = null;
    target.llYunshuPrice = null;
    target.tvYouhuiPrice = null;
    target.llFanliPrice = null;
    target.tvZhekouPrice = null;
    target.llZhekouPrice = null;
    target.tvRealPay = null;
    target.llPayMoney = null;
    target.llBottom = null;
    target.clAddress = null;
    target.tvLastMoney = null;
    target.tvUpgradeVipHint = null;
    target.llUpgradeVip = null;
    target.tvBuyerDefaultHint = null;

    // Listeners are removed and the references dropped so these views no longer point back to the
    // fragment through onViewClicked.
    viewNoAddress.setOnClickListener(null);
    viewNoAddress = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewMoreGoods.setOnClickListener(null);
    viewMoreGoods = null;
    viewUpgradeVip.setOnClickListener(null);
    viewUpgradeVip = null;
    viewEditAddress.setOnClickListener(null);
    viewEditAddress = null;
    viewCommit.setOnClickListener(null);
    viewCommit = null;
  }
}
