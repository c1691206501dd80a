/*
 * Binds PaySuccessFragment's four display views by id and gives the three buttons debounced click
 * listeners, each passing the view to onViewClicked. The buttons have no fields on the fragment,
 * so only this object holds them, for unbind to detach. unbind clears the target first and throws
 * on a second call, then nulls the fragment's fields and removes the listeners.
 */
package com.seltavio.giftshop.shop.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seltavio.giftshop.R;

public class PaySuccessFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind, which uses null to detect a second call.
   */
  private PaySuccessFragment target;

  private View tvCompleteView;
  private View tvCheckOrderView;
  private View tvGoBuyView;

  @UiThread
  public PaySuccessFragment_ViewBinding(final PaySuccessFragment target, View source) {
    this.target = target;

    target.ivPayResult = Utils.findRequiredViewAsType(source, R.id.iv_pay_result, "field 'ivPayResult'", ImageView.class);
    target.tvPayResult = Utils.findRequiredViewAsType(source, R.id.tv_pay_result, "field 'tvPayResult'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    // vHeader is declared as a plain View, so it is assigned without a cast.
    target.vHeader = Utils.findRequiredView(source, R.id.v_header, "field 'vHeader'");
    View view;
    // The id must exist in the layout, but no fragment field receives this view; only the private
    // field below keeps it.
    view = Utils.findRequiredView(source, R.id.tv_complete, "method 'onViewClicked'");
    tvCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_check_order, "method 'onViewClicked'");
    tvCheckOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_go_buy, "method 'onViewClicked'");
    tvGoBuyView = view;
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
    PaySuccessFragment target = this.target;
    // A second call fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPayResult = null;
    target.tvPayResult = null;
    target.tvMoney = null;
    target.vHeader = null;

    // Removing the listeners drops the reference to the fragment that each anonymous listener
    // holds.
    tvCompleteView.setOnClickListener(null);
    tvCompleteView = null;
    tvCheckOrderView.setOnClickListener(null);
    tvCheckOrderView = null;
    tvGoBuyView.setOnClickListener(null);
    tvGoBuyView = null;
  }
}
