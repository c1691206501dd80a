/*
 * Shows the cached member's phone number and WeChat binding state. From here the user can start
 * phone verification, bind or unbind WeChat, or request an account-revocation code. Member data is
 * kept in a preference as a Base64 string of a Java-serialized MemberBean. loadMemberInfo reads
 * that string into memberInfo and the views, and fetchUserInfo refreshes it from the server and
 * writes it back. Binding is asynchronous: initView creates wxApi and registers a receiver for the
 * WXAuth broadcast, whose token is sent to the server before the member is fetched again.
 */
package com.seltavio.giftshop.mine.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.seltavio.giftshop.R;
import com.seltavio.giftshop.base.BaseBean;
import com.seltavio.giftshop.bean.MemberBean;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import e.h.app.ui.AppSettings;
import e.h.app.ui.BaseActivity;
import e.h.app.ui.BaseFragment;
import app.net.ErrorConsumer;
import app.net.LoginFailureTransformer;
import app.net.ResultConsumer;
import app.network.client.ServiceProvider;
import com.shop.app.util.ClickUtils;
import app.dialog.TwoButtonDialog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;

/***
 * 账号管理：展示微信和手机号码
 */

public class AccountManagerFragment extends BaseFragment {
    @BindView(R.id.tv_phone)
    public TextView tvPhone;
    @BindView(R.id.ll_weixin)
    public LinearLayout llWeixin;
    @BindView(R.id.iv_weixin)
    public QMUIRadiusImageView2 ivWeixin;
    @BindView(R.id.tv_wx_status)
    public TextView tvWxStatus;

    /**
     * Last member read from the preference, or null until loadMemberInfo succeeds. The WeChat
     * click treats null the same as unbound.
     */
    private MemberBean memberInfo;
    private IWXAPI wxApi;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_account_manager, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (wxAuthReceiver != null) {
            // Undoes the registration made in initView so that a late broadcast cannot reach views
            // that are already destroyed.
            LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(wxAuthReceiver);
        }
    }

    /**
     * Passes the number currently shown in tvPhone, together with a fromTag naming this screen, to
     * the verify-code destination.
     */
    private void navigateToOldVerifyCode(View view, String result) throws IOException {
        hideLoading();
        Bundle arguments = new Bundle();
        arguments.putString("fromTag", "AccountManager");
        arguments.putString("phone", tvPhone.getText().toString());
        Navigation.findNavController(view).navigate(R.id.action_to_older_verify_code, arguments);
    }

    private void onPhoneRequestError(Throwable t) {
        hideLoading();
    }


    @Override
    public void initView() {
        // wxApi is created here, so the bind branch of onViewClicked depends on initView having
        // run first. Only broadcasts with the action WXAuth reach wxAuthReceiver.
        wxApi = WXAPIFactory.createWXAPI(getContext(), AppSettings.wechatAppId, true);
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(wxAuthReceiver, new IntentFilter("WXAuth"));
        // Fills the views from the cached preference without any network call.
        loadMemberInfo();
    }

    @OnClick({R.id.ib_back, R.id.ll_phone, R.id.ll_weixin, R.id.tv_logout})
    public void onViewClicked(View view) {
        // Drops taps that ClickUtils reports as too fast, so a double tap cannot start two
        // requests or open two dialogs.
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ib_back:
                //返回
                if (!Navigation.findNavController(view).navigateUp()) {
                    getActivity().finish();
                }
                break;
            case R.id.ll_phone:
                // 手机号码
                showLoadingDelayed();
                ServiceProvider.getConfigService()
                        .sendMobileSms(getToken2(), new HashMap<>())
                        .compose(new LoginFailureTransformer<>())
                        .subscribe(new ResultConsumer<>((BaseActivity) getActivity(), s -> {
                            navigateToOldVerifyCode(view, s);
                        }), new ErrorConsumer((BaseActivity) getActivity(), t -> {
                            onPhoneRequestError(t);
                        }));
                break;
            case R.id.ll_weixin:
                // A bound member (wx_bind equal to 1) gets an unbind confirmation. Everything
                // else, including having no cached member, starts authorization.
                if (memberInfo != null && memberInfo.getWx_bind() == 1) {
                    new TwoButtonDialog(getContext()).withDrawable(0, 0, "微信解绑会影响您的登录和提现").setCancelText("我再想想").setConfirmText("确定解绑").setOperateListener(new TwoButtonDialog.OperateListener() {
                        @Override
                        public void onOperate(int instruct, String lastContent, String newContent) {
                            // Only instruct 2 leads to the unbind request; any other value leaves
                            // the binding as it is.
                            if (instruct == 2) {
                                requestUnbindWeixin(AccountManagerFragment.this);
                            }
                        }
                    }).show();

                } else {
                    if (!wxApi.isWXAppInstalled()) {
                        showToast("您未安装微信");
                        return;
                    }
                    // sendReq only hands the request to WeChat. The auth response is handled later
                    // in wxAuthReceiver when a WXAuth broadcast arrives.
                    SendAuth.Req req = new SendAuth.Req();
                    req.scope = "snsapi_userinfo";
                    req.state = "none";
                    wxApi.sendReq(req);
                }

                break;
            case R.id.tv_logout:
                new TwoButtonDialog(getActivity()).withDrawable(0, 0, "账号一经注销您的个人数据将被清空，请谨慎操作").setCancelText("我再想想").setConfirmText("确定注销").setOperateListener(new TwoButtonDialog.OperateListener() {
                    @Override
                    public void onOperate(int instruct, String lastContent, String newContent) {
                        // Only instruct 2 requests the revocation SMS, and the verify-code screen
                        // opens only after that request succeeds.
                        if (instruct == 2) {
                            showLoadingDialog("发送中");
                            ServiceProvider.getConfigService()
                                    .sendRevokeSms(getToken2())
                                    .compose(new LoginFailureTransformer<>())
                                    .subscribe(new ResultConsumer<>(AccountManagerFragment.this, s -> {
                                                hideLoading();
                                                showToast("验证码发送成功");
                                                Navigation.findNavController(getView()).navigate(R.id.action_to_revoke_verify_code);
                                            }
                                    ), new ErrorConsumer(AccountManagerFragment.this, e -> {
                                        hideLoading();
                                    }));
                        }
                    }
                }).show();
                break;
            default:
                break;
        }
    }

    /**
     * Posts the broadcast's token extra to the bind endpoint, and the result is checked in
     * handleBindResult against AppSettings.SUCCESS_CODE. The loading dialog stays up until an
     * error path hides it, or on success until the member refetch finishes.
     */
    private BroadcastReceiver wxAuthReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String token = intent.getStringExtra("_wxapi_sendauth_resp_token");
            showLoadingDialog("处理中");
            ServiceProvider.getConfigService()
                    .bindWechat(getToken2(), token, "app")
                    .compose(new LoginFailureTransformer<>())
                    .subscribe(bean -> handleBindResult(bean), throwable -> handleBindError(throwable));
        }
    };

    private void handleBindResult(BaseBean bean) throws Exception {
        if (bean.getError() != AppSettings.SUCCESS_CODE) {
            hideLoading();
            showToast(TextUtils.isEmpty(bean.getMessage()) ? "绑定失败，请稍后重试" : bean.getMessage());
        } else {
            showToast("绑定成功");
            refreshUserInfo(AccountManagerFragment.this);
        }
    }

    private void handleBindError(Throwable throwable) throws Exception {
        hideLoading();
        showToast("绑定失败，请稍后重试");
    }

    /**
     * Serializes the bean, stores it as single-line Base64 under userInfo, then rereads it through
     * loadMemberInfo so memberInfo and the views match the stored copy. toByteArray is read only
     * after objectOutputStream is closed, because closing flushes its buffered data. A null bean
     * leaves the old cache and views untouched.
     */
    private void saveMemberInfo(MemberBean memberBean) throws IOException {
        hideLoading();
        if (memberBean != null) {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            ObjectOutputStream objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
            objectOutputStream.writeObject(memberBean);
            byteArrayOutputStream.close();
            objectOutputStream.close();
            putPreference("userInfo", Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.NO_WRAP));
            loadMemberInfo();
        }
    }

    private void onUpdateUserInfoError(Throwable t) throws Exception {
        hideLoading();
        showToast("更新用户信息失败");
    }

    /**
     * The unbind response body is not read. Fetching the member again is what switches the icon
     * and status to unbound.
     */
    private void onUnbindSuccess(String result) throws IOException {
        showToast("解绑成功");
        hideLoading();
        fetchUserInfo();
    }

    private void onUnbindError(Throwable t) {
        hideLoading();
    }

    /**
     * Shows no loading dialog of its own. A dialog opened by a caller is hidden by saveMemberInfo
     * or onUpdateUserInfoError.
     */
    private void fetchUserInfo() {
        ServiceProvider.getConfigService()
                .getMember(getToken2())
                .compose(new LoginFailureTransformer<>())
                .subscribe(new ResultConsumer<>((BaseActivity) getActivity(), memberBean -> {
                    saveMemberInfo(memberBean);
                }), throwable -> {
                    onUpdateUserInfoError(throwable);
                });
    }

    private void unbindWeixin() {
        showLoadingDialog("解绑中");
        ServiceProvider.getConfigService()
                .unbindWechat(getToken2())
                .compose(new LoginFailureTransformer<>())
                .subscribe(new ResultConsumer<>(this, s -> onUnbindSuccess(s)), new ErrorConsumer(this, t -> onUnbindError(t)));
    }

    /**
     * Static entry points that forward to the instance. The unbind dialog and the bind result call
     * them with this fragment.
     */
    public static void refreshUserInfo(AccountManagerFragment accountManagerFragment) {
        accountManagerFragment.fetchUserInfo();
    }

    public static void requestUnbindWeixin(AccountManagerFragment accountManagerFragment) {
        accountManagerFragment.unbindWeixin();
    }

    /**
     * An empty or missing preference returns early and leaves memberInfo and the views as they
     * were. Read and deserialization errors are printed and swallowed before memberInfo is
     * assigned, so the old state also stays in that case.
     */
    private void loadMemberInfo() {
        try {
            String content = (String) getPreference("userInfo", "");
            if (TextUtils.isEmpty(content)) return;
            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(Base64.decode(content, Base64.NO_WRAP));
            ObjectInputStream objectInputStream = new ObjectInputStream(byteArrayInputStream);
            memberInfo = (MemberBean) objectInputStream.readObject();
            // null2Length0 turns a null mobile number into an empty string.
            tvPhone.setText(StringUtils.null2Length0(memberInfo.getMobile()));
            // Only a wx_bind value of 1 counts as bound; any other value shows the unbound icon
            // and text.
            if (memberInfo.getWx_bind() == 1) {
                ivWeixin.setImageResource(R.mipmap.icon_weixin_binding);
                tvWxStatus.setText("已绑定");
            } else {
                ivWeixin.setImageResource(R.mipmap.icon_weixin_unbounded);
                tvWxStatus.setText("未绑定");
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }
}
