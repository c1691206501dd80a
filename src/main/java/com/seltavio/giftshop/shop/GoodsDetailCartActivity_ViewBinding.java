/*
 * Connects GoodsDetailCartActivity to its cart layout. The constructor looks up nine views into
 * the activity's fields and sends clicks on four views (order, login, pack-up and select all) to
 * one onViewClicked method, which has to tell them apart by the View it receives. unbind undoes
 * both parts, and it can run only once, when the screen is torn down.
 */
package com.seltavio.giftshop.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seltavio.giftshop.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class GoodsDetailCartActivity_ViewBinding implements Unbinder {
  private GoodsDetailCartActivity target;

  /**
   * The four clickable views are held here so unbind can take their listeners off; pack-up and
   * select all are stored only here, not on the activity.
   */
  private View tvOrderView;
  private View tvLoginView;
  private View rlPackUpView;
  private View llSelectAllView;

  @UiThread
  public GoodsDetailCartActivity_ViewBinding(GoodsDetailCartActivity target) {
    // Searches the window's decor view, so the activity must have set its content view before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsDetailCartActivity_ViewBinding(final GoodsDetailCartActivity target, View source) {
    this.target = target;

    View view;
    target.ivSelectAll = Utils.findRequiredViewAsType(source, R.id.iv_select_all, "field 'ivSelectAll'", ImageView.class);
    target.tvSelectAll = Utils.findRequiredViewAsType(source, R.id.tv_select_all, "field 'tvSelectAll'", TextView.class);
    target.llHeji = Utils.findRequiredViewAsType(source, R.id.ll_heji, "field 'llHeji'", LinearLayout.class);
    // Each required lookup throws if the id is absent from the layout, naming the field or method
    // in its message; castView does the same for a view of the wrong type.
    view = Utils.findRequiredView(source, R.id.tv_order, "field 'tvOrder' and method 'onViewClicked'");
    target.tvOrder = Utils.castView(view, R.id.tv_order, "field 'tvOrder'", TextView.class);
    tvOrderView = view;
    // The anonymous listener captures the final target, so while it stays attached the view keeps
    // the activity reachable; this is why unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHeji = Utils.findRequiredViewAsType(source, R.id.tv_heji, "field 'tvHeji'", TextView.class);
    target.llNoLogin = Utils.findRequiredViewAsType(source, R.id.ll_no_login, "field 'llNoLogin'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_pack_up, "method 'onViewClicked'");
    rlPackUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select_all, "method 'onViewClicked'");
    llSelectAllView = view;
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
    GoodsDetailCartActivity target = this.target;
    // A second unbind throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's references to its views, and any later use of
    // them fails as null.
    target.ivSelectAll = null;
    target.tvSelectAll = null;
    target.llHeji = null;
    target.tvOrder = null;
    target.tvHeji = null;
    target.llNoLogin = null;
    target.tvLogin = null;
    target.recyclerView = null;
    target.smartRefreshLayout = null;

    // Each listener holds target, so removing it breaks the link from the view back to the
    // activity before the view reference is dropped too.
    tvOrderView.setOnClickListener(null);
    tvOrderView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    rlPackUpView.setOnClickListener(null);
    rlPackUpView = null;
    llSelectAllView.setOnClickListener(null);
    llSelectAllView = null;
  }
}
