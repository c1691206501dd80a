/*
 * Connects the fragment's annotated fields to views in the inflated layout, and routes clicks on
 * tv_right and ib_back to onViewClicked through debounced listeners. The constructor must run
 * before the fragment touches any bound field. unbind later sets those fields to null and detaches
 * both listeners; a second unbind throws.
 */
package com.seltavio.giftshop.start.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seltavio.giftshop.R;

public class InviteCodeFragment_ViewBinding implements Unbinder {
  private InviteCodeFragment target;

  /**
   * Holds the tv_right view so that unbind can remove its click listener.
   */
  private View view2131231493;

  /**
   * Holds the ib_back view, which has no field in the fragment and is kept only so its listener
   * can be removed.
   */
  private View view2131231023;

  @UiThread
  public InviteCodeFragment_ViewBinding(final InviteCodeFragment target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // tv_right is looked up once and serves both as a field and as a click source, so its lookup
    // description names both.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    view2131231493 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.et1 = Utils.findRequiredViewAsType(source, R.id.et_1, "field 'et1'", EditText.class);
    target.et2 = Utils.findRequiredViewAsType(source, R.id.et_2, "field 'et2'", EditText.class);
    target.et3 = Utils.findRequiredViewAsType(source, R.id.et_3, "field 'et3'", EditText.class);
    target.et4 = Utils.findRequiredViewAsType(source, R.id.et_4, "field 'et4'", EditText.class);
    target.clInput = Utils.findRequiredViewAsType(source, R.id.cl_input, "field 'clInput'", ConstraintLayout.class);
    // ib_back is needed only for its click, so it is kept only in this class.
    view = Utils.findRequiredView(source, R.id.ib_back, "method 'onViewClicked'");
    view2131231023 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteCodeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind fail at the check above instead of
    // running twice.
    this.target = null;

    target.tvTitle = null;
    target.tvRight = null;
    target.et1 = null;
    target.et2 = null;
    target.et3 = null;
    target.et4 = null;
    target.clInput = null;

    view2131231493.setOnClickListener(null);
    view2131231493 = null;
    view2131231023.setOnClickListener(null);
    view2131231023 = null;
  }
}
