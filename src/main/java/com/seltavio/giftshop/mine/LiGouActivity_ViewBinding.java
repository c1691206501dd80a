/*
 * Binds an activity's layout views to its fields and sends clicks on seven of them to one handler,
 * then undoes this on unbind. The two-argument constructor finds each id under the source view,
 * casts it to the field's type and stores it on the target. For each clickable view it also keeps
 * its own reference and attaches a debouncing listener that calls target.onViewClicked with the
 * clicked view. unbind clears the target's fields, removes those listeners through the kept
 * references and may run only once.
 */
package com.seltavio.giftshop.mine;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seltavio.giftshop.R;

public class LiGouActivity_ViewBinding implements Unbinder {
    /**
     * Kept so unbind can reach the activity's fields; a null value marks the bindings as already
     * cleared.
     */
    private LiGouActivity target;

    /**
     * This and the six fields below hold only the clickable views, so their listeners can still be
     * removed after the target's fields are set to null.
     */
    private View ibBackView;
    private View tvTitleView;
    private View tvRightView;
    private View tvUpgradeVipView;
    private View ivLigouProtocalView;
    private View tvVipProtocalView;
    private View tvLigouProtocalView;

    @UiThread
    public LiGouActivity_ViewBinding(LiGouActivity target) {
        // Searches the whole window, so the activity's content must already be set; otherwise the
        // first required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LiGouActivity_ViewBinding(final LiGouActivity target, View source) {
        this.target = target;

        // A missing id makes the lookup throw, with the quoted description naming the field in the
        // message.
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
        // The local view is reused for each clickable view: find it, cast it into the field,
        // remember it, then attach the listener.
        View view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
        target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
        ibBackView = view;
        // The listener captures the final target, so it keeps the activity reachable until unbind
        // removes it. The debouncing base drops a click that follows an accepted one too quickly,
        // so a double tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onViewClicked'");
        target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
        tvTitleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
        target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
        tvRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // The title bar is bound without a listener, so no reference is kept for it.
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_upgrade_vip, "field 'tvUpgradeVip' and method 'onViewClicked'");
        target.tvUpgradeVip = Utils.castView(view, R.id.tv_upgrade_vip, "field 'tvUpgradeVip'", TextView.class);
        tvUpgradeVipView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_ligou_protocal, "field 'ivLigouProtocal' and method 'onViewClicked'");
        target.ivLigouProtocal = Utils.castView(view, R.id.iv_ligou_protocal, "field 'ivLigouProtocal'", ImageView.class);
        ivLigouProtocalView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_vip_protocal, "field 'tvVipProtocal' and method 'onViewClicked'");
        target.tvVipProtocal = Utils.castView(view, R.id.tv_vip_protocal, "field 'tvVipProtocal'", TextView.class);
        tvVipProtocalView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_ligou_protocal, "field 'tvLigouProtocal' and method 'onViewClicked'");
        target.tvLigouProtocal = Utils.castView(view, R.id.tv_ligou_protocal, "field 'tvLigouProtocal'", TextView.class);
        tvLigouProtocalView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // These two layouts are plain field bindings with no click handling.
        target.llVip = Utils.findRequiredViewAsType(source, R.id.ll_vip, "field 'llVip'", LinearLayout.class);
        target.llUpgradeVip = Utils.findRequiredViewAsType(source, R.id.ll_upgrade_vip, "field 'llUpgradeVip'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LiGouActivity target = this.target;
        // A second call reaches this branch because the first call set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the field writes, so any later call fails at the check above.
        this.target = null;

        target.scrollView = null;
        target.ibBack = null;
        target.tvTitle = null;
        target.tvRight = null;
        target.rlTitle = null;
        target.tvUpgradeVip = null;
        target.ivLigouProtocal = null;
        target.tvVipProtocal = null;
        target.tvLigouProtocal = null;
        target.llVip = null;
        target.llUpgradeVip = null;

        // Removing each listener drops its captured reference to the activity; nulling the kept
        // view then releases the view as well.
        ibBackView.setOnClickListener(null);
        ibBackView = null;
        tvTitleView.setOnClickListener(null);
        tvTitleView = null;
        tvRightView.setOnClickListener(null);
        tvRightView = null;
        tvUpgradeVipView.setOnClickListener(null);
        tvUpgradeVipView = null;
        ivLigouProtocalView.setOnClickListener(null);
        ivLigouProtocalView = null;
        tvVipProtocalView.setOnClickListener(null);
        tvVipProtocalView = null;
        tvLigouProtocalView.setOnClickListener(null);
        tvLigouProtocalView = null;
    }
}
