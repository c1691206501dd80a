/*
 * Shows a status screen with separate success and fail sections, whose views are bound from
 * fragment_tixian_zhuangt by the companion binding class; that class also sends back-button taps
 * to onViewClicked. Nothing in this class sets the contents or visibility of those sections.
 */
package com.seltavio.giftshop.mine.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.OnClick;

import com.seltavio.giftshop.R;

import e.h.app.ui.BaseFragment;
import com.shop.app.util.ClickUtils;

public class TixianZhuangtFragment extends BaseFragment {

    @BindView(R.id.tv_success)
    public TextView tvSuccess;
    @BindView(R.id.tv_success_info)
    public TextView tvSuccessInfo;
    @BindView(R.id.ll_success)
    public LinearLayout llSuccess;
    @BindView(R.id.tv_fail)
    public TextView tvFail;
    @BindView(R.id.tv_fail_reason)
    public TextView tvFailReason;
    @BindView(R.id.ll_fail)
    public LinearLayout llFail;

    @Override
    public void initView() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_tixian_zhuangt, container, false);
    }

    @OnClick(R.id.ib_back)
    public void onViewClicked(View view) {
        // Repeat taps that ClickUtils.isFastClick reports as too fast are dropped, so one press
        // pops at most one destination.
        if (ClickUtils.isFastClick()) {
            return;
        }
        // navigateUp returns false when the navigation graph has nothing to go back to, so the
        // host activity is finished instead.
        if (!Navigation.findNavController(view).navigateUp()) {
            getActivity().finish();
        }
    }
}
