package com.seltavio.giftshop.mine.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import b.b.i_2;
import b.b.w0;

import butterknife.Unbinder;

import c.c.c_2;
import c.c.g_2;

import com.seltavio.giftshop.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Wires the fragment's views and both click handlers. a() undoes all of it.
 */
public class MyAddrFragment_ViewBinding implements Unbinder {
  private MyAddrFragment target;

  /**
   * Kept only so a() can detach the listener.
   */
  private View backView;

  private View addAddressView;

  @w0
  public MyAddrFragment_ViewBinding(final MyAddrFragment target, View source) {
    this.target = target;

    View view;
    target.tvTitle = g_2.f(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = g_2.f(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = g_2.f(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    view = g_2.e(source, R.id.ib_back, "method 'onViewClicked'");
    backView = view;
    // Both listeners forward to onViewClicked, which picks the action by view id.
    view.setOnClickListener(new c_2() {
      @Override
      public void a(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = g_2.e(source, R.id.btn_add_addr, "method 'onViewClicked'");
    addAddressView = view;
    view.setOnClickListener(new c_2() {
      @Override
      public void a(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @i_2
  public void a() {
    MyAddrFragment target = this.target;
    // A second a() call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
