/*
 * Connects CartFragment's view fields to the views found in the given source layout and sends
 * clicks on five of them to target.onViewClicked. The fragment can use those fields only after the
 * constructor has run. unbind reverses the work by nulling every field and removing the five
 * listeners, and it can succeed only once. Each lookup throws if the layout lacks the id, naming
 * the field in the message.
 */
package com.seltavio.giftshop.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seltavio.giftshop.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CartFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, and a null value marks the binding as already released.
     */
    private CartFragment target;

    /**
     * The five clickable views are kept so unbind() can remove their listeners.
     */
    private View viewLlSelectAll;
    private View viewTvSelectAll;
    private View viewTvLogin;
    private View viewLlExpandFee;
    private View viewTvOrder;

    /**
     * The local view is reused for each clickable lookup, so the same object is cast into the
     * field and kept for unbind.
     */
    @UiThread
    public CartFragment_ViewBinding(final CartFragment target, View source) {
        this.target = target;

        View view;
        // The description string is used only in the exception message thrown when
        // R.id.ll_select_all is missing from source.
        view = Utils.findRequiredView(source, R.id.ll_select_all, "field 'llSelectAll' and method 'onViewClicked'");
        // castView checks that the found view is a LinearLayout and throws with the field name if
        // it is not.
        target.llSelectAll = Utils.castView(view, R.id.ll_select_all, "field 'llSelectAll'", LinearLayout.class);
        viewLlSelectAll = view;
        // DebouncingOnClickListener filters rapid repeat clicks and then forwards the clicked
        // view, so onViewClicked receives which of the five was tapped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_select_all, "field 'tvSelectAll' and method 'onViewClicked'");
        target.tvSelectAll = Utils.castView(view, R.id.tv_select_all, "field 'tvSelectAll'", TextView.class);
        viewTvSelectAll = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
        target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
        viewTvLogin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // Views without click handling are found and cast in one call, and no reference is kept
        // here because unbind has no listener to remove from them.
        target.llNoLogin = Utils.findRequiredViewAsType(source, R.id.ll_no_login, "field 'llNoLogin'", LinearLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.tvExpandFee = Utils.findRequiredViewAsType(source, R.id.tv_expand_fee, "field 'tvExpandFee'", TextView.class);
        target.ivExpandFee = Utils.findRequiredViewAsType(source, R.id.iv_expand_fee, "field 'ivExpandFee'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_expand_fee, "field 'llExpandFee' and method 'onViewClicked'");
        target.llExpandFee = Utils.castView(view, R.id.ll_expand_fee, "field 'llExpandFee'", LinearLayout.class);
        viewLlExpandFee = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.tvCalculate = Utils.findRequiredViewAsType(source, R.id.tv_caculate, "field 'tvCalculate'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_order, "field 'tvOrder' and method 'onViewClicked'");
        target.tvOrder = Utils.castView(view, R.id.tv_order, "field 'tvOrder'", TextView.class);
        viewTvOrder = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // These last two lookups come after tvOrder, but order does not matter here because each
        // one only assigns its own field.
        target.ivSelectAll = Utils.findRequiredViewAsType(source, R.id.iv_select_all, "field 'ivSelectAll'", ImageView.class);
        target.llCaculate = Utils.findRequiredViewAsType(source, R.id.ll_caculate, "field 'llCaculate'", LinearLayout.class);
    }

    /**
     * Clearing target first means a second call finds null and throws, so each binding is unbound
     * at most once.
     */
    @Override
    @CallSuper
    public void unbind() {
        CartFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling every bound field drops the fragment's references to its views, even though the
        // fragment object itself may live on.
        target.llSelectAll = null;
        target.tvSelectAll = null;
        target.tvLogin = null;
        target.llNoLogin = null;
        target.recyclerView = null;
        target.smartRefreshLayout = null;
        target.tvExpandFee = null;
        target.ivExpandFee = null;
        target.llExpandFee = null;
        target.tvCalculate = null;
        target.tvOrder = null;
        target.ivSelectAll = null;
        target.llCaculate = null;

        // Listeners are removed before the references are dropped, so a view that stays alive can
        // no longer call back into the fragment.
        viewLlSelectAll.setOnClickListener(null);
        viewLlSelectAll = null;
        viewTvSelectAll.setOnClickListener(null);
        viewTvSelectAll = null;
        viewTvLogin.setOnClickListener(null);
        viewTvLogin = null;
        viewLlExpandFee.setOnClickListener(null);
        viewLlExpandFee = null;
        viewTvOrder.setOnClickListener(null);
        viewTvOrder = null;
    }
}
