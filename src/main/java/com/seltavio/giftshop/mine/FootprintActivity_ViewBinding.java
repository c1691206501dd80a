/*
 * Binds FootprintActivity's views into its public fields and routes clicks on ll_clear and ib_back
 * to onViewClicked() with the clicked view, so the activity can switch on its id. unbind() clears
 * the fields and the listeners, and it may run only once.
 */
package com.seltavio.giftshop.mine;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seltavio.giftshop.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FootprintActivity_ViewBinding implements Unbinder {
  private FootprintActivity target;

  private View llClearView;

  private View ibBackView;

  @UiThread
  public FootprintActivity_ViewBinding(FootprintActivity target) {
    // The decor view is the lookup root, so the layout must already be set; any required view that
    // is missing makes the lookup fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FootprintActivity_ViewBinding(final FootprintActivity target, View source) {
    this.target = target;

    View view;
    // ll_clear is looked up once and serves both as the llClear field and as a click source.
    // castView checks that it is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_clear, "field 'llClear' and method 'onViewClicked'");
    target.llClear = Utils.castView(view, R.id.ll_clear, "field 'llClear'", LinearLayout.class);
    llClearView = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession before the
    // activity sees them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ib_back, "method 'onViewClicked'");
    ibBackView = view;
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
    FootprintActivity target = this.target;
    // Calling unbind() twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llClear = null;
    target.recyclerView = null;
    target.smartRefreshLayout = null;

    // Each listener is removed before its stored view is dropped, so neither view keeps the
    // activity reachable.
    llClearView.setOnClickListener(null);
    llClearView = null;
    ibBackView.setOnClickListener(null);
    ibBackView = null;
  }
}
