/*
 * Shows the user's orders in five swipeable tabs, each a MyOrderListFragment created with a status
 * key: all, nopay, noexpress, hasexpress and end. Tab labels come from tabTitles and pages from
 * myOrderFragments at the same index, so the two lists must stay in step. The caller's "tag" extra
 * is compared against the tab labels and picks the page shown first, and the back button finishes
 * the activity.
 */
package com.seltavio.giftshop.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.seltavio.giftshop.R;
import com.seltavio.giftshop.mine.fragment.MyOrderListFragment;

import e.h.app.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 全部订单activity
 */
public class AllOrderActivity extends BaseActivity {

    @BindView(R.id.rl_title)
    public RelativeLayout rlTitle;
    @BindView(R.id.tl_top)
    public TabLayout tlTop;
    @BindView(R.id.vp_main)
    public ViewPager vpMain;

    @BindView(R.id.tv_title)
    public TextView tvTitle;

    /**
     * Holds the "tag" extra, which may be null if the caller did not set it; the equals checks
     * below are written to tolerate that.
     */
    private String initTag = "";
    private List<MyOrderListFragment> myOrderFragments;
    private List<String> tabTitles;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_order);
        ButterKnife.bind(this);
        tvTitle.setText("全部订单");
        initTag = getIntent().getStringExtra("tag");
        myOrderFragments = new ArrayList<>();
        tabTitles = new ArrayList<>();
        tabTitles.add("全部");
        tabTitles.add("待付款");
        tabTitles.add("待发货");
        tabTitles.add("待收货");
        tabTitles.add("已完成");
        myOrderFragments.add(MyOrderListFragment.newInstance("all"));
        myOrderFragments.add(MyOrderListFragment.newInstance("nopay"));
        myOrderFragments.add(MyOrderListFragment.newInstance("noexpress"));
        myOrderFragments.add(MyOrderListFragment.newInstance("hasexpress"));
        myOrderFragments.add(MyOrderListFragment.newInstance("end"));
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page reaches the resumed
        // state; neighbouring pages kept by the pager stay started.
        vpMain.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(),FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return myOrderFragments==null?0:myOrderFragments.size();
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Returns the instance built in onCreate rather than a new one, so position i
                // always maps to the status key at index i.
                return myOrderFragments.get(position);
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return tabTitles.get(position);
            }
        });
        // Builds one tab per page, labelled by getPageTitle, and keeps tab and page selection in
        // sync.
        tlTop.setupWithViewPager(vpMain);
        // For example, tag "待发货" selects page 2, the noexpress list; a null or unmatched tag
        // leaves page 0, the all list.
        if ("待付款".equals(initTag)){
            vpMain.setCurrentItem(1);
        }else if ("待发货".equals(initTag)){
            vpMain.setCurrentItem(2);
        }else if ("待收货".equals(initTag)){
            vpMain.setCurrentItem(3);
        }else if ("已完成".equals(initTag)){
            vpMain.setCurrentItem(4);
        }
    }

    @OnClick(R.id.ib_back)
    public void onViewClicked(View view) {
        finish();
    }
}
