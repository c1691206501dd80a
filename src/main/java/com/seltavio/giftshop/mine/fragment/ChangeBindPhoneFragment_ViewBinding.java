/*
 * Binds ChangeBindPhoneFragment's phone input and routes clicks on ib_back and btn_next to its
 * onViewClicked(View). It keeps those two views so unbind can remove their listeners.
 */
package com.seltavio.giftshop.mine.fragment;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seltavio.giftshop.R;

public class ChangeBindPhoneFragment_ViewBinding implements Unbinder {
  private ChangeBindPhoneFragment target;

  private View ibBackView;

  private View btnNextView;

  @UiThread
  public ChangeBindPhoneFragment_ViewBinding(final ChangeBindPhoneFragment target, View source) {
    this.target = target;
    // Throws if et_phone is absent or is not an EditText, and names the field in the message.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    View ibBack = Utils.findRequiredView(source, R.id.ib_back, "method 'onViewClicked'");
    ibBackView = ibBack;
    ibBack.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View val) {
        target.onViewClicked(val);
      }
    });
    View btnNext = Utils.findRequiredView(source, R.id.btn_next, "method 'onViewClicked'");
    btnNextView = btnNext;
    // DebouncingOnClickListener drops clicks that arrive while an earlier one is still being
    // handled, so two taps landing together on btn_next start one send.
    btnNext.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View val) {
        target.onViewClicked(val);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeBindPhoneFragment target = this.target;
    // A second unbind call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;

    ibBackView.setOnClickListener(null);
    ibBackView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
