package com.seltavio.giftshop.mine.fragment;

import android.view.View;
import android.widget.EditText;

import b.b.i_2;
import b.b.w0;

import butterknife.Unbinder;

import c.c.c_2;
import c.c.g_2;

import com.seltavio.giftshop.R;

/**
 * Binds the phone input and sends both the back and next buttons to onViewClicked.
 */
public class ChangeBindPhoneFragment_ViewBinding implements Unbinder {
  private ChangeBindPhoneFragment target;

  private View ibBackView;

  private View btnNextView;

  @w0
  public ChangeBindPhoneFragment_ViewBinding(final ChangeBindPhoneFragment target, View source) {
    this.target = target;
    target.etPhone = g_2.f(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    View ibBack = g_2.e(source, R.id.ib_back, "method 'onViewClicked'");
    ibBackView = ibBack;
    ibBack.setOnClickListener(new c_2() {
      @Override
      public void a(View val) {
        target.onViewClicked(val);
      }
    });
    View btnNext = g_2.e(source, R.id.btn_next, "method 'onViewClicked'");
    btnNextView = btnNext;
    btnNext.setOnClickListener(new c_2() {
      @Override
      public void a(View val) {
        target.onViewClicked(val);
      }
    });
  }

  @Override
  @i_2
  public void unbind() {
    ChangeBindPhoneFragment target = this.target;
    // Unbinding twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;

    // Removing the listeners releases the fragment they captured.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
