/*
 * Connects HelpCenterFragment to its inflated layout. The constructor stores six required views in
 * the fragment's public fields and attaches a debouncing listener to the back button and the
 * leave-message entry, both forwarding to onViewClicked. unbind detaches those two listeners and
 * clears every reference it set.
 */
package com.seltavio.giftshop.mine.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seltavio.giftshop.R;

public class HelpCenterFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so a second call can be detected.
     */
    private HelpCenterFragment target;

    private View backView;
    private View leaveMessageView;

    @UiThread
    public HelpCenterFragment_ViewBinding(final HelpCenterFragment target, View source) {
        this.target = target;

        // Each lookup fails with a message naming the field when the id is missing or the view has
        // another type.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
        target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
        target.rlClassify = Utils.findRequiredViewAsType(source, R.id.rl_classify, "field 'rlClassify'", RecyclerView.class);
        target.rlQuestion = Utils.findRequiredViewAsType(source, R.id.rl_question, "field 'rlQuestion'", RecyclerView.class);

        // The clickable views are kept in fields because unbind must remove the listeners from
        // these same views.
        View view = Utils.findRequiredView(source, R.id.ib_back, "method 'onViewClicked'");
        backView = view;
        // Both listeners call one method, which picks the action by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.sc_leave_message, "method 'onViewClicked'");
        leaveMessageView = view;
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
        HelpCenterFragment target = this.target;
        // Unbinding twice throws instead of being ignored.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Once cleared, the fragment must not use these fields, including in network callbacks
        // that arrive later.
        target.tvTitle = null;
        target.rlTitle = null;
        target.ivHead = null;
        target.tvHint = null;
        target.rlClassify = null;
        target.rlQuestion = null;

        // Removing the listeners drops their reference to the fragment through the captured
        // target.
        backView.setOnClickListener(null);
        backView = null;
        leaveMessageView.setOnClickListener(null);
        leaveMessageView = null;
    }
}
