/*
 * Connects HelpClassifyFragment to its inflated layout. The constructor stores four required views
 * in the fragment's public fields and attaches a debouncing listener to the back button and the
 * leave-message entry, both forwarding to onViewClicked. unbind detaches those two listeners and
 * clears every reference it set.
 */
package com.seltavio.giftshop.mine.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seltavio.giftshop.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class HelpClassifyFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks the bindings as cleared.
     */
    private HelpClassifyFragment target;

    private View backView;
    private View leaveMsgView;

    @UiThread
    public HelpClassifyFragment_ViewBinding(final HelpClassifyFragment target, View source) {
        this.target = target;

        // Each lookup fails with a message naming the field when the id is missing or the view has
        // another type.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);

        // Kept in a field because unbind removes the listener from this same view.
        View view = Utils.findRequiredView(source, R.id.ib_back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_leave_msg, "method 'onViewClicked'");
        leaveMsgView = view;
        // Both listeners share onViewClicked, which chooses the action by view id.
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
        HelpClassifyFragment target = this.target;
        // A second unbind throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvTitle = null;
        target.ivHead = null;
        target.recyclerView = null;
        target.smartRefreshLayout = null;

        // Removing the listeners drops their reference to the fragment held through the captured
        // target.
        backView.setOnClickListener(null);
        backView = null;
        leaveMsgView.setOnClickListener(null);
        leaveMsgView = null;
    }
}
