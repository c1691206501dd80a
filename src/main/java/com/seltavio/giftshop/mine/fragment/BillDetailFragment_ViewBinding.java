package com.seltavio.giftshop.mine.fragment;

import android.view.View;
import android.widget.TextView;

import b.b.i_2;
import b.b.w0;

import butterknife.Unbinder;

import c.c.c_2;
import c.c.g_2;

import com.seltavio.giftshop.R;

/**
 * Wires BillDetailFragment's five text fields and its back button.
 */
public class BillDetailFragment_ViewBinding implements Unbinder {
    private BillDetailFragment target;

    private View view2131231023;

    @w0
    public BillDetailFragment_ViewBinding(final BillDetailFragment target, View source) {
        this.target = target;

        target.tvMoney = g_2.f(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.tvTradeType = g_2.f(source, R.id.tv_trade_type, "field 'tvTradeType'", TextView.class);
        target.tvTradeTime = g_2.f(source, R.id.tv_trade_time, "field 'tvTradeTime'", TextView.class);
        target.tvLiusDanh = g_2.f(source, R.id.tv_lius_danh, "field 'tvLiusDanh'", TextView.class);
        target.tvBeiz = g_2.f(source, R.id.tv_beiz, "field 'tvBeiz'", TextView.class);

        // The back button is the only click target. Its field is kept so unbind can detach the
        // listener.
        View view = g_2.e(source, R.id.ib_back, "method 'onViewClicked'");
        view2131231023 = view;
        view.setOnClickListener(new c_2() {
            @Override
            public void a(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    @i_2
    public void unbind() {
        BillDetailFragment target = this.target;
        // Calling unbind a second time throws instead of silently passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvMoney = null;
        target.tvTradeType = null;
        target.tvTradeTime = null;
        target.tvLiusDanh = null;
        target.tvBeiz = null;

        // Detaching the listener removes the anonymous listener that captures target.
        view2131231023.setOnClickListener(null);
        view2131231023 = null;
    }
}
