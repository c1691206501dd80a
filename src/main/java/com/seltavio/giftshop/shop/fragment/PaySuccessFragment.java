/*
 * Shows the page after a successful payment, with the paid amount and three exits: finish, view
 * orders, or keep shopping. It reads orderBean and fromTag from the arguments that PayFragment
 * passes when it navigates here. On Android M and above initView makes the status bar transparent
 * and shows vHeader, and onDestroyView puts a white status bar back, so the two steps must stay
 * paired. A back press and every button end by finishing the host activity.
 */
package com.seltavio.giftshop.shop.fragment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.seltavio.giftshop.R;
import com.seltavio.giftshop.bean.OrderBean;
import com.seltavio.giftshop.mine.AllOrderActivity;
import com.seltavio.giftshop.shop.GoodsNaviActivity;

import e.h.app.ui.BaseFragment;
import common.ui.statusbar.util.StatusBarUtil;

public class PaySuccessFragment extends BaseFragment {
    /**
     * Stays null if the arguments lack it; tvMoney then keeps its text from the layout.
     */
    private OrderBean orderBean;
    /**
     * Tells where the payment started. orderList is the only value checked.
     */
    private String fromTag;

    @BindView(R.id.iv_pay_result)
    public ImageView ivPayResult;
    @BindView(R.id.tv_pay_result)
    public TextView tvPayResult;
    @BindView(R.id.tv_money)
    public TextView tvMoney;
    @BindView(R.id.v_header)
    public View vHeader;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //返回键监听
        OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Unlike PayFragment, back simply closes the activity without opening the order
                // list.
                getActivity().finish();
            }
        };
        requireActivity().getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_pay_success, container, false);
    }

    @OnClick({R.id.tv_complete, R.id.tv_check_order, R.id.tv_go_buy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_complete:
                getActivity().finish();
                break;
            case R.id.tv_check_order:
                // When payment started from the order list, only finishing is used instead of
                // opening another AllOrderActivity. Otherwise the list opens on the 已完成 tab.
                if ("orderList".equals(fromTag)) {
                    getActivity().finish();
                } else {
                    Intent intent = new Intent(getActivity(), AllOrderActivity.class);
                    intent.putExtra("tag", "已完成");
                    startActivity(intent);
                    getActivity().finish();
                }
                break;
            case R.id.tv_go_buy:
                Intent intent = new Intent(getContext(), GoodsNaviActivity.class);
                startActivity(intent);
                getActivity().finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void initView() {
        // The status bar is made transparent only on M and above, and vHeader is shown only in
        // that case.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtil.makeStatusBarTransparent(getActivity());
            vHeader.setVisibility(View.VISIBLE);
        } else {
            vHeader.setVisibility(View.GONE);
        }

        if (getArguments() != null) {
            fromTag = getArguments().getString("fromTag");
        }
        if (getArguments() != null) {
            orderBean = (OrderBean) getArguments().getSerializable("orderBean");
        }
        if (orderBean != null) {
            SpannableString string = new SpannableString("¥" + orderBean.getMoney());
            // Uses the same currency-sign sizing as PayFragment, but at 24dp.
            string.setSpan(new AbsoluteSizeSpan(24, true), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tvMoney.setText(string);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Clears all system UI visibility flags on the decor view.
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is then needed for setStatusBarColor to take
            // effect.
            getActivity().getWindow().getDecorView().setSystemUiVisibility(0);
            Window window = getActivity().getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.white));

            StatusBarUtil.restoreStatusBar(getActivity());
        }
    }
}
