/*
 * Hosts the login flow. On first creation it puts a NavHostFragment for nav_login_graph into
 * fl_root and passes the launching intent's extras as the start destination's arguments.
 */
package com.seltavio.giftshop.start;

import android.os.Bundle;

import androidx.navigation.fragment.NavHostFragment;

import com.seltavio.giftshop.R;

import e.h.app.ui.BaseActivity;

public class LoginActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // On recreation the fragment manager restores the existing host, and replacing it again
        // would throw away the restored navigation state.
        if (savedInstanceState == null) {
            NavHostFragment navHostFragment = NavHostFragment.create(R.navigation.nav_login_graph, getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_root, navHostFragment)
                    .setPrimaryNavigationFragment(navHostFragment)
                    .commit();
        }
    }
}
