/*
 * Binds a phone number to the account identified by the openId argument. The user asks for an SMS
 * code, a 60-second countdown blocks re-sending, and the entered code is submitted with the stored
 * phone. On success the returned token is encrypted and saved, and then the activity either closes
 * or opens MainActivity, depending on fromTag. Request results go to the onSendCode* and onLogin*
 * callbacks, and each of them first hides the loading dialog.
 */
package com.seltavio.giftshop.start.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.RegexUtils;
import com.seltavio.giftshop.R;
import com.seltavio.giftshop.base.BaseBean;
import com.seltavio.giftshop.bean.LoginResultBean;
import com.seltavio.giftshop.main.MainActivity;

import com.shop.app.util.EncryptUtils;
import app.net.LoginFailureTransformer;
import app.network.client.ServiceProvider;
import e.h.app.ui.AppSettings;
import e.h.app.ui.BaseFragment;

public class BindPhoneFragment extends BaseFragment {
    @BindView(R.id.et_phone)
    public EditText etPhone;
    @BindView(R.id.et_verify_code)
    public EditText etVerifyCode;
    @BindView(R.id.btn_next)
    public Button btnNext;
    @BindView(R.id.tv_get_verify_code)
    public TextView tvGetVerifyCode;
    /**
     * Initialised to an empty string, but Bundle.getString returns null for a missing key, so
     * after initView this may be null.
     */
    private String openId = "";
    /**
     * Holds the number read from etPhone when a code was last requested; login sends this value,
     * not whatever the field shows when Next is tapped.
     */
    private String phone = "";
    /**
     * Only the value "Goods" makes a successful bind close the activity; anything else, including
     * null, opens MainActivity.
     */
    private String fromTag;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_bind_phone, container, false);
    }

    @Override
    public void initView() {
        if (getArguments() != null) {
            fromTag = getArguments().getString("fromTag");
            openId = getArguments().getString("openId");
            phone = getArguments().getString("phone");
            // Prefills the field only; phone keeps the argument value until a code is requested.
            if (!TextUtils.isEmpty(phone)) {
                etPhone.setText(phone);
            }
        }
    }

    @OnClick({R.id.ib_back, R.id.tv_get_verify_code, R.id.btn_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                if (!Navigation.findNavController(view).navigateUp()) {
                    getActivity().finish();
                }
                break;
            case R.id.tv_get_verify_code:
                // The phone text is not trimmed, unlike the verification code, so surrounding
                // spaces make the format check below fail.
                phone = etPhone.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    showToast("请输入手机号码");
                    return;
                }
                if (!RegexUtils.isMobileSimple(phone)) {
                    showToast("手机号码格式错误");
                    return;
                }
                showLoadingDialog("发送中");
                // The reply goes to onSendCodeResult; a thrown error goes to onSendCodeError. Both
                // of them close the loading dialog shown above.
                ServiceProvider.getConfigService().sendWeixinBindSms(phone)
                        .compose(new LoginFailureTransformer<>())
                        .subscribe(this::onSendCodeResult, this::onSendCodeError);
                break;
            case R.id.btn_next:
                String code = etVerifyCode.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    showToast("请输入验证码");
                    return;
                }
                // The code is sent with the phone saved at code-request time, so a code must have
                // been requested in this view for phone to hold the user's number.
                login(code);
                break;
            default:
                break;
        }
    }

    private void login(String code) {
        showLoadingDialog("登录中");
        // The third argument is sent as an empty string, and openId comes from the fragment
        // arguments.
        ServiceProvider.getConfigService().bindWeixinAccount(phone, code, "", openId)
                .compose(new LoginFailureTransformer<>())
                .subscribe(this::onLoginResult, this::onLoginError);
    }

    private void onLoginResult(BaseBean bean) throws Exception {
        hideLoading();
        // Success is decided by comparing the response's error field with
        // AppSettings.SUCCESS_CODE; any other value is treated as a failure.
        if (AppSettings.SUCCESS_CODE == bean.getError()) {
            // The data is cast to LoginResultBean, and its token is encrypted before being stored
            // under the "token" preference.
            putPreference("token", EncryptUtils.encrypt(((LoginResultBean) bean.getData()).getToken()));
            if (!TextUtils.isEmpty(fromTag) && "Goods".equals(fromTag)) {
                getActivity().finish();
            } else {
                Intent intent = new Intent(getActivity(), MainActivity.class);
                startActivity(intent);
                getActivity().finish();
            }
        } else {
            // The server's message is shown when it has one; otherwise a generic bind-failed text
            // is shown.
            showToast(TextUtils.isEmpty(bean.getMessage()) ? "绑定失败，请稍后重试" : bean.getMessage());
        }
    }

    private void onLoginError(Throwable throwable) throws Exception {
        hideLoading();
        showToast("绑定失败，请稍后重试");
    }

    private void onSendCodeResult(BaseBean bean) throws Exception {
        hideLoading();
        if (AppSettings.SUCCESS_CODE == bean.getError()) {
            showToast("发送成功");
            // The countdown starts only after a successful send, so a failed send leaves the
            // button usable for an immediate retry.
            countDownTimer.start();
        } else {
            showToast(TextUtils.isEmpty(bean.getMessage()) ? "发送失败，请稍后重试" : bean.getMessage());
        }
    }

    private void onSendCodeError(Throwable throwable) throws Exception {
        hideLoading();
        showToast("发送失败，请稍后重试");
    }

    /**
     * Runs for 60 000 ms and ticks every 1000 ms; integer division shows whole seconds, for
     * example 59 400 ms left displays 59. Each tick keeps the button disabled.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            tvGetVerifyCode.setText("重新发送(" + millisUntilFinished / 1000 + ")");
            tvGetVerifyCode.setEnabled(false);
        }

        @Override
        public void onFinish() {
            tvGetVerifyCode.setText("重新发送");
            // When the countdown ends, the label, main_color text colour and clickability are
            // restored so a new code can be requested.
            tvGetVerifyCode.setTextColor(getResources().getColor(R.color.main_color));
            tvGetVerifyCode.setEnabled(true);
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling stops pending ticks, which would otherwise keep writing to tvGetVerifyCode
        // after the view is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
