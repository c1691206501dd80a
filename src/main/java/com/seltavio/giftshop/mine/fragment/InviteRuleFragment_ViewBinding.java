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
 * Binds the three text views of InviteRuleFragment and routes taps on ib_back to onViewClicked.
 */
public class InviteRuleFragment_ViewBinding implements Unbinder {
    private InviteRuleFragment target;

    private View viewIbBack;

    @w0
    public InviteRuleFragment_ViewBinding(final InviteRuleFragment target, View source) {
        this.target = target;

        target.tvTitle = g_2.f(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvContentTitle = g_2.f(source, R.id.tv_content_title, "field 'tvContentTitle'", TextView.class);
        target.tvContent = g_2.f(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        View view;
        // ib_back is only a click target. The view is kept in viewIbBack so unbind can detach its
        // listener.
        view = g_2.e(source, R.id.ib_back, "method 'onViewClicked'");
        viewIbBack = view;
        view.setOnClickListener(new c_2() {
            @Override
            public void a(View p0) {
        target.onViewClicked(p0);
            }
        });
    }

    @Override
    @i_2
    public void unbind() {
        // A second unbind throws IllegalStateException, because target is nulled on the first
        // call.
        InviteRuleFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvTitle = null;
        target.tvContentTitle = null;
        target.tvContent = null;

        viewIbBack.setOnClickListener(null);
        viewIbBack = null;
    }
}
