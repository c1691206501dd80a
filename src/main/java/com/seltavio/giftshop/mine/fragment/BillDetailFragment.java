/*
 * Shows one money-log record. initView reads moneyLogId from the fragment arguments and stops with
 * a toast when it is absent or empty. Otherwise it requests the detail with getToken2() and fills
 * five labels from the reply. The back button navigates up, or finishes the activity when there is
 * nothing to pop.
 */
package com.seltavio.giftshop.mine.fragment;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.OnClick;

import com.seltavio.giftshop.R;
import com.seltavio.giftshop.bean.MoneyLogDetailBean;

import e.h.app.ui.BaseActivity;
import e.h.app.ui.BaseFragment;
import app.net.ErrorConsumer;
import app.net.LoginFailureTransformer;
import app.net.ResultConsumer;
import app.network.client.ServiceProvider;

import java.io.IOException;

public class BillDetailFragment extends BaseFragment {

    /**
     * Set only from the "moneyLogId" argument, which BillListFragment fills with the tapped bill's
     * id as a string.
     */
    private String moneyLogId;

    @BindView(R.id.tv_money)
    public TextView tvMoney;
    @BindView(R.id.tv_trade_type)
    public TextView tvTradeType;
    @BindView(R.id.tv_trade_time)
    public TextView tvTradeTime;
    @BindView(R.id.tv_lius_danh)
    public TextView tvLiusDanh;
    @BindView(R.id.tv_beiz)
    public TextView tvBeiz;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_bill_detail, container, false);
    }

    @Override
    public void initView() {
        if (getArguments() != null) {
            moneyLogId = getArguments().getString("moneyLogId");
        }
        if (TextUtils.isEmpty(moneyLogId)) {
            showToast("财务Id为空");
            return;
        }
        loadDetail();
    }

    private void loadDetail() {
        // The loading indicator is hidden by either showDetail or handleDetailError.
        showLoadingDelayed();
        // getActivity() is cast to BaseActivity for both consumers, so the host activity must be a
        // BaseActivity.
        ServiceProvider.getConfigService()
                .getMoneyDetail(moneyLogId, getToken2())
                .compose(new LoginFailureTransformer<>())
                .subscribe(new ResultConsumer<MoneyLogDetailBean>((BaseActivity) getActivity(), data -> {
                    showDetail(data);
                }), new ErrorConsumer((BaseActivity) getActivity(), throwable -> {
                    handleDetailError(throwable);
                }));
    }

    private void showDetail(MoneyLogDetailBean data) throws IOException {
        hideLoading();
        // For a money value of 12.5 the text is "¥12.5". The span from 0 to 1 sets an 18dp size,
        // with true meaning density-independent units, on the currency sign only.
        SpannableString moneyString = new SpannableString("¥" + data.getMoney());
        moneyString.setSpan(new AbsoluteSizeSpan(18, true), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvMoney.setText(moneyString);
        // Concatenating with "" turns each value into text, and a null value shows as "null".
        tvTradeType.setText(data.getType().getName() + "");
        tvTradeTime.setText(data.getCreate_time() + "");
        tvLiusDanh.setText(data.getOut_trade_no() + "");
        tvBeiz.setText(data.getTitle() + "");
    }

    /**
     * Only the loading indicator is hidden. The labels keep their layout text and no message is
     * shown.
     */
    private void handleDetailError(Throwable throwable) {
        hideLoading();
    }

    @OnClick(R.id.ib_back)
    public void onViewClicked(View view) {
        // navigateUp returns false when there is nothing to pop, and the hosting activity is
        // finished instead.
        if (!Navigation.findNavController(view).navigateUp()) {
            getActivity().finish();
        }
    }
}
