/*
 * Shows the help center: a list of help categories and a list of hot questions, each loaded from
 * the config service into its own adapter. initView creates empty lists and adapters, shows a
 * delayed loading indicator and requests the categories. When they arrive the hot questions are
 * requested next, and the indicator is hidden when that second call ends or when either call
 * fails. Tapping a category opens the category screen with its id, and the leave-message entry
 * opens the message screen.
 */
package com.seltavio.giftshop.mine.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.seltavio.giftshop.R;
import com.seltavio.giftshop.bean.HelpHotBean;
import com.seltavio.giftshop.bean.HelpSortBean;
import com.seltavio.giftshop.mine.adapter.HelpHotQuestionAdapter;
import com.seltavio.giftshop.mine.adapter.HelpSortClassifyAdapter;

import e.h.app.ui.BaseFragment;
import app.net.ErrorConsumer;
import app.net.LoginFailureTransformer;
import app.net.ResultConsumer;
import app.network.client.ServiceProvider;
import com.shop.app.util.ClickUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class HelpCenterFragment extends BaseFragment {
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.rl_title)
    public RelativeLayout rlTitle;
    @BindView(R.id.iv_head)
    public ImageView ivHead;
    @BindView(R.id.tv_hint)
    public TextView tvHint;
    @BindView(R.id.rl_classify)
    public RecyclerView rlClassify;
    @BindView(R.id.rl_question)
    public RecyclerView rlQuestion;

    /**
     * Each adapter is built on the list object in the matching field below; results are appended
     * to those lists and the adapters notified, so the lists must not be replaced.
     */
    private HelpSortClassifyAdapter sortAdapter;
    private HelpHotQuestionAdapter hotAdapter;
    private List<HelpSortBean> sortList;
    private List<HelpHotBean> hotList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_help_center, container, false);
    }

    @OnClick({R.id.ib_back, R.id.sc_leave_message})
    public void onViewClicked(View view) {
        if (ClickUtils.isFastClick()) return;
        switch (view.getId()) {
            case R.id.ib_back:
                if (!Navigation.findNavController(view).navigateUp()) {
                    getActivity().finish();
                }
                break;
            case R.id.sc_leave_message:
                Navigation.findNavController(view).navigate(R.id.action_to_help_leave_msg);
                break;
        }
    }

    @Override
    public void initView() {
        tvTitle.setText("帮助中心");

        sortList = new ArrayList<>();
        sortAdapter = new HelpSortClassifyAdapter(sortList);
        // Item clicks go through onSortItemClick, which passes the tapped category's id to the
        // next screen.
        sortAdapter.setOnItemClickListener((adapter, view, position) -> onSortItemClick(adapter, view, position));
        rlClassify.setAdapter(sortAdapter);

        hotList = new ArrayList<>();
        hotAdapter = new HelpHotQuestionAdapter(hotList);
        rlQuestion.setAdapter(hotAdapter);

        // One indicator covers both requests, because the hot-question call is only started from
        // the category callback.
        showLoadingDelayed();
        loadSortList();
    }

    private void onSortItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (ClickUtils.isFastClick()) return;
        // Taps are ignored while no categories have been loaded.
        if (sortList == null || sortList.size() <= 0) return;
        Bundle bundle = new Bundle();
        // The id goes under "SortId", the key HelpClassifyFragment reads in its initView.
        bundle.putInt("SortId", sortList.get(position).getId());
        Navigation.findNavController(getView()).navigate(R.id.action_to_help_classify, bundle);
    }

    private void loadSortList() {
        ServiceProvider.getConfigService()
                .getHelpSorts()
                .compose(new LoginFailureTransformer<>())
                .subscribe(
                        new ResultConsumer<>(this, this::onSortLoaded),
                        new ErrorConsumer(this, this::onSortLoadError)
                );
    }

    // The hot questions are requested once the sort list has arrived.
    private void onSortLoaded(List<HelpSortBean> list) throws IOException {
        // Called before the null check, so the hot questions load even when the category list
        // comes back null.
        loadHotQuestions();
        if (list != null) {
            sortList.addAll(list);
            sortAdapter.notifyDataSetChanged();
        }
    }

    /**
     * On a category failure the hot questions are never requested, so only the indicator needs
     * clearing.
     */
    private void onSortLoadError(Throwable throwable) {
        hideLoading();
    }

    private void loadHotQuestions() {
        ServiceProvider.getConfigService()
                .getHotHelps()
                .compose(new LoginFailureTransformer<>())
                .subscribe(
                        new ResultConsumer<>(this, this::onHotLoaded),
                        new ErrorConsumer(this, this::onHotLoadError)
                );
    }


    private void onHotLoaded(List<HelpHotBean> list) throws IOException {
        if (list != null) {
            hotList.addAll(list);
            hotAdapter.notifyDataSetChanged();
        }
        // Hidden after the list is updated, ending the indicator started in initView.
        hideLoading();
    }

    /**
     * The hot list stays empty; only the indicator is cleared.
     */
    private void onHotLoadError(Throwable throwable) {
        hideLoading();
    }
}
