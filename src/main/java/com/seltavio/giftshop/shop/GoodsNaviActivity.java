package com.seltavio.giftshop.shop;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;

import com.seltavio.giftshop.R;

import e.h.app.ui.BaseActivity;

/**
 * 商品导航activity：商品列表、搜索、详情、下单、支付
 */
public class GoodsNaviActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_list);
        // A restored host is reused; otherwise the host starts without a graph and commitNow
        // creates it, so its controller exists below.
        NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.fl_root);
        if (navHostFragment == null) {
            navHostFragment = new NavHostFragment();
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_root, navHostFragment)
                    .setPrimaryNavigationFragment(navHostFragment)
                    .commitNow();
        }
        // The extra "startDestination" picks the first screen; none or any other value keeps the
        // graph's own start, the goods list. The intent extras become its arguments, and a deep
        // link in the intent (OutLinkedActivity) is still handled by setGraph.
        NavController navController = navHostFragment.getNavController();
        NavGraph graph = navController.getNavInflater().inflate(R.navigation.nav_goods_list_graph);
        String startDestination = getIntent().getStringExtra("startDestination");
        if ("GoodsDetail".equals(startDestination)) {
            graph.setStartDestination(R.id.fragment_goods_detail);
        } else if ("GoodsSearch".equals(startDestination)) {
            graph.setStartDestination(R.id.fragment_search_goods);
        } else if ("GoodsOrder".equals(startDestination)) {
            graph.setStartDestination(R.id.fragment_goods_order);
        } else if ("GoodsOrderPay".equals(startDestination)) {
            graph.setStartDestination(R.id.fragment_pay);
        }
        navController.setGraph(graph, getIntent().getExtras());
    }
}
