package com.seltavio.giftshop.start;

import android.view.View;
import android.widget.ImageView;

import b.b.i_2;
import b.b.w0;

import butterknife.Unbinder;

import c.c.g_2;

import com.seltavio.giftshop.R;

public class StartActivity_ViewBinding implements Unbinder {
  private StartActivity target;

  @w0
  public StartActivity_ViewBinding(StartActivity target) {
    // The window's decor view is the root searched for iv_start.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  @i_2
  public void unbind() {
    StartActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.ivStart = null;
  }

  @w0
  public StartActivity_ViewBinding(StartActivity target, View source) {
    this.target = target;

    target.ivStart = g_2.f(source, R.id.iv_start, "field 'ivStart'", ImageView.class);
  }
}
