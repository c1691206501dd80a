/*
 * Collects a new phone number, checks it locally, and asks the config service to text a code to
 * it. On success it navigates to the verify-code destination, carrying that number plus this
 * screen's own arguments. Back navigates up, or finishes the activity when there is nothing to go
 * up to. Server failures and request errors each end in a toast.
 */
package com.seltavio.giftshop.mine.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.RegexUtils;
import com.seltavio.giftshop.R;
import com.seltavio.giftshop.base.BaseBean;

import e.h.app.ui.AppSettings;
import e.h.app.ui.BaseFragment;

import app.net.LoginFailureTransformer;
import app.network.client.ServiceProvider;

import java.util.HashMap;

public class ChangeBindPhoneFragment extends BaseFragment {
    @BindView(R.id.et_phone)
    public EditText etPhone;
    @Override
    public void initView() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_change_bind_phone, container, false);
    }

    @OnClick({R.id.ib_back, R.id.btn_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                // navigateUp returns false when the navigation graph has no earlier destination,
                // so the activity is closed instead.
                if (!Navigation.findNavController(view).navigateUp()) {
                    getActivity().finish();
                }
                break;
            case R.id.btn_next:
                String phone = etPhone.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    showToast("手机号不能为空");
                    return;
                }
                // Empty input is rejected first, so the format check only sees non-empty text;
                // RegexUtils.isMobileSimple applies a simple mobile-number pattern.
                if (!RegexUtils.isMobileSimple(phone)) {
                    showToast("手机号格式错误");
                    return;
                }
                HashMap<String, Object> postMap = new HashMap<>();
                postMap.put("mobile", phone);
                // The clicked view is captured so the success handler can look up the
                // NavController from it later.
                ServiceProvider.getConfigService().sendMobileSms(getToken2(), postMap).compose(new LoginFailureTransformer<>()).subscribe(
                        data -> handleSendCodeResult(phone, view, data),
                        this::handleSendCodeError
                );
                break;
        }
    }

    private void handleSendCodeResult(String phone, View view, BaseBean data) throws Exception {
        hideLoading();
        // Only a result whose error equals AppSettings.SUCCESS_CODE moves on. Any other value shows
        // the server message, or a default message when that is empty.
        if(AppSettings.SUCCESS_CODE == data.getError()){
            showToast("发送成功");
            Bundle bundle = new Bundle();
            bundle.putString("newPhone", phone);
            // putAll runs after putString, so a newPhone key already in the arguments takes
            // precedence over the typed number. The verify-code screen also reads olderPhone and
            // verifyCode, which this screen passes along unchanged.
            bundle.putAll(getArguments());
            Navigation.findNavController(view).navigate(R.id.action_to_verify_code,bundle);
        } else {
            String message = data.getMessage();
            if(TextUtils.isEmpty(message)){
                message = "发送失败，请稍后重试";
            }
            showToast(message);
        }
    }

    /**
     * Every error reaching this subscriber shows the same fixed retry message, with no detail
     * taken from the throwable.
     */
    private void handleSendCodeError(Throwable throwable) throws Exception {
        hideLoading();
        showToast("发送失败，请稍后重试");
    }
}
