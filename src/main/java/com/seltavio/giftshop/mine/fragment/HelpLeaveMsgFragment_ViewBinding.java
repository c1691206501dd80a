/*
 * Fills HelpLeaveMsgFragment's annotated view fields from the inflated layout and sends clicks on
 * back and submit to its onViewClicked. unbind undoes this once. Each lookup throws when an id is
 * missing or the view has the wrong type, quoting the field or method in the message. The submit
 * view is both a field and a click source. The back button is only a click source and is kept just
 * so unbind can detach it.
 */
package com.seltavio.giftshop.mine.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seltavio.giftshop.R;

public class HelpLeaveMsgFragment_ViewBinding implements Unbinder {
    private HelpLeaveMsgFragment target;

    /**
     * These two views are held only so unbind can remove their listeners.
     */
    private View viewIbBack;
    private View viewTvTijiao;

    @UiThread
    public HelpLeaveMsgFragment_ViewBinding(final HelpLeaveMsgFragment target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        target.relativeContent = Utils.findRequiredViewAsType(source, R.id.relative_content, "field 'relativeContent'", RelativeLayout.class);
        target.tvNumberOne = Utils.findRequiredViewAsType(source, R.id.tv_number_one, "field 'tvNumberOne'", TextView.class);
        target.tvNumberTwo = Utils.findRequiredViewAsType(source, R.id.tv_number_two, "field 'tvNumberTwo'", TextView.class);
        View view;
        // One lookup both fills tvTijiao and receives the click listener, so the field and the
        // click source are the same view.
        view = Utils.findRequiredView(source, R.id.tv_tijiao, "field 'tvTijiao' and method 'onViewClicked'");
        target.tvTijiao = Utils.castView(view, R.id.tv_tijiao, "field 'tvTijiao'", TextView.class);
        viewTvTijiao = view;
        // The listener passes the clicked view through doClick to the fragment's onViewClicked,
        // which switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
        target.onViewClicked(p0);
            }
        });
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
        HelpLeaveMsgFragment target = this.target;
        // A second call finds target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so a repeated unbind is caught by the check above.
        this.target = null;

        target.tvTitle = null;
        target.etContent = null;
        target.relativeContent = null;
        target.tvNumberOne = null;
        target.tvNumberTwo = null;
        target.tvTijiao = null;

        viewTvTijiao.setOnClickListener(null);
        viewTvTijiao = null;
        viewIbBack.setOnClickListener(null);
        viewIbBack = null;
    }
}
