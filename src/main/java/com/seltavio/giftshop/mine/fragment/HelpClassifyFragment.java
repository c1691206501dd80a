/*
 * Lists the help questions of one category page by page. initView reads the category id from
 * "SortId", sets a footer that loads more only on an explicit pull, and requests page 1. Each
 * later load-more asks for the next page and appends its items. A page counts as the last when its
 * count is below the page size, which puts the footer into its no-more-data state. pageNo is
 * shared by the first load and the load-more calls and goes back by one when a later page fails.
 */
package com.seltavio.giftshop.mine.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.seltavio.giftshop.R;
import com.seltavio.giftshop.bean.HelpSortListBean;
import com.seltavio.giftshop.mine.adapter.HelpClassifyQuestionAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import e.h.app.ui.BaseFragment;
import app.net.ErrorConsumer;
import app.net.LoginFailureTransformer;
import app.net.ResultConsumer;
import app.network.client.ServiceProvider;
import com.shop.app.util.ClickUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class HelpClassifyFragment extends BaseFragment implements OnLoadMoreListener {
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_head)
    public ImageView ivHead;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    public SmartRefreshLayout smartRefreshLayout;

    /**
     * Stays 0 when there are no arguments; getInt also returns 0 when the key is missing.
     */
    private int sortId;
    /**
     * Number of the last page requested, starting at 1; onLoadMore raises it before each call.
     */
    private int pageNo = 1;
    /**
     * Also the last-page threshold: with 15 per page, a count of 14 or fewer ends paging.
     */
    private int pageSize = 15;

    private HelpClassifyQuestionAdapter questionAdapter;
    private List<HelpSortListBean.ListBean> items;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_help_classify, container, false);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Raised before the request, so the first load-more asks for page 2.
        pageNo++;
        ServiceProvider.getConfigService()
                .getHelp(sortId, pageNo, pageSize)
                .compose(new LoginFailureTransformer<>())
                .subscribe(
                        new ResultConsumer<>(this, this::onMorePageLoaded),
                        new ErrorConsumer(this, throwable -> {
                            // a failed page is requested again on the next load more
                            pageNo--;
                            smartRefreshLayout.finishLoadMore(false);
                        })
                );
    }

    private void onMorePageLoaded(HelpSortListBean helpSortListBean) throws IOException {
        if (helpSortListBean != null) {
            // Calls finishLoadMoreWithNoMoreData() when this page came back short, and finishLoadMore() otherwise.
            if (helpSortListBean.getPages().getCount() < pageSize) {
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                smartRefreshLayout.finishLoadMore();
            }
            // Appending keeps the earlier pages in place, and the adapter is told the whole data
            // set changed.
            items.addAll(helpSortListBean.getList());
            questionAdapter.notifyDataSetChanged();
        }
    }

    @OnClick({R.id.ib_back, R.id.ll_leave_msg})
    public void onViewClicked(View view) {
        if (ClickUtils.isFastClick()) return;
        switch (view.getId()) {
            case R.id.ib_back:
                if (!Navigation.findNavController(view).navigateUp()) {
                    getActivity().finish();
                }
                break;
            case R.id.ll_leave_msg:
                Navigation.findNavController(view).navigate(R.id.action_to_help_leave_msg);
                break;
        }
    }

    @Override
    public void initView() {
        if (getArguments() != null) {
            sortId = getArguments().getInt("SortId");
        }
        tvTitle.setVisibility(View.GONE);
        smartRefreshLayout.setRefreshFooter(new com.scwang.smart.refresh.footer.ClassicsFooter(getContext()));
        // This fragment is the listener, so a pull on the footer calls its onLoadMore.
        smartRefreshLayout.setOnLoadMoreListener(this);
        // Loading more starts only on an explicit pull, not on reaching the end of the list.
        smartRefreshLayout.setEnableAutoLoadMore(false);
        items = new ArrayList<>();
        questionAdapter = new HelpClassifyQuestionAdapter(items);
        recyclerView.setAdapter(questionAdapter);
        // Runs with pageNo still at 1, since nothing has changed it yet.
        loadFirstPage();
    }

    private void loadFirstPage() {
        showLoadingDelayed();
        ServiceProvider.getConfigService()
                .getHelp(sortId, pageNo, pageSize)
                .compose(new LoginFailureTransformer<>())
                .subscribe(
                        new ResultConsumer<>(this, this::onFirstPageLoaded),
                        new ErrorConsumer(this, this::onFirstPageError)
                );
    }

    private void onFirstPageLoaded(HelpSortListBean helpSortListBean) throws IOException {
        // Hidden before the body is checked, so the indicator clears even on a null result.
        hideLoading();
        if (helpSortListBean != null) {
            // A short first page triggers setNoMoreData(true). A full one leaves paging to onLoadMore.
            if (helpSortListBean.getPages().getCount() < pageSize) {
                smartRefreshLayout.setNoMoreData(true);
            }
            items.addAll(helpSortListBean.getList());
            questionAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Only the indicator is cleared; pageNo stays at 1 and the list stays empty.
     */
    private void onFirstPageError(Throwable throwable) {
        hideLoading();
    }
}
