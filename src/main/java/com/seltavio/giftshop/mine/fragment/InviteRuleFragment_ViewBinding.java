/*
 * Connects InviteRuleFragment's three text fields to views by id and forwards back-button clicks
 * to its onViewClicked. unbind clears the fields and removes the listener. It may run only once
 * and throws on a second call. Each lookup throws when an id is missing or the view has the wrong
 * type, quoting the field or method.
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

public class InviteRuleFragment_ViewBinding implements Unbinder {
    private InviteRuleFragment target;

    /**
     * The back button is held only so unbind can remove its listener.
     */
    private View viewIbBack;

    @UiThread
    public InviteRuleFragment_ViewBinding(final InviteRuleFragment target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvContentTitle = Utils.findRequiredViewAsType(source, R.id.tv_content_title, "field 'tvContentTitle'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        View view;
        // Back is only a click source; no field receives this view.
        view = Utils.findRequiredView(source, R.id.ib_back, "method 'onViewClicked'");
        viewIbBack = view;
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
        InviteRuleFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so a second unbind hits the check above.
        this.target = null;

        target.tvTitle = null;
        target.tvContentTitle = null;
        target.tvContent = null;

        viewIbBack.setOnClickListener(null);
        viewIbBack = null;
    }
}
