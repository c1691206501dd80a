/*
 * Shows footprint history as a paged list with pull-to-refresh and load-more. initView() starts
 * the first load, and onRefresh() and onLoadMore() set pageNum before calling loadFootprints().
 * Each response goes to handleFootprintResult() or handleLoadError(). These read the refresh
 * layout's current state to decide whether to clear the list, how to finish the refresh or
 * load-more, and when to roll pageNum back. footprintList is the adapter's backing list, so it is
 * changed in place and then notifyDataSetChanged() is called. A delete reloads the list from page
 * 1, and clear-all empties it locally.
 */
package com.seltavio.giftshop.mine;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.seltavio.giftshop.R;
import com.seltavio.giftshop.base.BaseBean;
import com.seltavio.giftshop.bean.FootprintBean;
import com.seltavio.giftshop.bean.FootprintListBean;
import com.seltavio.giftshop.mine.adapter.FootprintListAdapter;
import com.seltavio.giftshop.shop.GoodsNaviActivity;
import com.seltavio.giftshop.view.SwipeItemLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import e.h.app.ui.AppSettings;
import e.h.app.ui.BaseActivity;
import app.net.ErrorConsumer;
import app.net.LoginFailureTransformer;
import app.net.ResultConsumer;
import app.network.client.ServiceProvider;
import com.shop.app.util.ClickUtils;
import app.ui.refresh.GrayRefreshHeader;
import app.dialog.TwoButtonDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Paged list of the user's footprints with add-to-cart, swipe delete and clear-all. It registers
 * itself with smartRefreshLayout through setOnRefreshListener and setOnLoadMoreListener, and onRefresh() and onLoadMore() are the overrides that drive
 * paging.
 */
public class FootprintActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {

  /**
   * pageNum is 1-based. onRefresh() resets it to 1, and onLoadMore() advances it until it equals totalPages.
   */
  private int pageNum = 1;
  /**
   * pageSize is both the page length sent to getHistory and the threshold that decides whether a
   * page counts as full, so changing it changes both.
   */
  private int pageSize = 15;

  /**
   * This is the same instance handed to the adapter in initView(). It is cleared and refilled,
   * never replaced, so the adapter keeps seeing it.
   */
  private List<FootprintListBean> footprintList;
  @BindView(R.id.ll_clear)
  public LinearLayout llClear;
  private FootprintListAdapter adapter;
  @BindView(R.id.recyclerView)
  public RecyclerView recyclerView;
  @BindView(R.id.smartRefreshLayout)
  public SmartRefreshLayout smartRefreshLayout;
  /**
   * This stays 0 until the first successful response. onLoadMore() compares pageNum with it for equality
   * only.
   */
  private int totalPages;

  /**
   * The response only feeds the success toast; nothing on this screen is reloaded.
   */
  private void addToCart(String goodsId) {
    ServiceProvider.getUserService().addToCart(goodsId, getToken())
        .compose(new LoginFailureTransformer<>())
        .subscribe(new ResultConsumer<>(FootprintActivity.this, s -> {
          showAddSuccessToast(s);
        }),
            new ErrorConsumer(FootprintActivity.this));
  }

  /**
   * llClear shows only when at least one footprint is listed. A null or empty list hides it.
   */
  private void updateClearButton() {
    if (footprintList != null && footprintList.size() > 0) {
      llClear.setVisibility(View.VISIBLE);
    } else {
      llClear.setVisibility(View.GONE);
    }
  }

  private void loadFootprints(boolean showLoading) {
    // Only the first load from initView passes true. Calls from onRefresh() and onLoadMore() pass false, so paging
    // never shows this indicator.
    if (showLoading) showLoadingDelayed();
    // The request uses whatever pageNum the caller left. onLoadMore() has already advanced it, and
    // failures step it back afterwards.
    ServiceProvider.getConfigService().getHistory(pageNum, pageSize, getToken())
        .compose(new LoginFailureTransformer<>())
        .subscribe(
            bean -> {
              handleFootprintResult(showLoading, bean);
            },
            new ErrorConsumer(
                this,
                e -> {
                  handleLoadError(showLoading, e);
                }));
  }

  /**
   * 初始化视图
   */
  private void initView() {
    smartRefreshLayout.setRefreshHeader(new GrayRefreshHeader(this));
    smartRefreshLayout.setRefreshFooter(new com.scwang.smart.refresh.footer.ClassicsFooter(this));
    smartRefreshLayout.setOnRefreshListener(this);
    smartRefreshLayout.setOnLoadMoreListener(this);
    footprintList = new ArrayList<>();
    adapter =
        new FootprintListAdapter(footprintList);
    View emptyView =
        LayoutInflater.from(this).inflate(R.layout.layout_footprint_list_empty, recyclerView, false);
    ((Button) emptyView.findViewById(R.id.btn_go)).setOnClickListener(v -> openGoodsNavi(v));
    adapter.setEmptyView(emptyView);
    adapter.setOnItemClickListener(
        (adapter1, view, position) -> openGoodsDetail(adapter1, view, position));
    adapter.setOnItemChildClickListener(
        (adapter12, view, position) -> onItemChildClick(adapter12, view, position));
    recyclerView.addOnItemTouchListener(new SwipeItemLayout.SwipeItemDecoration(this));
    recyclerView.setAdapter(adapter);
    loadFootprints(true);
  }

  /**
   * The response text s is not shown; a fixed layout is toasted at the centre, shifted 60 up on
   * the y axis.
   */
  private void showAddSuccessToast(String s) throws IOException {
    View view = LayoutInflater.from(this).inflate(R.layout.layout_add_success, null);
    com.dovar.dtoast.DToast.make(this).setView(view).setGravity(Gravity.CENTER, 0, -60).show();
  }

  private void handleFootprintResult(boolean showLoading, BaseBean bean) throws Exception {
    if (showLoading) hideLoading();
    boolean shortFirstPage = false;
    // A null bean or any non-success code goes to the else branch.
    if (bean != null && bean.getError() == AppSettings.SUCCESS_CODE) {
      FootprintBean data = (FootprintBean) bean.getData();
      // On the first load, a missing or short page means there is nothing more to page, so
      // setEnableLoadMore(false) is called. For example, pageSize 15 with 9 items returned.
      if (showLoading
          && (data.getList() == null || data.getList().size() < pageSize)) {
        shortFirstPage = true;
        smartRefreshLayout.setEnableLoadMore(false);
      }
      // A refresh replaces the list. A full page, for example 15 of pageSize 15, finishes
      // normally, while 9 items finish with no more data.
      if (smartRefreshLayout.getState() == RefreshState.Refreshing) {
        footprintList.clear();
        if (data.getList() != null && data.getList().size() >= pageSize) {
          smartRefreshLayout.finishRefresh();
        }else {
          smartRefreshLayout.finishRefreshWithNoMoreData();
        }
      }
      // totalPages is overwritten on every successful response, so onLoadMore() compares against
      // the latest count.
      totalPages = data.getPages().getAll_page();
      if (smartRefreshLayout.getState() == RefreshState.Loading) {

        // On load-more, the last page (for example pageNum 3 of 3) ends with finishLoadMoreWithNoMoreData(); any other page
        // ends with finishLoadMore().
        if (pageNum == totalPages) {
          smartRefreshLayout.finishLoadMoreWithNoMoreData();
        } else {
          smartRefreshLayout.finishLoadMore();
        }
      }
      // Items are appended after any clear above, so a refresh shows only page 1 while load-more
      // adds to what is already listed.
      if (data.getList() != null) {
        footprintList.addAll(data.getList());
      }
    } else {
      // On a failed response, a refresh empties the list. A load-more steps pageNum back: a failed
      // page 3 returns it to 2, so the next pull asks for page 3 again.
      if (smartRefreshLayout.getState() == RefreshState.Refreshing) {
        footprintList.clear();
        smartRefreshLayout.finishRefresh();
      }
      if (smartRefreshLayout.getState() == RefreshState.Loading) {
        pageNum -= 1;
        smartRefreshLayout.finishLoadMore();
      }
    }
    // The adapter and clear button are updated on success and failure alike, because the list may
    // have been cleared in either branch.
    adapter.notifyDataSetChanged();
    updateClearButton();

    // This runs after every result. Background and setEnableLoadMore follow whether anything is listed
    // (load-more stays off after a short first page): grey
    // #f9f9f9 with items, white behind the empty view.
    if (footprintList != null &&footprintList.size()>0) {
      recyclerView.setBackgroundColor(Color.parseColor("#f9f9f9"));
      smartRefreshLayout.setEnableLoadMore(!shortFirstPage);
    } else {
      recyclerView.setBackgroundColor(Color.parseColor("#ffffff"));
      smartRefreshLayout.setEnableLoadMore(false);
    }
  }

  /**
   * Unlike a failed response, a request error during refresh keeps the items already listed; a
   * failed load-more still steps pageNum back by one.
   */
  private void handleLoadError(boolean showLoading, Throwable e) {
    if (showLoading) hideLoading();
    if (smartRefreshLayout.getState() == RefreshState.Refreshing) {

      smartRefreshLayout.finishRefresh();
    }
    if (smartRefreshLayout.getState() == RefreshState.Loading) {
      pageNum -= 1;
      smartRefreshLayout.finishLoadMore();
    }
    updateClearButton();

    // Load-more is turned back on whenever items remain, regardless of how many the first page
    // had.
    if (footprintList != null &&footprintList.size()>0) {
      recyclerView.setBackgroundColor(Color.parseColor("#f9f9f9"));
      smartRefreshLayout.setEnableLoadMore(true);
    } else {
      recyclerView.setBackgroundColor(Color.parseColor("#ffffff"));
      smartRefreshLayout.setEnableLoadMore(false);
    }
  }

  private void openGoodsNavi(View v) {
    Intent intent = new Intent(FootprintActivity.this, GoodsNaviActivity.class);
    startActivity(intent);
    // finish() closes this screen after starting the navigation activity, so back does not return
    // to the empty list.
    finish();
  }

  private void openGoodsDetail(BaseQuickAdapter adapter1, View view, int position) {
    Intent intent = new Intent(FootprintActivity.this, GoodsNaviActivity.class);
    // The extras ask for the goods-detail start and carry the goods id as a string built from
    // getGoods_id().
    intent.putExtra("startDestination", "GoodsDetail");
    // position indexes footprintList directly; this matches the adapter's rows because the adapter
    // was built on this list.
    intent.putExtra("goodsId", "" + footprintList.get(position).getGoods_id());
    startActivity(intent);
  }

  private void onDeleteSuccess(String str) throws IOException {
    hideLoading();
    // The loading dialog from onItemChildClick is hidden first.
    showToast("删除成功");
    // After a delete the list is reloaded from page 1 through onRefresh(), not edited locally.
    smartRefreshLayout.autoRefresh();
  }

  private void onDeleteError(Throwable t) {
    // Only the loading dialog is hidden; the list is left unchanged.
    hideLoading();
  }

  private void onItemChildClick(BaseQuickAdapter adapter, final View view, int position) {
    // Taps are ignored on an empty list and when they follow too fast after the previous one.
    if (footprintList != null && footprintList.size() > 0 && !ClickUtils.isFastDoubleClick()) {
      switch (view.getId()) {
        case R.id.iv_cart:
          addToCart("" + footprintList.get(position).getGoods_id());
          break;
        case R.id.delete_btn:
          showLoadingDialog("删除中");
          // The delete is keyed by the row's goods id, not its position.
          ServiceProvider.getConfigService()
              .removeHistory("" + footprintList.get(position).getGoods_id(), getToken())
              .compose(new LoginFailureTransformer<>())
              .subscribe(new ResultConsumer<>(FootprintActivity.this, str -> {
                onDeleteSuccess(str);
              }),
                  new ErrorConsumer(
                      FootprintActivity.this,
                      t -> {
                        onDeleteError(t);
                      },
                      "删除失败"));
          break;
        default:
          break;
      }
    }
  }

  /** 下拉刷新 */
  @Override
  public void onRefresh(@NonNull RefreshLayout refreshLayout) {
    // A refresh always restarts at page 1. handleFootprintResult() then clears the list because
    // the layout is in the Refreshing state.
    pageNum = 1;
    loadFootprints(false);
  }

  /** 上拉加载 */
  @Override
  public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
    // No request is made once the last known page is reached. With pageNum 3 and totalPages 3 it
    // ends at once; with pageNum 2 it moves to 3 and loads.
    if (pageNum == totalPages) {
      smartRefreshLayout.finishLoadMoreWithNoMoreData();
    } else {
      pageNum += 1;
      loadFootprints(false);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_footprint);
    // Binding must come after setContentView and before initView(), which uses the bound views.
    ButterKnife.bind(this);
    initView();
  }

  /**
   * 按钮点击事件
   */
  @OnClick({R.id.ib_back, R.id.ll_clear})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.ib_back:
        finish();
        break;
      case R.id.ll_clear:

        TwoButtonDialog dialog =
            new TwoButtonDialog(this).withDrawable(0, 0, "确定清空？").setCancelText("我再想想").setConfirmText("立即清空");

        dialog.setOperateListener(
            new TwoButtonDialog.OperateListener() {
              @Override
              public void onOperate(int which, String text1, String text2) {
                // Only which == 2 sends the clear request; other values do nothing here.
                if (which == 2) {
                  // 调用清空所有
                  ServiceProvider.getConfigService()
                      .clearHistory(getToken())
                      .compose(new LoginFailureTransformer<>())
                      .subscribe(new ResultConsumer<>(FootprintActivity.this, result -> {
                        // After a successful clear the list is emptied locally instead of
                        // reloaded. The empty list then hides llClear, and the check below turns
                        // load-more off.
                        footprintList.clear();
                        adapter.notifyDataSetChanged();
                        updateClearButton();

                        if (footprintList != null &&footprintList.size()>0) {
                          smartRefreshLayout.setEnableLoadMore(true);
                        } else {
                          smartRefreshLayout.setEnableLoadMore(false);
                        }
                      }),
                          new ErrorConsumer(FootprintActivity.this));
                }
              }
            })
            .show();
        break;
      default:
    }
  }
}
