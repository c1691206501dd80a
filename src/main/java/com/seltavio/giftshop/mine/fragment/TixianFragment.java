/*
 * Lets the user withdraw part or all of a balance passed in the "money" argument. A text watcher
 * on the amount field rewrites tvHint to either the full-withdraw text or the insufficient-balance
 * text. That text also works as state, because tapping the hint copies the balance into the field
 * only while it reads full-withdraw. The submit click validates the amount, sends it with the
 * token and, on success, navigates with action_to_tixianzhuangt.
 */
package com.seltavio.giftshop.mine.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.seltavio.giftshop.R;

import e.h.app.ui.BaseActivity;
import e.h.app.ui.BaseFragment;
import app.net.ErrorConsumer;
import app.net.LoginFailureTransformer;
import app.net.ResultConsumer;
import app.network.client.ServiceProvider;
import com.shop.app.util.ClickUtils;

import java.io.IOException;
import java.math.BigDecimal;

/**
 * 提现
 */

public class TixianFragment extends BaseFragment {


    @BindView(R.id.ib_back)
    public ImageButton ibBack;
    @BindView(R.id.et_money)
    public EditText etMoney;
    @BindView(R.id.tv_yue)
    public TextView tvYue;
    @BindView(R.id.tv_hint)
    public TextView tvHint;

    private Unbinder unbinder2;
    /**
     * Kept as the argument string and parsed with BigDecimal at each comparison, so it must be a
     * plain decimal number; without arguments it stays "0", showing a zero balance and no hint.
     */
    private String balance = "0";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_tixian, container, false);
    }

    @Override
    public void initView() {
        if (getArguments() != null) {
            balance = getArguments().getString("money");
        }

        tvYue.setText("当前余额 " + balance + "元");
        // Subtracting zero leaves the balance unchanged: 12.50 shows the full-withdraw hint, while
        // 0 or less leaves the hint empty, so tapping it does nothing.
        if (new BigDecimal(balance).subtract(new BigDecimal("0")).doubleValue() > 0) {
            tvHint.setText("全部提现");
        } else {
            tvHint.setText("");
        }

        etMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String ss = s.toString();
                // Empty input or a lone point counts as 0, so clearing the field restores the
                // full-withdraw hint.
                if (TextUtils.isEmpty(ss) || ".".equals(ss)) {
                    ss = "0";
                }

                // A trailing point is dropped before parsing, so 12. is compared as 12.
                if (ss.length() > 1) {
                    if (ss.endsWith(".")) {
                        ss = ss.substring(0, ss.length() - 1);
                    }
                }

                BigDecimal bigDecimal = new BigDecimal(ss);
                // With a balance of 100.50, typing 100.6 comes out 0.10 above it and shows 余额不足;
                // 100.5 or less shows the full-withdraw text, even when the balance is 0.
                if (bigDecimal.subtract(new BigDecimal(balance)).doubleValue() > 0) {
                    tvHint.setText("余额不足");
                } else {
                    tvHint.setText("全部提现");
                }
            }
        });
    }

    @OnClick({R.id.ib_back, R.id.tv_tixian, R.id.tv_hint})
    public void onViewClicked(View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }

        switch (view.getId()) {
            case R.id.ib_back:
                NavController controller = Navigation.findNavController(view);
                if (!controller.navigateUp()) {
                    getActivity().finish();
                }
                break;
            case R.id.tv_hint:
                // Acts only while the hint shows full-withdraw. Filling the field triggers the
                // watcher, which compares the balance with itself and keeps that text, and the
                // cursor is put at the end of the copied amount.
                if ("全部提现".equals(tvHint.getText().toString())) {
                    etMoney.setText("" + balance);
                    etMoney.setSelection(etMoney.getText().length());
                }
                break;
            case R.id.tv_tixian:
                String tx = etMoney.getText().toString();

                // Checks run in order: empty or a lone point, then trailing point trimmed, then
                // positive, then not above the balance; 0. becomes 0 and fails the positive check.
                if (TextUtils.isEmpty(tx) || ".".equals(tx)) {
                    showToast("请输入提现金额");
                    return;
                }

                if (tx.length() > 1) {
                    if (tx.endsWith(".")) {
                        tx = tx.substring(0, tx.length() - 1);
                    }
                }

                BigDecimal bigDecimal = new BigDecimal(tx);
                if (bigDecimal.doubleValue() <= 0) {
                    showToast("提现金额必须大于0元");
                    return;
                }

                if (bigDecimal.subtract(new BigDecimal(balance)).doubleValue() > 0) {
                    showToast("余额不足");
                    return;
                }

                // The trimmed text is what gets sent, so 25. goes out as 25.
                requestWithdraw(tx);
                break;
            default:
        }
    }

    private void requestWithdraw(String tx) {
        showLoadingDialog("提现中");
        // withdraw takes the amount first and the token second. Both consumers get the hosting
        // activity cast to BaseActivity, so the host must be one.
        ServiceProvider.getConfigService().withdraw(tx, getToken2())
                .compose(new LoginFailureTransformer<>())
                .subscribe(new ResultConsumer<>((BaseActivity) getActivity(),
                                s -> onWithdrawSuccess(s)),
                        new ErrorConsumer((BaseActivity) getActivity(), e -> onWithdrawError(e)));
    }

    private void onWithdrawSuccess(String s) throws IOException {
        hideLoading();
        showToast("提现成功");
        // Uses getView(), so the fragment's view must still exist when the result arrives.
        NavController controller = Navigation.findNavController(getView());
        controller.navigate(R.id.action_to_tixianzhuangt);
    }

    private void onWithdrawError(Throwable e) {
        // Only the loading dialog is closed here; this method shows no message of its own and the
        // amount stays in the field.
        hideLoading();
    }
}
