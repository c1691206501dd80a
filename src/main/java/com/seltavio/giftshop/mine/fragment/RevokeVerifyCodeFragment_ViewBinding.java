/*
 * Binds RevokeVerifyCodeFragment's view fields by id from the inflated layout and routes clicks on
 * the back button, the input area and the resend text to its onViewClicked. The three clickable
 * views are kept here so unbind can detach their listeners, and unbind also nulls every bound
 * field and may run only once.
 */
package com.seltavio.giftshop.mine.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seltavio.giftshop.R;

public class RevokeVerifyCodeFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which is how a second unbind call is detected.
   */
  private RevokeVerifyCodeFragment target;

  private View ibBackView;

  private View clInputView;

  private View tvResendView;

  @UiThread
  public RevokeVerifyCodeFragment_ViewBinding(final RevokeVerifyCodeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing from the layout; the string names the field
    // and method for that error.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    ibBackView = view;
    // ButterKnife's DebouncingOnClickListener filters rapid repeat clicks before passing one on to
    // target.onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.et1 = Utils.findRequiredViewAsType(source, R.id.et_1, "field 'et1'", EditText.class);
    target.et2 = Utils.findRequiredViewAsType(source, R.id.et_2, "field 'et2'", EditText.class);
    target.et3 = Utils.findRequiredViewAsType(source, R.id.et_3, "field 'et3'", EditText.class);
    target.et4 = Utils.findRequiredViewAsType(source, R.id.et_4, "field 'et4'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cl_input, "field 'clInput' and method 'onViewClicked'");
    target.clInput = Utils.castView(view, R.id.cl_input, "field 'clInput'", ConstraintLayout.class);
    clInputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_resend, "field 'tvResend' and method 'onViewClicked'");
    target.tvResend = Utils.castView(view, R.id.tv_resend, "field 'tvResend'", TextView.class);
    tvResendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvTitle gets a field but no listener; the fragment hides it in initView.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RevokeVerifyCodeFragment target = this.target;
    // A second call throws, since the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's box fields are null, which its focus and key listeners check for.
    target.ibBack = null;
    target.tvHint = null;
    target.et1 = null;
    target.et2 = null;
    target.et3 = null;
    target.et4 = null;
    target.clInput = null;
    target.tvResend = null;
    target.tvTitle = null;

    // Removing the listeners stops the views from calling back into the fragment.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
    clInputView.setOnClickListener(null);
    clInputView = null;
    tvResendView.setOnClickListener(null);
    tvResendView = null;
  }
}
