/*
 * Handles an incoming link URI and always finishes itself. Only a URI whose host is "goods" and
 * whose path is non-empty opens anything. The path without its first character becomes the goodsId
 * argument of a deep link into the goods detail destination, hosted by GoodsNaviActivity. For
 * example, path "/123" gives goodsId "123".
 */
package com.seltavio.giftshop.main;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.navigation.NavDeepLinkBuilder;

import com.seltavio.giftshop.R;
import com.seltavio.giftshop.shop.GoodsNaviActivity;

import e.h.app.ui.BaseActivity;

/**
 * 外链跳转的中转页
 */
public class OutLinkedActivity extends BaseActivity {



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_out_linked);
        Log.d("OutLinked", "LoginActivity onCreate");

        Uri data = getIntent().getData();
        //空处理
        if (data != null && data.getHost() != null && data.getHost().equals("goods")
                && data.getPath() != null && !data.getPath().isEmpty()) {
            String path = data.getPath();
            Bundle bundle = new Bundle();
            // Drops the leading slash; a path of just "/" yields an empty goodsId.
            bundle.putString("goodsId", path.substring(1));
            // Builds a task stack from the navigation graph, so the detail screen opens with its
            // graph's back stack rather than on top of this activity.
            new NavDeepLinkBuilder(this)
                    .setGraph(R.navigation.nav_goods_list_graph)
                    .setDestination(R.id.fragment_goods_detail)
                    .setArguments(bundle)
                    .setComponentName(GoodsNaviActivity.class)
                    .createTaskStackBuilder()
                    .startActivities();
            finish();
        } else {

            finish();
        }
    }
}
