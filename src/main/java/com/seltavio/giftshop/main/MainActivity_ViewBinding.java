/*
 * Implements ButterKnife's Unbinder for MainActivity. The constructor looks up each @BindView
 * field by its id in the source view and assigns it to the activity; findRequiredViewAsType fails
 * if a view is missing or of another type. unbind nulls those fields again. The one-argument
 * constructor uses the window's decor view as the source.
 */
package com.seltavio.giftshop.main;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seltavio.giftshop.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.flFragment = Utils.findRequiredViewAsType(source, R.id.fl_fragment, "field 'flFragment'", FrameLayout.class);
    target.mainTab1 = Utils.findRequiredViewAsType(source, R.id.main_tab1, "field 'mainTab1'", RadioButton.class);
    target.mainTab2 = Utils.findRequiredViewAsType(source, R.id.main_tab2, "field 'mainTab2'", RadioButton.class);
    target.mainTab3 = Utils.findRequiredViewAsType(source, R.id.main_tab3, "field 'mainTab3'", RadioButton.class);
    target.mainTab4 = Utils.findRequiredViewAsType(source, R.id.main_tab4, "field 'mainTab4'", RadioButton.class);
    target.mainTabGroup = Utils.findRequiredViewAsType(source, R.id.mainTabGroup, "field 'mainTabGroup'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // unbind may run only once; a second call throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flFragment = null;
    target.mainTab1 = null;
    target.mainTab2 = null;
    target.mainTab3 = null;
    target.mainTab4 = null;
    target.mainTabGroup = null;
  }
}
