/*
 * Binds CollectActivity's list and refresh layout from a root view into the activity's fields, and
 * routes clicks on ib_back to onViewClicked() through a debouncing listener. unbind() undoes all
 * of this and may run only once.
 */
package com.seltavio.giftshop.mine;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seltavio.giftshop.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CollectActivity_ViewBinding implements Unbinder {
  private CollectActivity target;

  private View ibBackView;

  @UiThread
  public CollectActivity_ViewBinding(CollectActivity target) {
    // The window's decor view is the lookup root, so setContentView must already have run; a
    // required lookup fails when its view is absent.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectActivity_ViewBinding(final CollectActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ib_back, "method 'onViewClicked'");
    ibBackView = view;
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
    CollectActivity target = this.target;
    // A second unbind() throws instead of doing nothing, because target is nulled on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefreshLayout = null;

    // Removing the listener drops the view's reference to the activity, which the anonymous
    // listener captures.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
  }
}
