/*
 * Looks up each required view by id and assigns it to the fragment's public field. A lookup fails
 * at once, quoting the field name, when the view is missing or has the wrong type. The four click
 * targets are kept in fields so that unbind can detach their listeners later, and unbind may run
 * only once.
 */
package com.seltavio.giftshop.mine.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seltavio.giftshop.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

/**
 * Binds the fragment's views and routes four click targets to onViewClicked. unbind() undoes every
 * assignment this constructor makes.
 */
public class AccountManagerFragment_ViewBinding implements Unbinder {
    private AccountManagerFragment target;

    /**
     * These references are held only for unbind; without them the listeners could not be cleared.
     */
    private View weixinView;
    private View backView;
    private View phoneView;
    private View logoutView;

    @UiThread
    public AccountManagerFragment_ViewBinding(final AccountManagerFragment target, View source) {
        this.target = target;
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        // ll_weixin is both a bound field and a click target, so it is found once and then cast,
        // and that single lookup serves both uses.
        View view = Utils.findRequiredView(source, R.id.ll_weixin, "field 'llWeixin' and method 'onViewClicked'");
        target.llWeixin = Utils.castView(view, R.id.ll_weixin, "field 'llWeixin'", LinearLayout.class);
        weixinView = view;
        // DebouncingOnClickListener drops a click that arrives before the previous one has
        // finished on the main thread. This is in addition to the fragment's own ClickUtils check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.ivWeixin = Utils.findRequiredViewAsType(source, R.id.iv_weixin, "field 'ivWeixin'", QMUIRadiusImageView2.class);
        target.tvWxStatus = Utils.findRequiredViewAsType(source, R.id.tv_wx_status, "field 'tvWxStatus'", TextView.class);

        // Views that are only click targets get no field on the fragment, just a listener and a
        // stored reference here.
        View view2 = Utils.findRequiredView(source, R.id.ib_back, "method 'onViewClicked'");
        backView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        View view3 = Utils.findRequiredView(source, R.id.ll_phone, "method 'onViewClicked'");
        phoneView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        View view4 = Utils.findRequiredView(source, R.id.tv_logout, "method 'onViewClicked'");
        logoutView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Setting target to null first makes a second call to unbind throw the exception above
        // instead of clearing everything twice.
        AccountManagerFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.tvPhone = null;
        target.llWeixin = null;
        target.ivWeixin = null;
        target.tvWxStatus = null;

        // Removing the listeners releases the anonymous classes' reference to target, so the views
        // no longer keep the fragment reachable.
        weixinView.setOnClickListener(null);
        weixinView = null;

        backView.setOnClickListener(null);
        backView = null;

        phoneView.setOnClickListener(null);
        phoneView = null;

        logoutView.setOnClickListener(null);
        logoutView = null;
    }
}
