/*
 * Hosts a navigation graph in the fl_root container. It picks the address-settings graph when the
 * launching intent's startDestination extra is "AddressSet" and the account-settings graph
 * otherwise. Either way, the intent's extras become the start arguments of the chosen graph.
 */
package com.seltavio.giftshop.mine;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.navigation.fragment.NavHostFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.seltavio.giftshop.R;

import e.h.app.ui.BaseActivity;

/**
 * 编辑资料-导航activity
 */

public class AcctSetNaviActivity extends BaseActivity {

    @BindView(R.id.fl_root)
    public FrameLayout flRoot;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_acct_set);
        ButterKnife.bind(this);
        // On recreation the fragment manager restores the existing host itself; creating another
        // here would stack a second host over it.
        if (savedInstanceState != null) {
            return;
        }
        String startDestination = getIntent().getStringExtra("startDestination");
        // Any other value, including a missing extra, selects the account graph in the else
        // branch.
        if ("AddressSet".equals(startDestination)){
            NavHostFragment finalHost = NavHostFragment.create(R.navigation.nav_address_set,getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_root,finalHost).setPrimaryNavigationFragment(finalHost).commit();
        }else {
            NavHostFragment finalHost = NavHostFragment.create(R.navigation.nav_acct_set_graph,getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_root,finalHost).setPrimaryNavigationFragment(finalHost).commit();
        }
    }
}
