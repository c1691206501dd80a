/*
 * Connects the fragment's four annotated view fields to views found by id in an inflated layout,
 * and sets them back to null on unbind. The constructor needs a layout that contains every id; a
 * missing view or a view of the wrong type makes the lookup throw.
 */
package com.seltavio.giftshop.taoyouzhan;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seltavio.giftshop.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AddOilFragment_ViewBinding implements Unbinder {
  private AddOilFragment target;

  @UiThread
  public AddOilFragment_ViewBinding(AddOilFragment target, View source) {
    this.target = target;

    // Each lookup passes the field's name, so a failure message shows which binding failed.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'ivTop'", ImageView.class);
    target.llOilStationEmpty = Utils.findRequiredViewAsType(source, R.id.ll_oil_station_empty, "field 'llOilStationEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddOilFragment target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.ivTop = null;
    target.llOilStationEmpty = null;
  }
}
