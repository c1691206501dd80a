/*
 * Connects BillDetailFragment's five text labels to views under the inflated root. It forwards
 * clicks on the back button to onViewClicked through a debouncing listener. unbind clears the
 * labels and the listener, and it throws IllegalStateException if called after target has already
 * been cleared.
 */
package com.seltavio.giftshop.mine.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seltavio.giftshop.R;

public class BillDetailFragment_ViewBinding implements Unbinder {
    private BillDetailFragment target;

    /**
     * Keeps the back button view so unbind can remove its listener.
     */
    private View view2131231023;

    @UiThread
    public BillDetailFragment_ViewBinding(final BillDetailFragment target, View source) {
        this.target = target;

        // Each lookup throws when its id is missing or the view is not a TextView. The quoted
        // string names the field in the message.
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.tvTradeType = Utils.findRequiredViewAsType(source, R.id.tv_trade_type, "field 'tvTradeType'", TextView.class);
        target.tvTradeTime = Utils.findRequiredViewAsType(source, R.id.tv_trade_time, "field 'tvTradeTime'", TextView.class);
        target.tvLiusDanh = Utils.findRequiredViewAsType(source, R.id.tv_lius_danh, "field 'tvLiusDanh'", TextView.class);
        target.tvBeiz = Utils.findRequiredViewAsType(source, R.id.tv_beiz, "field 'tvBeiz'", TextView.class);

        View view = Utils.findRequiredView(source, R.id.ib_back, "method 'onViewClicked'");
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
        BillDetailFragment target = this.target;
        // A repeated unbind fails here, before any field is cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvMoney = null;
        target.tvTradeType = null;
        target.tvTradeTime = null;
        target.tvLiusDanh = null;
        target.tvBeiz = null;

        // Detaching the listener drops the view's reference to the anonymous listener that holds
        // target.
        view2131231023.setOnClickListener(null);
        view2131231023 = null;
    }
}
