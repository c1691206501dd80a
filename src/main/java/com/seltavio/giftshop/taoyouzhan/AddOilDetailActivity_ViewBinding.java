/*
 * Connects AddOilDetailActivity's annotated view fields and click method to the inflated layout.
 * The constructor looks up each view by id, assigns it to the activity field and fails if a
 * required view is absent or of another type. It wires the back button, distance row and next-step
 * button to onViewClicked through DebouncingOnClickListener, which drops rapid repeated clicks.
 * unbind reverses all of this and may run only once.
 */
package com.seltavio.giftshop.taoyouzhan;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seltavio.giftshop.R;
import com.seltavio.giftshop.view.BoldTextView;
import com.seltavio.giftshop.view.MediumBoldTextView;

public class AddOilDetailActivity_ViewBinding implements Unbinder {
  private AddOilDetailActivity target;

  /**
   * The three clickable views are kept so unbind can remove their listeners.
   */
  private View backView;

  private View distanceView;

  private View nextStepView;

  /**
   * Uses the window's decor view as the root, so the content view must already be set when this
   * runs.
   */
  @UiThread
  public AddOilDetailActivity_ViewBinding(AddOilDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddOilDetailActivity_ViewBinding(final AddOilDetailActivity target, View source) {
    this.target = target;

    View view;
    target.ivStationImg = Utils.findRequiredViewAsType(source, R.id.iv_station_img, "field 'ivStationImg'", ImageView.class);
    target.tvOilStation = Utils.findRequiredViewAsType(source, R.id.tv_oil_station, "field 'tvOilStation'", MediumBoldTextView.class);
    target.tvOilAddress = Utils.findRequiredViewAsType(source, R.id.tv_oil_address, "field 'tvOilAddress'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", MediumBoldTextView.class);
    target.tvDistanceUnit = Utils.findRequiredViewAsType(source, R.id.tv_distance_unit, "field 'tvDistanceUnit'", MediumBoldTextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", BoldTextView.class);
    target.tvDiscountMoney = Utils.findRequiredViewAsType(source, R.id.tv_discount_money, "field 'tvDiscountMoney'", MediumBoldTextView.class);
    target.rlOilType = Utils.findRequiredViewAsType(source, R.id.rl_oil_type, "field 'rlOilType'", RecyclerView.class);
    target.rlOilMuzzle = Utils.findRequiredViewAsType(source, R.id.rl_oil_muzzle, "field 'rlOilMuzzle'", RecyclerView.class);
    target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'ivTop'", ImageView.class);
    // ib_back is both a bound field and a click target, so it is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_distance, "method 'onViewClicked'");
    distanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next_step, "method 'onViewClicked'");
    nextStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * A second call throws IllegalStateException because target is cleared first. The activity
   * fields and click listeners are then nulled so the views no longer reference the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    AddOilDetailActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    this.target = null;

    target.ivStationImg = null;
    target.tvOilStation = null;
    target.tvOilAddress = null;
    target.tvDistance = null;
    target.tvDistanceUnit = null;
    target.tvMoney = null;
    target.tvDiscountMoney = null;
    target.rlOilType = null;
    target.rlOilMuzzle = null;
    target.ivTop = null;
    target.ibBack = null;

    backView.setOnClickListener(null);
    backView = null;
    distanceView.setOnClickListener(null);
    distanceView = null;
    nextStepView.setOnClickListener(null);
    nextStepView = null;
  }
}
