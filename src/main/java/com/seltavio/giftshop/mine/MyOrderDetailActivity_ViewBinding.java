/*
 * Binds the views of a MyOrderDetailActivity layout to fields on that activity and sends clicks on
 * six views to its single onViewClicked handler. The constructor finds each view by id under a
 * root view and casts it to the field's type. It also stores each clickable view in this class so
 * its listener can be removed later. unbind nulls every bound field on the activity and detaches
 * those six listeners, and it may run only once per binding.
 */
package com.seltavio.giftshop.mine;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seltavio.giftshop.R;

/**
 * Implements Unbinder so the code that created the binding can release all of its view references
 * through unbind.
 */
public class MyOrderDetailActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind sets it to null, and that null is how a second unbind call
     * is detected.
     */
    private MyOrderDetailActivity target;

    /**
     * Clickable views are kept here, apart from the activity fields, so unbind can clear their
     * listeners. For ib_back, btn_copy1 and tv_to_pay the activity has no field, so these are the
     * only references held to them.
     */
    private View tvRightView;
    private View btnCopyView;
    private View btnConfirmGetGoodsView;
    private View ibBackView;
    private View btnCopy1View;
    private View tvToPayView;

    @UiThread
    public MyOrderDetailActivity_ViewBinding(MyOrderDetailActivity target) {
        // Uses the window's decor view as the root, so ids are searched across the whole window.
        // The content view must already be set, or the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyOrderDetailActivity_ViewBinding(final MyOrderDetailActivity target, View source) {
        this.target = target;

        // Reused for each clickable view to carry it from the lookup, through the cast into the
        // activity field, to listener registration and storage.
        View view;
        // findRequiredView throws, quoting the given description, when no view with this id exists
        // under source. A layout missing a bound id therefore fails here rather than later through
        // a null field.
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
        target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
        tvRightView = view;
        // DebouncingOnClickListener ignores a click that arrives while an earlier one is still
        // pending, so a fast double tap reaches onViewClicked once. The handler tells the six
        // views apart by the view it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // Views without a click handler are found and cast in one step by findRequiredViewAsType,
        // which also throws if the view is missing or has the wrong type.
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.tvStatusInfo = Utils.findRequiredViewAsType(source, R.id.tv_status_info, "field 'tvStatusInfo'", TextView.class);
        target.llStatus = Utils.findRequiredViewAsType(source, R.id.ll_status, "field 'llStatus'", LinearLayout.class);
        target.tvBuyerNamePhone = Utils.findRequiredViewAsType(source, R.id.tv_buyer_name_phone, "field 'tvBuyerNamePhone'", TextView.class);
        target.tvBuyerAddr = Utils.findRequiredViewAsType(source, R.id.tv_buyer_addr, "field 'tvBuyerAddr'", TextView.class);
        target.llBuyerInfo = Utils.findRequiredViewAsType(source, R.id.ll_buyer_info, "field 'llBuyerInfo'", LinearLayout.class);
        target.llGoodsInfo = Utils.findRequiredViewAsType(source, R.id.ll_goods_info, "field 'llGoodsInfo'", LinearLayout.class);
        target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
        target.tvPeis = Utils.findRequiredViewAsType(source, R.id.tv_peis, "field 'tvPeis'", TextView.class);
        target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
        target.tvPeisNo = Utils.findRequiredViewAsType(source, R.id.tv_peis_no, "field 'tvPeisNo'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_copy, "field 'btnCopy' and method 'onViewClicked'");
        target.btnCopy = Utils.castView(view, R.id.btn_copy, "field 'btnCopy'", Button.class);
        btnCopyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.llOrderInfo = Utils.findRequiredViewAsType(source, R.id.ll_order_info, "field 'llOrderInfo'", LinearLayout.class);
        target.tvGoodsAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_goods_all_money, "field 'tvGoodsAllMoney'", TextView.class);
        target.llFeeExpand = Utils.findRequiredViewAsType(source, R.id.ll_fee_expand, "field 'llFeeExpand'", LinearLayout.class);
        target.tvRealPay = Utils.findRequiredViewAsType(source, R.id.tv_real_pay, "field 'tvRealPay'", TextView.class);
        target.llFee = Utils.findRequiredViewAsType(source, R.id.ll_fee, "field 'llFee'", LinearLayout.class);
        // vBottom, vLinePeis and vLinePeisNo are bound as plain View, so no type check is applied
        // to them.
        target.vBottom = Utils.findRequiredView(source, R.id.v_bottom, "field 'vBottom'");
        view = Utils.findRequiredView(source, R.id.btn_confirm_get_goods, "field 'btnConfirmGetGoods' and method 'onViewClicked'");
        target.btnConfirmGetGoods = Utils.castView(view, R.id.btn_confirm_get_goods, "field 'btnConfirmGetGoods'", Button.class);
        btnConfirmGetGoodsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.tvMoneyShouldPay = Utils.findRequiredViewAsType(source, R.id.tv_money_should_pay, "field 'tvMoneyShouldPay'", TextView.class);
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
        target.vLinePeis = Utils.findRequiredView(source, R.id.v_line_peis, "field 'vLinePeis'");
        target.llPeis = Utils.findRequiredViewAsType(source, R.id.ll_peis, "field 'llPeis'", LinearLayout.class);
        target.vLinePeisNo = Utils.findRequiredView(source, R.id.v_line_peis_no, "field 'vLinePeisNo'");
        target.llPeiNo = Utils.findRequiredViewAsType(source, R.id.ll_pei_no, "field 'llPeiNo'", LinearLayout.class);
        target.nsvScroll = Utils.findRequiredViewAsType(source, R.id.nsv_scroll, "field 'nsvScroll'", NestedScrollView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // ib_back, btn_copy1 and tv_to_pay only get a click listener, with no field on the
        // activity.
        view = Utils.findRequiredView(source, R.id.ib_back, "method 'onViewClicked'");
        ibBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_copy1, "method 'onViewClicked'");
        btnCopy1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_to_pay, "method 'onViewClicked'");
        tvToPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    /**
     * CallSuper means any subclass that overrides unbind must still call this method, or the
     * fields and listeners stay attached.
     */
    @Override
    @CallSuper
    public void unbind() {
        MyOrderDetailActivity target = this.target;
        // A repeated unbind finds target already null and throws IllegalStateException instead of
        // clearing the fields a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this point every bound field on the activity is null, so the activity must not use
        // them once unbind has run.
        target.tvRight = null;
        target.tvStatus = null;
        target.tvStatusInfo = null;
        target.llStatus = null;
        target.tvBuyerNamePhone = null;
        target.tvBuyerAddr = null;
        target.llBuyerInfo = null;
        target.llGoodsInfo = null;
        target.tvOrderNo = null;
        target.tvPeis = null;
        target.tvOrderTime = null;
        target.tvPeisNo = null;
        target.btnCopy = null;
        target.llOrderInfo = null;
        target.tvGoodsAllMoney = null;
        target.llFeeExpand = null;
        target.tvRealPay = null;
        target.llFee = null;
        target.vBottom = null;
        target.btnConfirmGetGoods = null;
        target.tvMoneyShouldPay = null;
        target.llBottom = null;
        target.vLinePeis = null;
        target.llPeis = null;
        target.vLinePeisNo = null;
        target.llPeiNo = null;
        target.nsvScroll = null;
        target.tvTitle = null;

        // Each anonymous listener captures target, so removing it also drops the view's path back
        // to the activity.
        tvRightView.setOnClickListener(null);
        tvRightView = null;
        btnCopyView.setOnClickListener(null);
        btnCopyView = null;
        btnConfirmGetGoodsView.setOnClickListener(null);
        btnConfirmGetGoodsView = null;
        ibBackView.setOnClickListener(null);
        ibBackView = null;
        btnCopy1View.setOnClickListener(null);
        btnCopy1View = null;
        tvToPayView.setOnClickListener(null);
        tvToPayView = null;
    }
}
