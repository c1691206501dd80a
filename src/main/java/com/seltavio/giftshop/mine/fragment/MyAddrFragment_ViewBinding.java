/*
 * Connects MyAddrFragment's @BindView fields and its @OnClick method to the views of the inflated
 * layout, and undoes that wiring in unbind(). The constructor looks up each required view by id
 * and assigns the three fields on the target. It then gives the back and add buttons a
 * DebouncingOnClickListener that forwards the tapped view to onViewClicked, which switches on its
 * id. unbind() nulls the target and the fields and detaches both listeners.
 */
package com.seltavio.giftshop.mine.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seltavio.giftshop.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Wires the fragment's views and both click handlers. unbind() undoes all of it.
 */
public class MyAddrFragment_ViewBinding implements Unbinder {
  private MyAddrFragment target;

  /**
   * Kept only so unbind() can detach the listener.
   */
  private View backView;

  private View addAddressView;

  @UiThread
  public MyAddrFragment_ViewBinding(final MyAddrFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing or holds a view of another type. The
    // quoted text names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ib_back, "method 'onViewClicked'");
    backView = view;
    // DebouncingOnClickListener drops a click that arrives right after another one. This comes on
    // top of the fragment's own ClickUtils check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The add button shares onViewClicked with the back button, and the method tells them apart by
    // view id.
    view = Utils.findRequiredView(source, R.id.btn_add_addr, "method 'onViewClicked'");
    addAddressView = view;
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
    MyAddrFragment target = this.target;
    // A second unbind() call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are, so any later call fails at the check above instead
    // of touching released views.
    this.target = null;

    target.tvTitle = null;
    target.recyclerView = null;
    target.smartRefreshLayout = null;

    backView.setOnClickListener(null);
    backView = null;
    addAddressView.setOnClickListener(null);
    addAddressView = null;
  }
}
