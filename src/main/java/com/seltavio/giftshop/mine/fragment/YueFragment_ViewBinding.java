package com.seltavio.giftshop.mine.fragment;

import android.view.View;
import android.widget.TextView;

import b.b.i_2;
import b.b.w0;

import butterknife.Unbinder;

import c.c.c_2;
import c.c.g_2;

import com.seltavio.giftshop.R;

/**
 * Binds the balance text and three buttons, all of which route to onViewClicked.
 */
public class YueFragment_ViewBinding implements Unbinder {
  private YueFragment target;

  private View backView;

  private View mingxView;

  /**
   * Each clickable view is kept so that a() can remove its listener.
   */
  private View tixianView;

  @w0
  public YueFragment_ViewBinding(final YueFragment target, View source) {
    this.target = target;

    View view;
    target.tvYue = g_2.f(source, R.id.tv_yue, "field 'tvYue'", TextView.class);
    view = g_2.e(source, R.id.ib_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new c_2() {
      @Override
      public void a(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = g_2.e(source, R.id.tv_mingx, "method 'onViewClicked'");
    mingxView = view;
    view.setOnClickListener(new c_2() {
      @Override
      public void a(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = g_2.e(source, R.id.tv_tixian, "method 'onViewClicked'");
    tixianView = view;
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
    YueFragment target = this.target;
    // A second clear throws, because the first clear nulled target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      this.target = null;
      target.tvYue = null;
      backView.setOnClickListener(null);
      backView = null;
      mingxView.setOnClickListener(null);
      mingxView = null;
      tixianView.setOnClickListener(null);
      tixianView = null;
      return;
    }
  }
}
