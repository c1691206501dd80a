/*
 * Binds AcctSetNaviActivity's flRoot field to the fl_root view found under a source view, which is
 * the window's decor view by default, and clears the field again on unbind.
 */
package com.seltavio.giftshop.mine;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seltavio.giftshop.R;

public class AcctSetNaviActivity_ViewBinding implements Unbinder {
  private AcctSetNaviActivity target;

  @UiThread
  public AcctSetNaviActivity_ViewBinding(AcctSetNaviActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AcctSetNaviActivity_ViewBinding(AcctSetNaviActivity target, View source) {
    this.target = target;

    // Throws if fl_root is absent or is not a FrameLayout.
    target.flRoot = Utils.findRequiredViewAsType(source, R.id.fl_root, "field 'flRoot'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AcctSetNaviActivity target = this.target;
    // A second unbind is rejected rather than silently ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flRoot = null;
  }
}
