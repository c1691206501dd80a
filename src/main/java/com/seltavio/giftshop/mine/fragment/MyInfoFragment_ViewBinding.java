package com.seltavio.giftshop.mine.fragment;

import android.view.View;
import android.widget.EditText;

import b.b.i_2;
import b.b.w0;

import butterknife.Unbinder;

import c.c.c_2;
import c.c.g_2;

import com.seltavio.giftshop.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

/**
 * Binds the avatar and nickname fields and the three click targets. a() reverses every step.
 */
public class MyInfoFragment_ViewBinding implements Unbinder {
  private MyInfoFragment target;

  private View backView;

  private View saveView;

  private View headView;

  @w0
  public MyInfoFragment_ViewBinding(final MyInfoFragment target, View source) {
    this.target = target;

    View view;
    target.ivHead = g_2.f(source, R.id.iv_head, "field 'ivHead'", QMUIRadiusImageView2.class);
    target.etNickname = g_2.f(source, R.id.et_nickname, "field 'etNickname'", EditText.class);
    view = g_2.e(source, R.id.ib_back, "method 'onViewClicked'");
    backView = view;
    // All three listeners forward to onViewClicked, which picks the action by view id.
    view.setOnClickListener(new c_2() {
      @Override
      public void a(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = g_2.e(source, R.id.btn_save, "method 'onViewClicked'");
    saveView = view;
    view.setOnClickListener(new c_2() {
      @Override
      public void a(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = g_2.e(source, R.id.ll_head, "method 'onViewClicked'");
    headView = view;
    view.setOnClickListener(new c_2() {
      @Override
      public void a(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @i_2
  public void a() {
    MyInfoFragment target = this.target;
    // Clearing twice throws rather than failing on already-null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.etNickname = null;

    // Detaching the listeners drops their references to the fragment.
    backView.setOnClickListener(null);
    backView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    headView.setOnClickListener(null);
    headView = null;
  }
}
