/*
 * Binds the verify-code fragment's nine view fields and routes clicks on ib_back, cl_input and
 * tv_resend to onViewClicked(View). The three clickable views are also kept here, so unbind can
 * detach their listeners after it nulls the fragment's fields. Binding happens once in the
 * constructor, and unbind may run only once.
 */
package com.seltavio.giftshop.mine.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seltavio.giftshop.R;

public class ChangePhoneVerifyCodeFragment_ViewBinding implements Unbinder {
  private ChangePhoneVerifyCodeFragment target;

  private View ibBackView;

  private View clInputView;

  private View tvResendView;

  @UiThread
  public ChangePhoneVerifyCodeFragment_ViewBinding(final ChangePhoneVerifyCodeFragment target,
      View source) {
    this.target = target;
    // A view that serves both a field and a click method is found once with findRequiredView and
    // then cast with castView. The field and the listener share that one lookup, and a wrong type
    // fails in castView with the field named.
    View ibBack = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
    target.ibBack = Utils.castView(ibBack, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    ibBackView = ibBack;
    ibBack.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View val) {
        target.onViewClicked(val);
      }
    });
    // Views bound only to a field use findRequiredViewAsType, which checks presence and type in
    // one call.
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.et1 = Utils.findRequiredViewAsType(source, R.id.et_1, "field 'et1'", EditText.class);
    target.et2 = Utils.findRequiredViewAsType(source, R.id.et_2, "field 'et2'", EditText.class);
    target.et3 = Utils.findRequiredViewAsType(source, R.id.et_3, "field 'et3'", EditText.class);
    target.et4 = Utils.findRequiredViewAsType(source, R.id.et_4, "field 'et4'", EditText.class);
    View clInput = Utils.findRequiredView(source, R.id.cl_input, "field 'clInput' and method 'onViewClicked'");
    target.clInput = Utils.castView(clInput, R.id.cl_input, "field 'clInput'", ConstraintLayout.class);
    clInputView = clInput;
    // Taps on the container reach the fragment, which focuses the first empty code box.
    clInput.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View val) {
        target.onViewClicked(val);
      }
    });
    View tvResend = Utils.findRequiredView(source, R.id.tv_resend, "field 'tvResend' and method 'onViewClicked'");
    target.tvResend = Utils.castView(tvResend, R.id.tv_resend, "field 'tvResend'", TextView.class);
    tvResendView = tvResend;
    // Because onTick disables tv_resend, this listener gets no clicks while the countdown runs.
    tvResend.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View val) {
        target.onViewClicked(val);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePhoneVerifyCodeFragment target = this.target;
    // A second call throws, since target is cleared before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.tvHint = null;
    target.et1 = null;
    target.et2 = null;
    target.et3 = null;
    target.et4 = null;
    target.clInput = null;
    target.tvResend = null;
    target.tvTitle = null;

    // The stored views are still reachable here after the fragment's fields are nulled, which is
    // why they are kept separately.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
    clInputView.setOnClickListener(null);
    clInputView = null;
    tvResendView.setOnClickListener(null);
    tvResendView = null;
  }
}
