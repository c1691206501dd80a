/*
 * Binds WebActivity's title and container views and wires ib_back to onViewClicked through a
 * DebouncingOnClickListener. unbind nulls the fields and removes the click listener. The
 * one-argument constructor binds against the window's decor view.
 */
package com.seltavio.giftshop.main;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seltavio.giftshop.R;

public class WebActivity_ViewBinding implements Unbinder {
  private WebActivity target;

  /**
   * Kept so unbind can detach the listener from the back button.
   */
  private View backButtonView;

  @UiThread
  public WebActivity_ViewBinding(WebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebActivity_ViewBinding(final WebActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llWeb = Utils.findRequiredViewAsType(source, R.id.ll_web, "field 'llWeb'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ib_back, "method 'onViewClicked'");
    backButtonView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so one burst of taps
    // calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WebActivity target = this.target;
    // unbind may run only once; a second call throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.llWeb = null;

    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
