/*
 * Binds BillListFragment's list and refresh views from an inflated layout, and routes clicks on
 * ib_back and ib_right to the fragment's onViewClicked(View). The constructor fills the fragment's
 * fields and installs the listeners. unbind reverses both and may run only once per binding.
 */
package com.seltavio.giftshop.mine.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seltavio.giftshop.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class BillListFragment_ViewBinding implements Unbinder {
  private BillListFragment target;

  /**
   * Kept so unbind can detach the listener, because the fragment has no field for this view.
   */
  private View ibBackView;

  private View ibRightView;

  @UiThread
  public BillListFragment_ViewBinding(final BillListFragment target, View source) {
    this.target = target;
    // A missing id or a view of another type throws here, and the quoted text names the member in
    // that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    View ibBack = Utils.findRequiredView(source, R.id.ib_back, "method 'onViewClicked'");
    ibBackView = ibBack;
    ibBack.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View val) {
        target.onViewClicked(val);
      }
    });
    View ibRight = Utils.findRequiredView(source, R.id.ib_right, "method 'onViewClicked'");
    ibRightView = ibRight;
    ibRight.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View val) {
        target.onViewClicked(val);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BillListFragment target = this.target;
    // Clearing target before anything else makes a second unbind call throw instead of touching
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefreshLayout = null;

    ibBackView.setOnClickListener(null);
    ibBackView = null;
    ibRightView.setOnClickListener(null);
    ibRightView = null;
  }
}
