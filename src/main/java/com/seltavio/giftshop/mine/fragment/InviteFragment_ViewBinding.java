/*
 * Fills InviteFragment's seven view fields from the inflated layout and sends clicks on the rules,
 * back and share buttons to its onViewClicked. unbind reverses this once. Each lookup throws when
 * an id is absent or the view has the wrong type, and the message names the field or method.
 * tv_right is both a field and a click source, so one lookup feeds both the cast and the listener.
 * The back and share buttons are only click sources and are kept so unbind can detach them.
 */
package com.seltavio.giftshop.mine.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seltavio.giftshop.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class InviteFragment_ViewBinding implements Unbinder {
    private InviteFragment target;

    /**
     * Held only so unbind can clear the listeners on these views.
     */
    private View viewTvRight;
    private View viewIbBack;
    private View viewBtnShare;

    @UiThread
    public InviteFragment_ViewBinding(final InviteFragment target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        View view;
        // One view both fills tvRight and gets the click listener.
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
        target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
        viewTvRight = view;
        // Clicks pass through this debouncing listener and then through the fragment's own
        // fast-click check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
        target.onViewClicked(p0);
            }
        });
        target.tvInviteInfo = Utils.findRequiredViewAsType(source, R.id.tv_invite_info, "field 'tvInviteInfo'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'recyclerView'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.nsvScroll = Utils.findRequiredViewAsType(source, R.id.nsv_scroll, "field 'nsvScroll'", NestedScrollView.class);
        target.tvInviteNum = Utils.findRequiredViewAsType(source, R.id.tv_invite_num, "field 'tvInviteNum'", TextView.class);
        // Back and share have no field; the listener is their only binding.
        view = Utils.findRequiredView(source, R.id.ib_back, "method 'onViewClicked'");
        viewIbBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
        target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_share, "method 'onViewClicked'");
        viewBtnShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
        target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        InviteFragment target = this.target;
        // A repeated unbind finds target null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so the check above catches a second call.
        this.target = null;

        target.tvTitle = null;
        target.tvRight = null;
        target.tvInviteInfo = null;
        target.recyclerView = null;
        target.smartRefreshLayout = null;
        target.nsvScroll = null;
        target.tvInviteNum = null;

        // The anonymous listeners hold the fragment, so removing them lets the views no longer
        // reach it.
        viewTvRight.setOnClickListener(null);
        viewTvRight = null;
        viewIbBack.setOnClickListener(null);
        viewIbBack = null;
        viewBtnShare.setOnClickListener(null);
        viewBtnShare = null;
    }
}
