/*
 * Binds TixianFragment's back button, amount field, balance text and hint by id, and sends clicks
 * on the back button, the hint and the submit view to onViewClicked. The submit view gets a
 * listener but no field, so it is held only for unbind. unbind clears the four fields and the
 * three listeners, and it throws if called twice.
 */
package com.seltavio.giftshop.mine.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seltavio.giftshop.R;

public class TixianFragment_ViewBinding implements Unbinder {
  private TixianFragment target;

  private View ibBackView;

  private View tvHintView;

  private View tvTixianView;

  @UiThread
  public TixianFragment_ViewBinding(final TixianFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    ibBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    target.tvYue = Utils.findRequiredViewAsType(source, R.id.tv_yue, "field 'tvYue'", TextView.class);
    // tvHint is both a bound field and a click target, which the fragment's full-withdraw tap
    // relies on.
    view = Utils.findRequiredView(source, R.id.tv_hint, "field 'tvHint' and method 'onViewClicked'");
    target.tvHint = Utils.castView(view, R.id.tv_hint, "field 'tvHint'", TextView.class);
    tvHintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only the method is named in the message, since tv_tixian fills no field.
    view = Utils.findRequiredView(source, R.id.tv_tixian, "method 'onViewClicked'");
    tvTixianView = view;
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
    TixianFragment target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.etMoney = null;
    target.tvYue = null;
    target.tvHint = null;

    ibBackView.setOnClickListener(null);
    ibBackView = null;
    tvHintView.setOnClickListener(null);
    tvHintView = null;
    tvTixianView.setOnClickListener(null);
    tvTixianView = null;
  }
}
