/*
 * Connects a TixianZhuangtFragment to its inflated view. The constructor looks up six required
 * views, stores them in the fragment's public fields and wires the back button to onViewClicked.
 * unbind() reverses both steps. It may run only once after construction, because a second call
 * throws.
 */
package com.seltavio.giftshop.mine.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seltavio.giftshop.R;

/**
 * Holds the fragment and its back button so that unbind() can release both.
 */
public class TixianZhuangtFragment_ViewBinding implements Unbinder {
  private TixianZhuangtFragment target;

  private View backView;

  @UiThread
  public TixianZhuangtFragment_ViewBinding(final TixianZhuangtFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType requires each id to be present in source with the given class. The
    // quoted field description names the field in the failure, so a layout change shows up here
    // rather than as a later null field.
    target.tvSuccess = Utils.findRequiredViewAsType(source, R.id.tv_success, "field 'tvSuccess'", TextView.class);
    target.tvSuccessInfo = Utils.findRequiredViewAsType(source, R.id.tv_success_info, "field 'tvSuccessInfo'", TextView.class);
    target.llSuccess = Utils.findRequiredViewAsType(source, R.id.ll_success, "field 'llSuccess'", LinearLayout.class);
    target.tvFail = Utils.findRequiredViewAsType(source, R.id.tv_fail, "field 'tvFail'", TextView.class);
    target.tvFailReason = Utils.findRequiredViewAsType(source, R.id.tv_fail_reason, "field 'tvFailReason'", TextView.class);
    target.llFail = Utils.findRequiredViewAsType(source, R.id.ll_fail, "field 'llFail'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ib_back, "method 'onViewClicked'");
    backView = view;
    // DebouncingOnClickListener filters clicks that arrive while one is already being dispatched.
    // This sits in front of the fragment's own ClickUtils check.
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
    TixianZhuangtFragment target = this.target;
    // A null target means unbind() has already run, so a repeated call throws instead of clearing
    // again.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      // Clearing target first makes any later unbind() fail the check above. The fragment's view
      // fields are nulled so they no longer point into the old view hierarchy.
      this.target = null;
      target.tvSuccess = null;
      target.tvSuccessInfo = null;
      target.llSuccess = null;
      target.tvFail = null;
      target.tvFailReason = null;
      target.llFail = null;
      // Removing the listener lets go of the anonymous class, which captures target.
      backView.setOnClickListener(null);
      backView = null;
      return;
    }
  }
}
