/*
 * Lists the user's favourite goods page by page from getFavorites, with pull-to-refresh,
 * load-more, swipe-revealed row actions, and an empty view that sends the user to the goods
 * screen. Paging is keyed by nextId, a cursor returned with each page. onRefresh resets it to 0
 * for the first page, each response stores the next cursor, and onLoadMore stops when the cursor
 * is 0. Row taps open the goods detail, while child taps add the item to the cart or remove the
 * favourite and then auto-refresh. Responses are merged into collectList, which the adapter
 * renders, and the refresh layout's state decides whether the list is replaced or appended.
 */
package com.seltavio.giftshop.mine;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.seltavio.giftshop.R;
import com.seltavio.giftshop.base.BaseBean;
import com.seltavio.giftshop.bean.CollectBean;
import com.seltavio.giftshop.bean.CollectListBean;
import com.seltavio.giftshop.mine.adapter.CollectListAdapter;
import com.seltavio.giftshop.shop.GoodsNaviActivity;
import com.seltavio.giftshop.view.SwipeItemLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.ui.refresh.GrayRefreshHeader;
import e.h.app.ui.AppSettings;
import e.h.app.ui.BaseActivity;
import app.net.ErrorConsumer;
import app.net.LoginFailureTransformer;
import app.net.ResultConsumer;
import app.network.client.ServiceProvider;
import com.shop.app.util.ClickUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏
 */
public class CollectActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener{

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    public SmartRefreshLayout smartRefreshLayout;

    private CollectListAdapter adapter;
    private List<CollectListBean> collectList;

    /**
     * Cursor sent as the first argument of getFavorites; 0 requests the first page and, after a
     * response, means there is no further page.
     */
    private int nextId=0;
    /**
     * Page size requested, and also the threshold for judging whether a refreshed page was the
     * last one.
     */
    private int pageSize=15;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collect);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Sends the goods id to getUserService addToCart and, on a successful result, shows the
     * add-success popup.
     */
    private void addToCart(String goodsId) {
        ServiceProvider.getUserService().addToCart(goodsId,getToken())
                .compose(new LoginFailureTransformer<>())
                .subscribe(new ResultConsumer<>(this,s -> {
                    showAddSuccess(s);
                }),new ErrorConsumer(this));
    }

    private void initView() {
        smartRefreshLayout.setRefreshHeader(new GrayRefreshHeader(this));
        smartRefreshLayout.setRefreshFooter(new com.scwang.smart.refresh.footer.ClassicsFooter(this));
        smartRefreshLayout.setOnRefreshListener(this);
        smartRefreshLayout.setOnLoadMoreListener(this);
        collectList = new ArrayList<>();
        adapter = new CollectListAdapter(collectList);
        // Inflated against recyclerView without attaching, so it gets layout params from the list;
        // the adapter shows it while collectList is empty.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_collect_list_empty,recyclerView,false);
        Button btnGo = emptyView.findViewById(R.id.btn_go);
        btnGo.setOnClickListener(view -> {
            goToGoods(view);
        });
        adapter.setEmptyView(emptyView);
        adapter.setOnItemClickListener((adapter1, view1, i1) -> {
            openGoodsDetail(adapter1,view1,i1);
        });
        adapter.setOnItemChildClickListener((adapter1,view1,i1) -> {
            onItemChildClick(adapter1,view1,i1);
        });
        recyclerView.addOnItemTouchListener(new SwipeItemLayout.SwipeItemDecoration(CollectActivity.this));
        recyclerView.setAdapter(adapter);
        // The first load shows the delayed loading indicator; refresh and load-more pass false and
        // rely on the layout's own animations.
        loadCollects(true);
    }

    private void showAddSuccess(String s) throws IOException {
        View takePhotoView = LayoutInflater.from(this).inflate(R.layout.layout_add_success, null);
        com.dovar.dtoast.DToast.make(this)
                .setView(takePhotoView).setGravity(Gravity.CENTER,0,-60).show();
    }

    private void goToGoods(View view) {
        startActivity(new Intent(this, GoodsNaviActivity.class));
        // The collect screen closes after starting the goods screen, so back does not return here.
        finish();
    }

    private void openGoodsDetail(BaseQuickAdapter adapter, View view, int i) {
        Intent goodsIntent = new Intent(this, GoodsNaviActivity.class);
        goodsIntent.putExtra("startDestination","GoodsDetail");
        goodsIntent.putExtra("goodsId",collectList.get(i).getGoods_id()+"");
        startActivity(goodsIntent);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting the cursor makes the next getFavorites request fetch the first page; the list
        // itself is cleared only when the response arrives.
        nextId = 0;
        loadCollects(false);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // A zero cursor means the last response had no next page, so the footer is closed without
        // sending a request.
        if (nextId == 0){
            smartRefreshLayout.finishLoadMoreWithNoMoreData();
        }else {
            loadCollects(false);
        }
    }

    private void onCancelSuccess(String s) throws IOException {
        hideLoading();
        showToast("取消收藏成功");
        // autoRefresh runs the refresh animation and calls onRefresh, reloading from the first
        // page so the removed item disappears.
        smartRefreshLayout.autoRefresh();
    }

    private void onCancelError(Throwable throwable) {
        hideLoading();
    }

    private void onItemChildClick(BaseQuickAdapter adapter1, View view1, int i1) {
        // Ignores taps on an empty list and taps that ClickUtils.isFastClick reports as too quick.
        if (collectList == null || collectList.size() <= 0 || ClickUtils.isFastClick()){
            return;
        }
        switch (view1.getId()){
            case R.id.iv_cart:
                addToCart(collectList.get(i1).getGoods_id()+"");
                break;
            case R.id.delete_btn:
                // Both onCancelSuccess and onCancelError hide this dialog, so it does not stay up
                // on either outcome.
                showLoadingDialog("取消收藏中");
                ServiceProvider.getConfigService().removeFavorite(collectList.get(i1).getGoods_id()+"", getToken())
                        .compose(new LoginFailureTransformer<>())
                        .subscribe(new ResultConsumer<>(this, s-> {
                            onCancelSuccess(s);
                        }), new ErrorConsumer(this,throwable -> {
                            onCancelError(throwable);
                        }, "取消收藏失败"));
                break;
        }
    }

    private void onLoadSuccess(boolean isShow, BaseBean listbaseBean) throws Exception {
        if (isShow){hideLoading();}
        // A null body or a non-success code ends any running refresh or load-more; if this happens
        // during a refresh, the list is also emptied, so the empty view appears.
        if (listbaseBean==null || listbaseBean.getError() != AppSettings.SUCCESS_CODE){
            if (smartRefreshLayout.getState()==RefreshState.Refreshing){
                collectList.clear();
                smartRefreshLayout.finishRefresh();
            }
            if (smartRefreshLayout.getState()==RefreshState.Loading){
                smartRefreshLayout.finishLoadMore();
            }
        }else {
            CollectBean list = (CollectBean) listbaseBean.getData();
            // Only the first load passes isShow, so only a short first page turns load-more off
            // here.
            if (isShow && (list.getList()==null || list.getList().size()<pageSize)){
                smartRefreshLayout.setEnableLoadMore(false);
            }
            // A refresh replaces the list. With pageSize 15, a page of 15 items finishes normally,
            // while a page of 10 items or none finishes with no more data.
            if (smartRefreshLayout.getState()==RefreshState.Refreshing){
                collectList.clear();
                if(list.getList()!=null && list.getList().size()>=pageSize){
                    smartRefreshLayout.finishRefresh();
                }else {
                    smartRefreshLayout.finishRefreshWithNoMoreData();
                }
            }
            // A load-more appends; a returned next_id of 0 marks the footer as having no more
            // data.
            if (smartRefreshLayout.getState()==RefreshState.Loading) {
                if (list.getNext_id() == 0) {
                    smartRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    smartRefreshLayout.finishLoadMore();
                }
            }
            // Stored after the state checks, so onLoadMore sees the cursor for the page after this
            // one.
            nextId = list.getNext_id();
            if (list.getList() != null){
                collectList.addAll(list.getList());
            }
        }
        adapter.notifyDataSetChanged();
        // Runs on every outcome and overrides the earlier setting: a non-empty list gets the grey
        // background with load-more enabled, and an empty one gets white with load-more off.
        if (collectList != null && collectList.size()>0){
            recyclerView.setBackgroundColor(Color.parseColor("#f9f9f9"));
            smartRefreshLayout.setEnableLoadMore(true);
        }else {
            recyclerView.setBackgroundColor(Color.parseColor("#ffffff"));
            smartRefreshLayout.setEnableLoadMore(false);
        }
    }

    private void onLoadError(boolean isShow, Throwable throwable) {
        if (isShow){hideLoading();}
        // A failed request only stops the running animation; the list and nextId are left as they
        // were, so a later load-more retries the same cursor.
        if (smartRefreshLayout.getState()==RefreshState.Refreshing){
            smartRefreshLayout.finishRefresh();
        }
        if (smartRefreshLayout.getState()==RefreshState.Loading){
            smartRefreshLayout.finishLoadMore();
        }
        if (collectList != null && collectList.size()>0){
            recyclerView.setBackgroundColor(Color.parseColor("#f9f9f9"));
            smartRefreshLayout.setEnableLoadMore(true);
        }else {
            recyclerView.setBackgroundColor(Color.parseColor("#ffffff"));
            smartRefreshLayout.setEnableLoadMore(false);
        }
    }

    private void loadCollects(boolean isShow) {
        if (isShow){ showLoadingDelayed();}
        // Sends the current cursor and page size; success and error both receive isShow so they
        // can hide the indicator that the first load showed.
        ServiceProvider.getConfigService().getFavorites(nextId,pageSize,getToken())
                .compose(new LoginFailureTransformer<>())
                .subscribe((listbaseBean)-> {
                    onLoadSuccess(isShow, listbaseBean);
                }, new ErrorConsumer(this,throwable -> {
                    onLoadError(isShow, throwable);
        }));
    }

    @OnClick(R.id.ib_back)
    public void onViewClicked() {
        finish();
    }
}
