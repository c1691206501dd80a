/*
 * Shows the paged money-log list with pull-to-refresh and load-more. Paging follows a cursor:
 * nextId starts at 0, is sent with pageSize on each getMoneyLogs call, and is replaced by the
 * next_id in each successful reply. onRefresh empties the list and resets the cursor, while
 * onLoadMore reuses the current cursor and appends. Rows are changed only in billList, followed by
 * notifyDataSetChanged. Tapping a row passes its id to the detail screen, and the empty view's
 * button opens GoodsNaviActivity and finishes this activity.
 */
package com.seltavio.giftshop.mine.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.seltavio.giftshop.R;
import com.seltavio.giftshop.base.BaseBean;
import com.seltavio.giftshop.bean.BillListBean;
import com.seltavio.giftshop.bean.MoneyLogBean;
import com.seltavio.giftshop.mine.adapter.BillListAdapter;
import com.seltavio.giftshop.shop.GoodsNaviActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import e.h.app.ui.AppSettings;
import e.h.app.ui.BaseActivity;
import e.h.app.ui.BaseFragment;
import app.net.ErrorConsumer;
import app.net.LoginFailureTransformer;
import app.network.client.ServiceProvider;
import app.ui.refresh.GrayRefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class BillListFragment extends BaseFragment implements OnRefreshListener, com.scwang.smart.refresh.layout.listener.OnLoadMoreListener {

    /**
     * 0 requests the first page. A reply with next_id 0 during load-more is also taken as "no more
     * pages".
     */
    private int nextId = 0;
    private int pageSize = 15;

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    public SmartRefreshLayout smartRefreshLayout;

    private BillListAdapter adapter;

    private List<BillListBean> billList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_bill_list, container, false);
    }

    @Override
    public void initView() {
        // The header and footer are set before loading starts, and the load-more listener is
        // attached once the adapter is in place.
        smartRefreshLayout.setRefreshHeader(new GrayRefreshHeader(getContext()));
        smartRefreshLayout.setRefreshFooter(new com.scwang.smart.refresh.footer.ClassicsFooter(getContext()));
        smartRefreshLayout.setOnRefreshListener(BillListFragment.this);

        // The adapter is created with billList, and this code only clears or appends to that same
        // list before notifying.
        billList = new ArrayList<>();
        adapter = new BillListAdapter(billList);
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_bill_list_empty,
                recyclerView, false);
        ((Button) emptyView.findViewById(R.id.btn_go)).setOnClickListener(v -> {
            goToGoodsNavi(v);
        });
        adapter.setEmptyView(emptyView);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            onBillItemClick(adapter, view, position);
        });
        recyclerView.setAdapter(adapter);
        smartRefreshLayout.setOnLoadMoreListener(BillListFragment.this);
        // Only this first load passes true. Refresh and load-more pass false because the layout
        // already shows its own header or footer.
        loadBills(true);
    }

    private void loadBills(boolean showLoading) {
        if(showLoading) {
            showLoadingDelayed();
        }
        ServiceProvider.getConfigService()
                .getMoneyLogs(nextId, pageSize, getToken2())
                .compose(new LoginFailureTransformer<>())
                .subscribe(baseBean -> {
                    handleBillListResult(showLoading, baseBean);
                }, new ErrorConsumer((BaseActivity) getActivity(),throwable -> {
                    handleBillListError(showLoading, throwable);
                }));
    }

    private void handleBillListResult(boolean showLoading, BaseBean baseBean) throws Exception {
        if(showLoading) {
            hideLoading();
        }
        // Only a reply whose error equals AppSettings.SUCCESS_CODE is read as a page. A null or
        // failed reply goes to the else branch.
        if (baseBean != null && baseBean.getError() == AppSettings.SUCCESS_CODE) {
            MoneyLogBean resultBean = (MoneyLogBean) baseBean.getData();

            // On the first load, a page shorter than pageSize disables load-more. For example, 10
            // rows against 15 means there is nothing further to fetch.
            if (showLoading) {
                if (resultBean.getList() == null || resultBean.getList().size() < pageSize) {
                    //没有更多数据了
                    smartRefreshLayout.setEnableLoadMore(false);
                }
            }

            // A refresh decides "no more data" by page size, while load-more below decides by
            // next_id == 0.
            if (smartRefreshLayout.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.Refreshing) {
                if(resultBean.getList() == null || resultBean.getList().size() < pageSize) {
                    smartRefreshLayout.finishRefreshWithNoMoreData();//没有更多数据了
                } else {
                    smartRefreshLayout.finishRefresh();
                }
            }

            if(smartRefreshLayout.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.Loading) {
                if(resultBean.getNext_id() == 0) {
                    smartRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    smartRefreshLayout.finishLoadMore();
                }
            }

            // The cursor is replaced even when the list is null, so the next load-more starts from
            // whatever next_id the server returned.
            nextId = resultBean.getNext_id();
            if(resultBean.getList() != null) {
                billList.addAll(resultBean.getList());
            }
            adapter.notifyDataSetChanged();
        } else {
            // On a failed reply, fewer than pageSize rows already shown also disables load-more.
            if (billList == null || billList.size() < pageSize) {
                smartRefreshLayout.setEnableLoadMore(false);
            }
            if (smartRefreshLayout.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.Refreshing) {
                smartRefreshLayout.finishRefresh();
            }
            if (smartRefreshLayout.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.Loading) {
                smartRefreshLayout.finishLoadMore();
            }
        }
    }

    /**
     * Finishes whichever refresh or load-more animation is active, so the layout does not stay
     * stuck in that state after a network error.
     */
    private void handleBillListError(boolean showLoading, Throwable throwable) {
        if(showLoading) {
            hideLoading();
        }
        if (smartRefreshLayout.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.Refreshing) {
            smartRefreshLayout.finishRefresh();
        }
        if (smartRefreshLayout.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.Loading) {
            smartRefreshLayout.finishLoadMore();
        }
        if (billList == null || billList.size() < pageSize) {
            smartRefreshLayout.setEnableLoadMore(false);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The list and cursor are reset before loading, so the reload starts from the first page.
        // setEnableLoadMore gets true here, where the short-page checks pass false.
        billList.clear();
        // Notifying straight after clear keeps the adapter from showing rows that are no longer in
        // billList while the reload runs.
        adapter.notifyDataSetChanged();
        nextId = 0;
        smartRefreshLayout.setEnableLoadMore(true);
        loadBills(false);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
       // Uses the nextId from the last successful reply, and the results are appended after the
       // existing rows.
       loadBills(false);
    }

    @OnClick({R.id.ib_back, R.id.ib_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                if (!Navigation.findNavController(view).navigateUp()) {
                    getActivity().finish();
                }
                break;
            case R.id.ib_right:
                break;
        }
    }

    private void onBillItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle args = new Bundle();
        // position indexes billList, which holds the adapter's rows. The id is turned into a
        // string under the key BillDetailFragment reads.
        args.putString("moneyLogId", billList.get(position).getId()+"");
        Navigation.findNavController(view).navigate(R.id.action_to_bill_detail, args);
    }

    private void goToGoodsNavi(View view) {
        startActivity(new Intent(getActivity(), GoodsNaviActivity.class));
        // This activity is finished right after GoodsNaviActivity starts, so back does not return
        // to the empty list.
        getActivity().finish();
    }
}
