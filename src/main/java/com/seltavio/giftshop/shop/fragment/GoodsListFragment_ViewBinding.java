/*
 * Binds a GoodsListFragment's fields to views under a given source view and releases them through
 * ButterKnife's Unbinder contract. Each lookup throws if the id is missing or the class differs.
 * Eight views get debounced click listeners that all call the fragment's onViewClicked(View) with
 * the clicked view. unbind() nulls the 16 fragment fields, detaches those listeners, and may run
 * only once. Two click targets, ll_search and ll_price, are never stored on the fragment; they
 * exist only as listener hosts held here.
 */
package com.seltavio.giftshop.shop.fragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.seltavio.giftshop.R;
import com.seltavio.giftshop.view.GoodsListFrameLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class GoodsListFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind(), which is how a second unbind() is detected.
   */
  private GoodsListFragment target;

  private View ibBackView;

  private View ivChangeListView;

  private View tvSortView;

  private View tvNewView;

  private View tvVipView;

  private View tvFilterView;

  /**
   * llSearchView and llPriceView have no matching field on the fragment. These references are the
   * only way unbind() can reach their listeners.
   */
  private View llSearchView;

  private View llPriceView;

  /**
   * Must run on the main thread. Lookups run in order, and the first missing or mistyped id
   * throws, leaving the earlier bindings in place.
   */
  @UiThread
  public GoodsListFragment_ViewBinding(final GoodsListFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    ibBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_search and tv_search get no listener. The only search-related click binding is on
    // ll_search below, so onViewClicked receives that view rather than these.
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_change_list, "field 'ivChangeList' and method 'onViewClicked'");
    target.ivChangeList = Utils.castView(view, R.id.iv_change_list, "field 'ivChangeList'", ImageView.class);
    ivChangeListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sort, "field 'tvSort' and method 'onViewClicked'");
    target.tvSort = Utils.castView(view, R.id.tv_sort, "field 'tvSort'", TextView.class);
    tvSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_price is a plain field while the click binding sits on ll_price. A price click therefore
    // reaches onViewClicked as the ll_price view.
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_new, "field 'tvNew' and method 'onViewClicked'");
    target.tvNew = Utils.castView(view, R.id.tv_new, "field 'tvNew'", TextView.class);
    tvNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_vip, "field 'tvVip' and method 'onViewClicked'");
    target.tvVip = Utils.castView(view, R.id.tv_vip, "field 'tvVip'", TextView.class);
    tvVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_filter, "field 'tvFilter' and method 'onViewClicked'");
    target.tvFilter = Utils.castView(view, R.id.tv_filter, "field 'tvFilter'", TextView.class);
    tvFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llCondition = Utils.findRequiredViewAsType(source, R.id.ll_condition, "field 'llCondition'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.llGoodsListEmpty = Utils.findRequiredViewAsType(source, R.id.ll_goods_list_empty, "field 'llGoodsListEmpty'", LinearLayout.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    // The layout must use the app's GoodsListFrameLayout class for fl_root. A plain FrameLayout
    // there makes the cast check throw.
    target.flRoot = Utils.findRequiredViewAsType(source, R.id.fl_root, "field 'flRoot'", GoodsListFrameLayout.class);
    // The description names only the method because no fragment field receives this view.
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'onViewClicked'");
    llSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_price, "method 'onViewClicked'");
    llPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsListFragment target = this.target;
    // Clearing target first means a second call throws here before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all 16 view fields so the fragment drops its references to this view hierarchy.
    target.ibBack = null;
    target.ivSearch = null;
    target.tvSearch = null;
    target.ivChangeList = null;
    target.tvSort = null;
    target.tvPrice = null;
    target.tvNew = null;
    target.tvVip = null;
    target.tvFilter = null;
    target.llCondition = null;
    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.llGoodsListEmpty = null;
    target.llTop = null;
    target.llRoot = null;
    target.flRoot = null;

    ibBackView.setOnClickListener(null);
    ibBackView = null;
    ivChangeListView.setOnClickListener(null);
    ivChangeListView = null;
    tvSortView.setOnClickListener(null);
    tvSortView = null;
    tvNewView.setOnClickListener(null);
    tvNewView = null;
    tvVipView.setOnClickListener(null);
    tvVipView = null;
    tvFilterView.setOnClickListener(null);
    tvFilterView = null;
    // Detaching these two listeners is the only thing that unlinks ll_search and ll_price from the
    // fragment, since the fragment never held those views.
    llSearchView.setOnClickListener(null);
    llSearchView = null;
    llPriceView.setOnClickListener(null);
    llPriceView = null;
  }
}
