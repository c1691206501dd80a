package com.seltavio.giftshop.mine.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import b.b.i_2;
import b.b.w0;

import butterknife.Unbinder;

import c.c.c_2;
import c.c.g_2;

import com.seltavio.giftshop.R;

/**
 * ib_back, cl_input and tv_resend are each stored in the fragment and also kept here so their
 * listeners can be removed on unbind.
 */
public class ChangePhoneVerifyCodeFragment_ViewBinding implements Unbinder {
  private ChangePhoneVerifyCodeFragment target;

  private View ibBackView;

  private View clInputView;

  private View tvResendView;

  @w0
  public ChangePhoneVerifyCodeFragment_ViewBinding(final ChangePhoneVerifyCodeFragment target,
      View source) {
    this.target = target;
    // A single lookup serves both the field and the click listener.
    View ibBack = g_2.e(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
    target.ibBack = g_2.c(ibBack, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    ibBackView = ibBack;
    ibBack.setOnClickListener(new c_2() {
      @Override
      public void a(View val) {
        target.onViewClicked(val);
      }
    });
    // These are plain fields with no click handler.
    target.tvHint = g_2.f(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.et1 = g_2.f(source, R.id.et_1, "field 'et1'", EditText.class);
    target.et2 = g_2.f(source, R.id.et_2, "field 'et2'", EditText.class);
    target.et3 = g_2.f(source, R.id.et_3, "field 'et3'", EditText.class);
    target.et4 = g_2.f(source, R.id.et_4, "field 'et4'", EditText.class);
    // onViewClicked casts every child of this container to EditText, so the layout must hold only
    // the four code boxes.
    View clInput = g_2.e(source, R.id.cl_input, "field 'clInput' and method 'onViewClicked'");
    target.clInput = g_2.c(clInput, R.id.cl_input, "field 'clInput'", ConstraintLayout.class);
    clInputView = clInput;
    clInput.setOnClickListener(new c_2() {
      @Override
      public void a(View val) {
        target.onViewClicked(val);
      }
    });
    View tvResend = g_2.e(source, R.id.tv_resend, "field 'tvResend' and method 'onViewClicked'");
    target.tvResend = g_2.c(tvResend, R.id.tv_resend, "field 'tvResend'", TextView.class);
    tvResendView = tvResend;
    tvResend.setOnClickListener(new c_2() {
      @Override
      public void a(View val) {
        target.onViewClicked(val);
      }
    });
    target.tvTitle = g_2.f(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @i_2
  public void unbind() {
    ChangePhoneVerifyCodeFragment target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the fragment's view fields are null. Late callbacks such as timer ticks or
    // focus changes must be cancelled or must check for null.
    target.ibBack = null;
    target.tvHint = null;
    target.et1 = null;
    target.et2 = null;
    target.et3 = null;
    target.et4 = null;
    target.clInput = null;
    target.tvResend = null;
    target.tvTitle = null;

    // Removing the listeners releases the fragment captured by each one.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
    clInputView.setOnClickListener(null);
    clInputView = null;
    tvResendView.setOnClickListener(null);
    tvResendView = null;
  }
}
