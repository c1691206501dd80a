/*
 * Binds a YueFragment to its view. tvYue is looked up as a required TextView. The back, mingx and
 * tixian views each get a debouncing listener that forwards to the same onViewClicked, which
 * switches on the view id. unbind() clears the field and all three listeners, and it may run only
 * once.
 */
package com.seltavio.giftshop.mine.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seltavio.giftshop.R;

public class YueFragment_ViewBinding implements Unbinder {
  private YueFragment target;

  private View backView;

  private View mingxView;

  /**
   * Each clickable view is kept so that unbind() can remove its listener.
   */
  private View tixianView;

  @UiThread
  public YueFragment_ViewBinding(final YueFragment target, View source) {
    this.target = target;

    View view;
    // The lookup fails, naming tvYue, if R.id.tv_yue is missing from source or is not a TextView.
    target.tvYue = Utils.findRequiredViewAsType(source, R.id.tv_yue, "field 'tvYue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ib_back, "method 'onViewClicked'");
    backView = view;
    // All three listeners pass the clicked view to one handler, so the fragment's switch on
    // getId() picks the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mingx, "method 'onViewClicked'");
    mingxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tixian, "method 'onViewClicked'");
    tixianView = view;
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
    YueFragment target = this.target;
    // A second unbind() finds target null and throws rather than clearing twice.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      // Clearing target first marks the binding as released before the field is nulled and the
      // three listeners are detached.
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
