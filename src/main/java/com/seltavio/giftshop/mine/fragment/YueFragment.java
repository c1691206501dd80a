/*
 * Shows the account balance fetched from the config service and lets the user open the mingx
 * screen or start a withdrawal. initView calls loadMoney, whose success callback stores the amount
 * string in money and renders it; the tixian click reads that same field. Before it navigates to
 * the tixian screen, the click needs a positive balance. When stored user info can be read, it
 * also needs a Wx_bind value of 1; otherwise it shows a dialog that can lead to account
 * management.
 */
package com.seltavio.giftshop.mine.fragment;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.seltavio.giftshop.R;
import com.seltavio.giftshop.bean.MemberBean;
import com.seltavio.giftshop.bean.MoneyBean;

import e.h.app.ui.BaseActivity;
import e.h.app.ui.BaseFragment;
import app.net.ErrorConsumer;
import app.net.LoginFailureTransformer;
import app.net.ResultConsumer;
import app.network.client.ServiceProvider;
import com.shop.app.util.ClickUtils;
import app.dialog.TwoButtonDialog;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.math.BigDecimal;

public class YueFragment extends BaseFragment {
    /**
     * Raw amount string from the server. It stays empty until onMoneyLoaded runs, and the tixian
     * check depends on that.
     */
    private String money = "";

    @BindView(R.id.tv_yue)
    public TextView tvYue;
    private Unbinder unbinder3;

    @Override
    public void initView() {
        loadMoney();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_yue, container, false);
    }

    private void loadMoney() {
        showLoadingDelayed();
        // The loading indicator from showLoadingDelayed is hidden by both callbacks. Both
        // consumers are built with the host cast to BaseActivity, so this fragment must live in a
        // BaseActivity.
        ServiceProvider.getConfigService().getMoney(getToken())
                .compose(new LoginFailureTransformer<>())
                .subscribe(new ResultConsumer<>((BaseActivity) getActivity(), this::onMoneyLoaded), new ErrorConsumer((BaseActivity) getActivity(), this::onMoneyError));
    }

    private void onMoneyLoaded(MoneyBean result) throws IOException {
        hideLoading();
        // The amount is stored and shown exactly as the server sent it, with no reformatting.
        money = result.getMoney();
        showMoney();
    }

    public void showMoney() {
        // Only the span range 0 to 1, the currency sign, gets 26 dip (the true flag selects dip
        // units). For example, "12.50" renders as "¥12.50" with the sign at 26 dip and the digits
        // at the TextView's own size.
        SpannableString spannableString = new SpannableString("¥" + money);
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(26, true);
        spannableString.setSpan(absoluteSizeSpan, 0, 1, 17);
        tvYue.setText(spannableString);

    }

    /**
     * Only the loading indicator is cleared. money keeps its earlier value, so a failed first load
     * leaves it empty.
     */
    private void onMoneyError(Throwable throwable) {
        hideLoading();
    }

    @OnClick({R.id.ib_back, R.id.tv_mingx, R.id.tv_tixian})
    public void onViewClicked(View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }

        switch (view.getId()) {

            case R.id.ib_back:
                if (!Navigation.findNavController(view).navigateUp()) {
                    getActivity().finish();
                }
                break;
            case R.id.tv_mingx:
                Navigation.findNavController(view).navigate(R.id.action_to_mingx);
                break;
            case R.id.tv_tixian:
                // the balance is still empty until it has been loaded
                if (TextUtils.isEmpty(this.money)) {
                    showToast("您的账户余额为0，无法提现");
                    return;
                }
                BigDecimal money = new BigDecimal(this.money);
                // The parsed amount is compared with zero. For example, "0.00" gives 0.0 and gets
                // the same toast as an empty balance, while "0.01" passes.
                if (money.subtract(new BigDecimal("0")).doubleValue() <= 0) {
                    showToast("您的账户余额为0，无法提现");
                    return;
                } else {
                    try {
                        // userInfo is read with an empty default. If nothing is saved, the click
                        // ends with no toast and no navigation.
                        String userInfo = (String) getPreference("userInfo", "");
                        if (TextUtils.isEmpty(userInfo)) {
                            return;
                        }

                        // the user info is stored as a Base64-encoded serialized MemberBean
                        MemberBean memberBean = (MemberBean) new ObjectInputStream(
                                new ByteArrayInputStream(Base64.decode(userInfo, Base64.NO_WRAP))).readObject();
                        // A null MemberBean skips the bind check and falls through to the
                        // navigation below.
                        if (memberBean != null) {

                            // Any Wx_bind value other than 1 counts as not bound. The dialog is
                            // shown instead of navigating, and the click returns.
                            if (memberBean.getWx_bind() != 1) {
                                new TwoButtonDialog(getActivity())
                                        .withDrawable(0, 0, "您需要绑定微信才可进行余额提现")
                                        .setCancelText("我再想想")
                                        .setConfirmText("立即绑定")
                                        .setOperateListener(new TwoButtonDialog.OperateListener() {
                                            @Override
                                            public void onOperate(int instruct, String text, String content) {
                                                // Only instruct 2 navigates to account management;
                                                // any other value leaves the user on this screen.
                                                if (instruct == 2) {
                                                    Navigation.findNavController(getView()).navigate(R.id.action_to_acct_manager);
                                                }
                                            }
                                        }).show();
                                return;
                            }


                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        return;
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                        return;
                    }
                }

                // Reached with a positive balance when the bind check passed or was skipped. The
                // tixian destination gets the raw amount string under the key "money".
                Bundle bundle = new Bundle();
                bundle.putString("money", this.money);
                Navigation.findNavController(view).navigate(R.id.action_to_tixian, bundle);
                break;
        }
    }
}
