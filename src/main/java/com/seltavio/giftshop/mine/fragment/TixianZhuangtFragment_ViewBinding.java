package com.seltavio.giftshop.mine.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import b.b.i_2;
import b.b.w0;

import butterknife.Unbinder;

import c.c.c_2;
import c.c.g_2;

import com.seltavio.giftshop.R;

/**
 * Holds the fragment and its back button so that a() can release both.
 */
public class TixianZhuangtFragment_ViewBinding implements Unbinder {
  private TixianZhuangtFragment target;

  /**
   * Kept so the click listener can be detached when the bindings are cleared.
   */
  private View backView;

  @w0
  public TixianZhuangtFragment_ViewBinding(final TixianZhuangtFragment target, View source) {
    this.target = target;

    View view;
    target.tvSuccess = g_2.f(source, R.id.tv_success, "field 'tvSuccess'", TextView.class);
    target.tvSuccessInfo = g_2.f(source, R.id.tv_success_info, "field 'tvSuccessInfo'", TextView.class);
    target.llSuccess = g_2.f(source, R.id.ll_success, "field 'llSuccess'", LinearLayout.class);
    target.tvFail = g_2.f(source, R.id.tv_fail, "field 'tvFail'", TextView.class);
    target.tvFailReason = g_2.f(source, R.id.tv_fail_reason, "field 'tvFailReason'", TextView.class);
    target.llFail = g_2.f(source, R.id.ll_fail, "field 'llFail'", LinearLayout.class);
    view = g_2.e(source, R.id.ib_back, "method 'onViewClicked'");
    backView = view;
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
    TixianZhuangtFragment target = this.target;
    // Clearing twice is an error, because the first call nulls target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      this.target = null;
      target.tvSuccess = null;
      target.tvSuccessInfo = null;
      target.llSuccess = null;
      target.tvFail = null;
      target.tvFailReason = null;
      target.llFail = null;
      backView.setOnClickListener(null);
      backView = null;
      return;
    }
  }
}
