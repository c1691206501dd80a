/*
 * Runs the first login screen, which offers a phone number entry that requests an SMS code and a
 * WeChat sign-in button. A valid number calls sendLoginSms and, on success, navigates to the
 * verification screen with the phone and fromTag. The WeChat button sends an authorization
 * request, and the resulting code arrives as a local "WXAuth" broadcast that wxAuthReceiver passes
 * to wechatLogin. A bound WeChat account stores the encrypted token and leaves the activity; an
 * unbound one moves to the phone-binding screen with its openId. The receiver is registered when
 * the view is created and unregistered when it is destroyed.
 */
package com.seltavio.giftshop.start.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.RegexUtils;
import com.seltavio.giftshop.R;
import com.seltavio.giftshop.base.BaseBean;
import com.seltavio.giftshop.bean.WXLoginBean;
import com.seltavio.giftshop.main.MainActivity;
import com.seltavio.giftshop.main.WebActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import e.h.app.ui.AppSettings;
import e.h.app.ui.BaseFragment;
import app.net.LoginFailureTransformer;
import app.network.client.ServiceProvider;
import com.shop.app.util.ClickUtils;
import com.shop.app.util.EncryptUtils;

public class LoginFragment extends BaseFragment {


    @BindView(R.id.et_phone)
    public EditText etPhone;
    @BindView(R.id.tv_protocal)
    public TextView tvProtocal;

    /**
     * Passed on to the next screens. When it is "Goods", a successful WeChat login only finishes
     * the activity.
     */
    private String fromTag;

    /**
     * Created in initView and used by onViewClicked, so the WeChat button depends on initView
     * having run first.
     */
    private IWXAPI wxApi;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroyView, so WXAuth broadcasts are handled only
        // while this view exists.
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(wxAuthReceiver, new IntentFilter("WXAuth"));
        return inflater.inflate(R.layout.fragment_login, container, false);
    }

    @Override
    public void initView() {
        wxApi = WXAPIFactory.createWXAPI(getContext(), AppSettings.wechatAppId, true);
        if (getArguments() != null) {
            fromTag = getArguments().getString("fromTag");
        }
        initProtocolText();
    }


    private void initProtocolText() {
        // The span offsets index into this exact text. 21 to 27 covers 《使用协议》 (the end index is
        // exclusive), and 28 to 34 covers 《隐私协议》, skipping the 和 at index 27. Any change to the
        // wording means recounting them.
        SpannableString spannableString = new SpannableString("点击按钮表示您同意并愿意遵守 GIFT商城《使用协议》和《隐私协议》");
        spannableString.setSpan(new AbsoluteSizeSpan(13,true), 21, 27, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#3FCA0D")), 21, 27, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // Each clickable span opens WebActivity with its own URL and title extras.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(getActivity(), WebActivity.class);
                intent.putExtra("url", AppSettings.userAgreementUrl);
                intent.putExtra("title", "使用协议");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Overriding updateDrawState keeps the link green and underlined instead of using
                // the default link colour.
                ds.setColor(Color.parseColor("#3FCA0D"));
                ds.setUnderlineText(true);
            }
        }, 21, 27, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(13,true), 28, 34, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#3FCA0D")), 28, 34, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(getActivity(), WebActivity.class);
                intent.putExtra("url", AppSettings.privacyPolicyUrl);
                intent.putExtra("title", "隐私协议");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(Color.parseColor("#3FCA0D"));
                ds.setUnderlineText(true);
            }
        }, 28, 34, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the ClickableSpans would not receive taps.
        tvProtocal.setMovementMethod(LinkMovementMethod.getInstance());
        tvProtocal.setText(spannableString);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (wxAuthReceiver != null) {
            LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(wxAuthReceiver);
        }
    }

    @OnClick({R.id.ib_back, R.id.btn_send_code, R.id.img_weixin_login})
    public void onViewClicked(View view) {
        // Taps that ClickUtils.isFastClick reports as too quick are dropped for all three buttons.
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ib_back:
                if (!Navigation.findNavController(view).navigateUp()) {
                    getActivity().finish();
                }
                break;
            case R.id.btn_send_code:
                // The number is captured here, so the callback navigates with the value that was
                // sent even if the field changes during the request.
                final String phone = etPhone.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    showToast("请输入手机号码");
                } else if (!RegexUtils.isMobileSimple(phone)) {
                    showToast("手机号码格式错误");
                } else {
                    this.showLoadingDialog("发送中");
                    ServiceProvider.getConfigService().sendLoginSms(phone)
                            .compose(new LoginFailureTransformer<>())
                            .subscribe(res -> this.onSendCodeResult(phone, view, res), throwable -> this.onSendCodeFailure(throwable));
                }
                break;
            case R.id.img_weixin_login:
                // Without the WeChat app installed, no request is sent and the method returns
                // after the toast.
                if (!wxApi.isWXAppInstalled()) {
                    showToast("您未安装微信");
                    return;
                }
                // The authorization response is not handled here; it comes back later through the
                // WXAuth broadcast.
                final SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "none";
                wxApi.sendReq(req);
                break;
        }
    }

    private void onSendCodeResult(String phone, View view, BaseBean res) throws Exception {
        // The reply can arrive after the view is gone. Returning early then skips both hideLoading
        // and navigation.
        if (getView() == null) {
            return;
        }
        hideLoading();
        if (AppSettings.SUCCESS_CODE == res.getError()) {
            showToast("发送成功");
            Bundle bundle = new Bundle();
            bundle.putString("fromTag", fromTag);
            bundle.putString("phone", phone);
            // Navigation starts from the button view captured at click time.
            Navigation.findNavController(view).navigate(R.id.action_to_verify_code, bundle);
        } else {
            showToast(TextUtils.isEmpty(res.getMessage()) ? "发送失败，请稍后重试" : res.getMessage());
        }
    }

    private void onSendCodeFailure(Throwable throwable) throws Exception {
        if (getView() == null) {
            return;
        }
        hideLoading();
        showToast("发送失败，请稍后重试");
    }

    /**
     * Created with the fragment instance so that onCreateView can register it. Its result
     * callbacks are methods of this receiver, so this inside the lambdas refers to the receiver.
     */
    private BroadcastReceiver wxAuthReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The authorization code is read from the "_wxapi_sendauth_resp_token" extra and sent
            // to wechatLogin unchanged.
            String wxapi_code = intent.getStringExtra("_wxapi_sendauth_resp_token");
            Log.d("xyz", "wxapi_code received");
            showLoadingDialog("登录中");
            ServiceProvider.getConfigService().wechatLogin(wxapi_code)
                    .compose(new LoginFailureTransformer<>())
                    .subscribe(res -> this.onWXAuthResult(res), throwable -> this.onWXAuthFailure(throwable));
        }

        private void onWXAuthResult(BaseBean res) throws Exception {
            if (getView() == null) {
                return;
            }
            hideLoading();
            // Here success is an error value of exactly AppSettings.SUCCESS_CODE.
            if (res.getError() != AppSettings.SUCCESS_CODE) {
                showToast(TextUtils.isEmpty(res.getMessage()) ? "登录失败，请稍后重试" : res.getMessage());
                return;
            }
            // isWx_bind decides the branch: a linked account logs in directly, and an unlinked one
            // must first bind a phone number.
            if (((WXLoginBean) res.getData()).isWx_bind()) {
                String token = EncryptUtils.encrypt(((WXLoginBean) res.getData()).getToken());
                putPreference("token",token);
                showToast("登录成功");
                if (!TextUtils.isEmpty(fromTag) && "Goods".equals(fromTag)) {
                    getActivity().finish();
                } else {
                    Intent intent = new Intent(getActivity(), MainActivity.class);
                    startActivity(intent);
                    getActivity().finish();
                }
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("fromTag", fromTag);
                bundle.putString("openId", ((WXLoginBean) res.getData()).getOpenid());
                // etPhone is used to find the NavController, because the receiver has no clicked
                // view to start from.
                Navigation.findNavController(etPhone).navigate(R.id.action_to_bind_phone, bundle);
            }
        }

        // Error counterpart of onWXAuthResult: when the view still exists, it hides the dialog and
        // shows a fixed login-failure toast.
        private void onWXAuthFailure(Throwable throwable) throws Exception {
            if (getView() == null) {
                return;
            }
            hideLoading();
            showToast("登录失败，请稍后重试");
        }
    };
}
