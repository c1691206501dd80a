/*
 * Connects a LoginFragment to its inflated layout. The constructor stores the phone input and the
 * tv_protocal text in the fragment's fields. It gives the back button, the send-code button and
 * the img_weixin_login image debounced click listeners, and each of these calls the fragment's
 * onViewClicked with the clicked view. Those three views are kept here so unbind can detach their
 * listeners; unbind also nulls the fragment's fields and may run only once.
 */
package com.seltavio.giftshop.start.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seltavio.giftshop.R;

public class LoginFragment_ViewBinding implements Unbinder {
    private LoginFragment target;
    private View viewIbBack;
    private View viewBtnSendCode;
    private View viewImgWeixinLogin;

    @UiThread
    public LoginFragment_ViewBinding(final LoginFragment target, View source) {
        this.target = target;
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.tvProtocal = Utils.findRequiredViewAsType(source, R.id.tv_protocal, "field 'tvProtocal'", TextView.class);
        View backView = Utils.findRequiredView(source, R.id.ib_back, "method 'onViewClicked'");
        this.viewIbBack = backView;
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        View sendCodeView = Utils.findRequiredView(source, R.id.btn_send_code, "method 'onViewClicked'");
        this.viewBtnSendCode = sendCodeView;
        sendCodeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        View weixinLoginView = Utils.findRequiredView(source, R.id.img_weixin_login, "method 'onViewClicked'");
        this.viewImgWeixinLogin = weixinLoginView;
        weixinLoginView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target field doubles as the bound flag: it is cleared first, so a second call finds
        // null and throws instead of touching views that were already released.
        LoginFragment target = this.target;
        if (target != null) {
            this.target = null;
            target.etPhone = null;
            target.tvProtocal = null;
            this.viewIbBack.setOnClickListener(null);
            this.viewIbBack = null;
            this.viewBtnSendCode.setOnClickListener(null);
            this.viewBtnSendCode = null;
            this.viewImgWeixinLogin.setOnClickListener(null);
            this.viewImgWeixinLogin = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
