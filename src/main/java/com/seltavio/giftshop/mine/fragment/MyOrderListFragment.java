/*
 * Shows a paged list of the user's orders for one `tag` value, with pull-to-refresh and load-more.
 * `initView` builds the adapter over `orderList`, wires the refresh layout and fetches page 1.
 * `pageNum` and `totalPages` drive paging. The result and error handlers settle the refresh layout
 * and step `pageNum` back when a load-more fails. Row buttons open order details, start payment,
 * cancel an order or confirm receipt. A successful cancel or confirm posts a `MyOrderListMsgBean`
 * to `EventBus`, which makes every registered list reload from page 1; returning from payment
 * (request 302) does the same.
 */
package com.seltavio.giftshop.mine.fragment;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.seltavio.giftshop.R;
import com.seltavio.giftshop.base.BaseBean;
import com.seltavio.giftshop.bean.MyOrderListMsgBean;
import com.seltavio.giftshop.bean.OrderListBean;
import com.seltavio.giftshop.mine.MyOrderDetailActivity;
import com.seltavio.giftshop.mine.adapter.MyOrderListAdapter;
import com.seltavio.giftshop.shop.GoodsNaviActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.ui.refresh.GrayRefreshHeader;
import e.h.app.ui.AppSettings;
import e.h.app.ui.BaseActivity;
import e.h.app.ui.BaseFragment;
import app.net.ErrorConsumer;
import app.net.LoginFailureTransformer;
import app.net.ResultConsumer;
import app.network.client.ServiceProvider;
import com.shop.app.util.DensityUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的订单列表fragment
 */
public class MyOrderListFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {

    /**
     * Read back from the arguments in `onCreate` and sent unchanged as the last parameter of every
     * `getOrders` request. It stays null when the fragment was built without arguments.
     */
    private String tag;
    /**
     * Page being requested, counted from 1. `onRefresh` resets it to 1, `onLoadMore` raises it
     * before requesting, and a failed load-more lowers it again so the same page is asked for next
     * time.
     */
    private int pageNum = 1;
    /**
     * Number of orders asked for per page; it is never changed.
     */
    private int pageSize = 15;

    @BindView(R.id.smartRefreshLayout)
    public SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    private MyOrderListAdapter adapter;
    private List<OrderListBean.ListBean> orderList;
    /**
     * Set only from a successful reply and compared with `pageNum` to end paging. For example,
     * with 3 pages the footer shows "no more data" once page 3 has loaded.
     */
    private int totalPages;//总页数

    /**
     * Stores `tag` in the argument bundle rather than a field, so the value is still there when
     * Android recreates the fragment.
     */
    public static MyOrderListFragment newInstance(final String tag) {
        final Bundle args = new Bundle();
        args.putString("tag", tag);
        final MyOrderListFragment fragment = new MyOrderListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            tag = getArguments().getString("tag");
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_my_order_list, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the `register` at the end of `initView`, so refresh messages stop arriving
        // once the view is gone.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void initView() {
        // The handlers change this list in place and then call `notifyDataSetChanged`, so it is
        // never reassigned after this point.
        orderList = new ArrayList<>();
        adapter = new MyOrderListAdapter(orderList);
        smartRefreshLayout.setRefreshHeader(new GrayRefreshHeader(getContext()));
        smartRefreshLayout.setOnRefreshListener(this);
        smartRefreshLayout.setRefreshFooter(new com.scwang.smart.refresh.footer.ClassicsFooter(getContext()));
        smartRefreshLayout.setOnLoadMoreListener(this);
        // Shown by the adapter while the list is empty; its button opens the shop screen.
        final View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_myorder_list_empty,
                recyclerView, false);
        final Button btnGoShop = view.findViewById(R.id.btn_go);
        btnGoShop.setOnClickListener(v -> {
            startActivity(new Intent(getContext(), GoodsNaviActivity.class));
        });
        adapter.setEmptyView(view);
        recyclerView.setAdapter(adapter);
        // Adds a 15dp gap above every row, the first row included.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull final Rect outRect, @NonNull final View view,
                                       @NonNull final RecyclerView parent, @NonNull final RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.top = DensityUtil.dp2px(getContext(), 15.0F);
            }
        });
        adapter.setOnItemChildClickListener(this::onItemChildClick);
        // Fetches page 1 without a loading indicator; the empty view and listeners are already
        // set, so the reply can be shown at once.
        loadOrderList(false);
        EventBus.getDefault().register(this);
    }

    /**
     * `position` indexes `orderList` directly. The non-empty guard keeps clicks that arrive while
     * the list is empty from indexing into it.
     */
    private void onItemChildClick(final BaseQuickAdapter adapter, final View view, final int position) {
        if (orderList != null && orderList.size() > 0) {
            final Intent intent;
            switch (view.getId()) {
                case R.id.rl_main:
                case R.id.tv_check_more://查看更多
                    intent = new Intent(getActivity(), MyOrderDetailActivity.class);
                    intent.putExtra("orderNo", orderList.get(position).getOrder_no());
                    startActivity(intent);
                    break;
                // Status 0 starts payment with request code 302, whose result triggers a refresh
                // in `onActivityResult`. Status 1 cancels the order, and any other status does
                // nothing.
                case R.id.tv_operate://操作按钮，取消订单/立即付款
                    //立即付款
                    if (orderList.get(position).getStatus() == 0) {
                        intent = new Intent(getContext(), GoodsNaviActivity.class);
                        intent.putExtra("startDestination", "GoodsOrderPay");
                        intent.putExtra("orderNo", orderList.get(position).getOrder_no());
                        intent.putExtra("fromTag", "orderList");
                        startActivityForResult(intent, 302);
                    } else if (orderList.get(position).getStatus() == 1) {//取消订单
                        cancelOrder(orderList.get(position).getOrder_no());
                    }
                    break;
                case R.id.btn_confirm_get_goods://确认收货
                    confirmReceipt(orderList.get(position).getOrder_no());
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * `isLoading` decides whether a delayed loading indicator is shown here and hidden in the
     * handlers; every current caller passes false.
     */
    private void loadOrderList(final boolean isLoading) {
        if (isLoading) {
            showLoadingDelayed();
        }
        // The reply passes through `LoginFailureTransformer` before reaching `onOrderListResult`,
        // and errors go to `onOrderListError` through `ErrorConsumer`.
        ServiceProvider.getUserService().getOrders(getToken(), pageNum, pageSize, tag).
                compose(new LoginFailureTransformer<>())
                .subscribe(data -> onOrderListResult(isLoading, data),
                        new ErrorConsumer((BaseActivity) getActivity(), e -> onOrderListError(isLoading, e)));
    }

    private void onOrderListResult(final boolean isLoading, final BaseBean data) throws Exception {
        if (isLoading) {
            hideLoading();
        }
        // This runs for every reply to page 1, even a failed one, so page 1 replaces
        // the old rows instead of being appended to them.
        if (pageNum == 1) {
            orderList.clear();
            smartRefreshLayout.finishRefresh();
        }
        // Success means an error code equal to `AppSettings.SUCCESS_CODE`. Any other code, or a
        // null reply, takes the else branch.
        if (data != null && data.getError() == AppSettings.SUCCESS_CODE) {
            final OrderListBean orderListBean = (OrderListBean) data.getData();
            totalPages = orderListBean.getPages().getAll_page();
            // The load-more footer is finished only while it is actually loading. For example,
            // with `all_page` 2 and page 2 just fetched, `pageNum` equals `totalPages` and the
            // footer switches to "no more data".
            if (smartRefreshLayout.getState() == RefreshState.Loading) {
                if (pageNum == totalPages) {
                    smartRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    smartRefreshLayout.finishLoadMore();
                }
            }
            if (orderListBean.getList() != null) {
                orderList.addAll(orderListBean.getList());
            }
        } else {
            // On a failed reply a pending load-more steps `pageNum` back, so failing page 3 leaves
            // it at 2 and the next pull asks for page 3 again.
            if (smartRefreshLayout.getState() == RefreshState.Refreshing) {
                orderList.clear();
                smartRefreshLayout.finishRefresh();
            }
            if (smartRefreshLayout.getState() == RefreshState.Loading) {
                pageNum--;
                smartRefreshLayout.finishLoadMore();
            }
        }
        adapter.notifyDataSetChanged();
        // Load-more is turned on only when there are rows, so an empty first page hides the footer
        // and leaves just the empty view.
        if (orderList != null && orderList.size() > 0) {
            smartRefreshLayout.setEnableLoadMore(true);
        } else {
            smartRefreshLayout.setEnableLoadMore(false);
        }
    }

    /**
     * Mirrors the failure branch of `onOrderListResult`, but neither clears the list nor notifies
     * the adapter, so rows already shown stay on screen.
     */
    private void onOrderListError(final boolean isLoading, final Throwable e) {
        if (isLoading) {
            hideLoading();
        }
        if (smartRefreshLayout.getState() == RefreshState.Refreshing) {
            smartRefreshLayout.finishRefresh();
        }
        if (smartRefreshLayout.getState() == RefreshState.Loading) {
            pageNum--;
            smartRefreshLayout.finishLoadMore();
        }
        if (orderList != null && orderList.size() > 0) {
            smartRefreshLayout.setEnableLoadMore(true);
        } else {
            smartRefreshLayout.setEnableLoadMore(false);
        }
    }

    /**
     * 确认收货
     */
    private void confirmReceipt(final String orderNo) {
        // Both callbacks hide this dialog. On success the posted refresh message also reaches this
        // fragment's own `refreshData`, which reloads page 1.
        showLoadingDialog("确认收货中");
        ServiceProvider.getUserService().confirmOrder(orderNo, getToken()).compose(new LoginFailureTransformer<>())
                .subscribe(new ResultConsumer<>((BaseActivity) getActivity(), this::onConfirmReceiptSuccess), new ErrorConsumer(
                        (BaseActivity) getActivity(), this::onConfirmReceiptError, "确认收货失败"));
    }

    private void onConfirmReceiptSuccess(final String data) throws IOException {
        hideLoading();
        showToast("确认收货成功");
        EventBus.getDefault().post(new MyOrderListMsgBean(true));
    }

    private void onConfirmReceiptError(final Throwable e) {
        hideLoading();
    }

    /**
     * 取消订单
     */
    private void cancelOrder(final String orderNo) {
        // Works like `confirmReceipt`: the dialog is hidden on both paths, and success posts the
        // same refresh message.
        showLoadingDialog("订单取消中");
        ServiceProvider.getUserService().cancelOrder(orderNo, getToken()).compose(new LoginFailureTransformer<>())
                .subscribe(new ResultConsumer<>((BaseActivity) getActivity(), this::onCancelOrderSuccess), new ErrorConsumer(
                        (BaseActivity) getActivity(), this::onCancelOrderError, "订单取消失败"));
    }

    private void onCancelOrderSuccess(final String data) throws IOException {
        hideLoading();
        showToast("订单取消成功");
        EventBus.getDefault().post(new MyOrderListMsgBean(true));
    }

    private void onCancelOrderError(final Throwable e) {
        hideLoading();
    }

    @Override
    public void onRefresh(@NonNull final RefreshLayout refreshLayout) {
        // Resetting to 1 makes `onOrderListResult` clear the old rows before adding the new ones.
        // `onActivityResult` and `refreshData` reuse this method to reload.
        pageNum = 1;
        loadOrderList(false);
    }

    @Override
    public void onLoadMore(@NonNull final RefreshLayout refreshLayout) {
        // At the last page no request is made and the footer is simply finished.
        if (pageNum == totalPages) {
            smartRefreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            pageNum++;
            loadOrderList(false);
        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, @Nullable final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code from the payment screen triggers a reload. The null check covers a view
        // that the binding has already cleared.
        if (requestCode == 302) {
            if (smartRefreshLayout != null) {
                onRefresh(smartRefreshLayout);
            }
        }
    }

    /**
     * Delivered on the main thread because it touches views. `smartRefreshLayout` is checked
     * because `unbind` sets it to null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(final MyOrderListMsgBean msg) {
        if (msg != null && msg.isRefresh()) {
            if (smartRefreshLayout != null) {
                onRefresh(smartRefreshLayout);
            }
        }
    }
}
