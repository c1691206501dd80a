/*
 * Connects a HomeFragment to its inflated layout by looking up each view by id, storing it in the
 * fragment's matching field and routing taps on five views to onViewClicked. The constructor must
 * run after the layout exists, and unbind undoes it by nulling the fragment's view fields and
 * removing the click listeners. Calling unbind a second time throws, because the target reference
 * is cleared on the first call.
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
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sunfusheng.marqueeview.MarqueeView;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind, which treats a null value as already unbound.
     */
    private HomeFragment target;

    /**
     * The five clickable views are kept so unbind() can remove their listeners.
     */
    private View viewOilStation;
    private View viewSearch;
    private View viewRank;
    private View viewRedVip;
    private View viewInviteRedPacket;

    @UiThread
    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an exception naming the field if the id is missing or
        // has another type, so a layout change shows up when binding, not later as a null.
        target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
        target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.rlClassify = Utils.findRequiredViewAsType(source, R.id.rl_classify, "field 'rlClassify'", RecyclerView.class);
        target.rlFingGoods = Utils.findRequiredViewAsType(source, R.id.rl_fing_goods, "field 'rlFingGoods'", RecyclerView.class);
        target.llFindGoods = Utils.findRequiredViewAsType(source, R.id.ll_find_goods, "field 'llFindGoods'", LinearLayout.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.rlHotSale = Utils.findRequiredViewAsType(source, R.id.rl_hot_sale, "field 'rlHotSale'", RecyclerView.class);
        target.llSearchHint = Utils.findRequiredViewAsType(source, R.id.ll_search_hint, "field 'llSearchHint'", LinearLayout.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.llBannerView = Utils.findRequiredViewAsType(source, R.id.ll_banner_view, "field 'llBannerView'", LinearLayout.class);
        target.marqueeView = Utils.findRequiredViewAsType(source, R.id.marqueeView, "field 'marqueeView'", MarqueeView.class);
        // The oil-station view is both a field and a click target, so it is found once and then
        // cast, and the same view gets the listener.
        View view  = Utils.findRequiredView(source, R.id.iv_oil_station, "field 'iv_oil_station' and method 'onViewClicked'");
        target.iv_oil_station = Utils.castView(view, R.id.iv_oil_station, "field 'iv_oil_station'", QMUIRadiusImageView.class);
        viewOilStation = view;
        // DebouncingOnClickListener drops further clicks that arrive right after one is handled,
        // on top of the fragment's own fast-click check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // Views bound only for clicks are never stored in the fragment; the binding keeps them so
        // it can detach their listeners later.
        view = Utils.findRequiredView(source, R.id.ll_search, "method 'onViewClicked'");
        viewSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_rank, "method 'onViewClicked'");
        viewRank = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_red_vip, "method 'onViewClicked'");
        viewRedVip = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_invite_red_packet, "method 'onViewClicked'");
        viewInviteRedPacket = view;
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
        // Reading target into a local before nulling the field lets the rest of the method still
        // reach the fragment while any later call sees null.
        HomeFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivSearch = null;
        target.tvSearch = null;
        target.banner = null;
        target.rlClassify = null;
        target.rlFingGoods = null;
        target.llFindGoods = null;
        // Nulling smartRefreshLayout is what makes onResume and waitAndFinishRefresh skip their
        // work once the views are gone.
        target.smartRefreshLayout = null;
        target.rlHotSale = null;
        target.llSearchHint = null;
        target.tvDate = null;
        target.llBannerView = null;
        target.marqueeView = null;
        target.iv_oil_station = null;

        // Listeners are removed so the views no longer hold a reference back to the fragment
        // through the anonymous listeners.
        viewOilStation.setOnClickListener(null);
        viewOilStation = null;
        viewSearch.setOnClickListener(null);
        viewSearch = null;
        viewRank.setOnClickListener(null);
        viewRank = null;
        viewRedVip.setOnClickListener(null);
        viewRedVip = null;
        viewInviteRedPacket.setOnClickListener(null);
        viewInviteRedPacket = null;
    }
}
