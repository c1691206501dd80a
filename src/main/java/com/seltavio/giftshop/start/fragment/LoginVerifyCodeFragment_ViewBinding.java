/*
 * Connects a LoginVerifyCodeFragment to its inflated layout by storing nine views in the
 * fragment's public fields: the back button, the hint, the four code boxes, the box container, the
 * resend text and the title. The back button, container and resend text also get debounced click
 * listeners that forward to onViewClicked. Those three views are kept here so unbind can detach
 * them. unbind nulls all nine fields and may run only once; a second call throws.
 */
package com.seltavio.giftshop.start.fragment;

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

public class LoginVerifyCodeFragment_ViewBinding implements Unbinder {
    private LoginVerifyCodeFragment target;
    private View viewIbBack;
    private View viewClInput;
    private View viewTvResend;

    @UiThread
    public LoginVerifyCodeFragment_ViewBinding(final LoginVerifyCodeFragment target, View source) {
        this.target = target;
        // A view that is both a field and a click target is looked up once as a plain View for the
        // listener, then cast to its declared type. A missing id or a wrong type fails with the
        // quoted description.
        View backView = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
        this.viewIbBack = backView;
        target.ibBack = Utils.castView(backView, R.id.ib_back, "field 'ibBack'", ImageButton.class);
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
        // The four boxes are required lookups, because the fragment uses them directly in
        // initView, in its listeners and when the code is joined for login.
        target.et1 = Utils.findRequiredViewAsType(source, R.id.et_1, "field 'et1'", EditText.class);
        target.et2 = Utils.findRequiredViewAsType(source, R.id.et_2, "field 'et2'", EditText.class);
        target.et3 = Utils.findRequiredViewAsType(source, R.id.et_3, "field 'et3'", EditText.class);
        target.et4 = Utils.findRequiredViewAsType(source, R.id.et_4, "field 'et4'", EditText.class);
        View inputView = Utils.findRequiredView(source, R.id.cl_input, "field 'clInput' and method 'onViewClicked'");
        target.clInput = Utils.castView(inputView, R.id.cl_input, "field 'clInput'", ConstraintLayout.class);
        this.viewClInput = inputView;
        inputView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        View resendView = Utils.findRequiredView(source, R.id.tv_resend, "field 'tvResend' and method 'onViewClicked'");
        target.tvResend = Utils.castView(resendView, R.id.tv_resend, "field 'tvResend'", TextView.class);
        this.viewTvResend = resendView;
        resendView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is cleared first, so a second unbind sees null and throws rather than detaching
        // listeners from views already released. After this, the fragment's background updaters
        // see null boxes and return early.
        LoginVerifyCodeFragment target = this.target;
        if (target != null) {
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
            this.viewIbBack.setOnClickListener(null);
            this.viewIbBack = null;
            this.viewClInput.setOnClickListener(null);
            this.viewClInput = null;
            this.viewTvResend.setOnClickListener(null);
            this.viewTvResend = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
