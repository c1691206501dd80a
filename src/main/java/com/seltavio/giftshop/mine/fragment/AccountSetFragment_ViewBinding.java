/*
 * Connects AccountSetFragment's annotated fields and click handlers to views found under the
 * inflated root, and undoes that on unbind. The constructor assigns the seven view fields through
 * typed required lookups. It then gives each of the ten clickable views a
 * DebouncingOnClickListener that forwards to target.onViewClicked, keeping each such view in its
 * own field. unbind clears the fields and detaches every listener. It can succeed only once,
 * because it nulls target and a later call throws IllegalStateException.
 */
package com.seltavio.giftshop.mine.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seltavio.giftshop.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

public class AccountSetFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. unbind also uses it to detect a second call.
     */
    private AccountSetFragment target;

    /**
     * Each of these ten fields keeps one view that received a listener, so unbind can detach it
     * without another lookup.
     */
    private View view2131231122;
    private View view2131231136;
    private View view2131231101;
    private View view2131231089;
    private View view2131231098;
    private View view2131231091;
    private View view2131231149;
    private View view2131231419;
    private View view2131231023;
    private View view2131231150;

    @UiThread
    public AccountSetFragment_ViewBinding(final AccountSetFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is missing or the view is not of the given
        // class. The quoted string names the field in that exception's message.
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", QMUIRadiusImageView2.class);
        target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
        target.scMessage = Utils.findRequiredViewAsType(source, R.id.sc_message, "field 'scMessage'", SwitchCompat.class);
        target.tvCache = Utils.findRequiredViewAsType(source, R.id.tv_cache, "field 'tvCache'", TextView.class);
        target.tv_version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);

        // The same local variable is reused for each clickable view. The value copied into its own
        // field is what unbind later uses.
        view = Utils.findRequiredView(source, R.id.ib_back, "method 'onViewClicked'");
        view2131231023 = view;
        // The debouncing listener filters rapid repeat clicks before doClick, and every clickable
        // view routes to the single onViewClicked switch.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_head, "method 'onViewClicked'");
        view2131231122 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_nickname, "method 'onViewClicked'");
        view2131231136 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_address, "method 'onViewClicked'");
        view2131231101 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_account, "method 'onViewClicked'");
        view2131231089 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_clear_cache, "method 'onViewClicked'");
        view2131231098 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_check_update, "method 'onViewClicked'");
        view2131231091 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_private_policy, "method 'onViewClicked'");
        view2131231149 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_protocal, "method 'onViewClicked'");
        view2131231150 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_exit, "method 'onViewClicked'");
        view2131231419 = view;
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
        AccountSetFragment target = this.target;
        // A second unbind fails here, before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the fragment drop its references to views after unbind.
        target.ivHead = null;
        target.tvNickname = null;
        target.tvAddress = null;
        target.tvAccount = null;
        target.scMessage = null;
        target.tvCache = null;
        target.tv_version = null;

        // Removing each listener breaks the view's reference to the anonymous listener, which
        // captured target.
        view2131231023.setOnClickListener(null);
        view2131231023 = null;
        view2131231122.setOnClickListener(null);
        view2131231122 = null;
        view2131231136.setOnClickListener(null);
        view2131231136 = null;
        view2131231101.setOnClickListener(null);
        view2131231101 = null;
        view2131231089.setOnClickListener(null);
        view2131231089 = null;
        view2131231098.setOnClickListener(null);
        view2131231098 = null;
        view2131231091.setOnClickListener(null);
        view2131231091 = null;
        view2131231149.setOnClickListener(null);
        view2131231149 = null;
        view2131231150.setOnClickListener(null);
        view2131231150 = null;
        view2131231419.setOnClickListener(null);
        view2131231419 = null;
    }
}
