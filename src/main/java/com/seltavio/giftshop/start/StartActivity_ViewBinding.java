/*
 * Binds StartActivity's ivStart field to the iv_start view and clears it on unbind. The
 * one-argument constructor searches from the window's decor view by passing it on to the
 * two-argument constructor.
 */
package com.seltavio.giftshop.start;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.seltavio.giftshop.R;

public class StartActivity_ViewBinding implements Unbinder {
  private StartActivity target;

  @UiThread
  public StartActivity_ViewBinding(StartActivity target) {
    // The decor view is the root of the whole window, so the lookup works once setContentView has
    // run.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  @CallSuper
  public void unbind() {
    StartActivity target = this.target;
    // unbind may run only once; target is nulled below, so a repeat call fails here.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.ivStart = null;
  }

  @UiThread
  public StartActivity_ViewBinding(StartActivity target, View source) {
    this.target = target;

    target.ivStart = Utils.findRequiredViewAsType(source, R.id.iv_start, "field 'ivStart'", ImageView.class);
  }
}
