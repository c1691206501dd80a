/*
 * Shows the category page. initView sets up pull-to-refresh with load-more off, builds the outer
 * ClassifyAdapter over the categories list and requests the data, and a pull runs the same
 * request. requestCategories fetches all categories with the stored token. On success
 * showCategories ends the refresh and replaces the list contents in place, while an error only
 * ends the refresh. A tap on any sub-category opens GoodsNaviActivity with that sub-category's id
 * as categoryId.
 */
package com.seltavio.giftshop.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.seltavio.giftshop.bean.CategoryBean;
import com.seltavio.giftshop.main.adapter.ClassifyAdapter;
import com.seltavio.giftshop.shop.GoodsNaviActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.ui.binding.ClassifyBinding;
import app.ui.refresh.GrayRefreshHeader;
import e.h.app.ui.BaseActivity;
import e.h.app.ui.BaseFragment;
import app.net.LoginFailureTransformer;
import app.net.ResultConsumer;
import app.network.client.ServiceProvider;
import com.shop.app.util.ClickUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 分类界面：一级分类及其二级分类，点击二级分类打开该分类的商品列表
 */
public class ClassifyFragment extends BaseFragment implements OnRefreshListener {

    /**
     * Set in onCreateView, and initView and both request callbacks dereference it, so they need
     * the view to exist first.
     */
    private ClassifyBinding binding;

    /**
     * The adapter holds this same list; showCategories clears and refills it.
     */
    private List<CategoryBean> categories;
    private ClassifyAdapter classifyAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the returned root is attached by the fragment machinery
        // itself.
        binding = ClassifyBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void initView() {
        binding.refreshLayout.setRefreshHeader(new GrayRefreshHeader(getContext()));
        binding.refreshLayout.setOnRefreshListener(this);
        // All categories come in one request, so load-more is turned off.
        binding.refreshLayout.setEnableLoadMore(false);

        categories = new ArrayList<>();
        // This listener goes to every child list, and the outer list's own rows get no tap handler
        // here.
        classifyAdapter = new ClassifyAdapter(categories, new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                // adapter is the tapped row's sub-category list.
                CategoryBean.FoodsBean item = (CategoryBean.FoodsBean) adapter.getData().get(position);
                Intent intent = new Intent(getContext(), GoodsNaviActivity.class);
                // The receiving activity has to read the same categoryId key to get this id.
                intent.putExtra("categoryId", item.getId());
                startActivity(intent);
            }
        });
        binding.list.setAdapter(classifyAdapter);

        // The first load happens here, and later loads come only from onRefresh.
        requestCategories();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A pull reruns the full request, and the previous categories stay on screen until new
        // data arrives.
        requestCategories();
    }

    private void requestCategories() {
        // getActivity is cast to BaseActivity for ResultConsumer, so a host that is not a
        // BaseActivity makes the cast throw ClassCastException. On error the second consumer only
        // stops the refresh header and leaves the list unchanged.
        ServiceProvider.getUserService().getCategories(getToken2())
                .compose(new LoginFailureTransformer<>())
                .subscribe(new ResultConsumer<>((BaseActivity) getActivity(), data -> showCategories(data)),
                        e1 -> binding.refreshLayout.finishRefresh());
    }

    /**
     * A null result leaves the current categories in place.
     */
    private void showCategories(List<CategoryBean> data) throws IOException {
        // Finishing before the null check ends the spinner even when data is null.
        binding.refreshLayout.finishRefresh();
        if (data != null) {
            // The same list object is cleared and refilled because the adapter holds it, and a new
            // list would leave the adapter showing the old one. For example, three old categories
            // and five new ones leave the list holding just the five.
            categories.clear();
            categories.addAll(data);
            // Redraws every row, and convert then builds a new child adapter for each.
            classifyAdapter.notifyDataSetChanged();
        }
    }
}
