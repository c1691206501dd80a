/*
 * Hosts the invite navigation graph in fl_root and passes the launching intent's extras as the
 * graph's start arguments. On recreation it returns early, leaving the fragment manager to restore
 * the existing host instead of adding a second one.
 */
package com.seltavio.giftshop.mine;

import android.os.Bundle;

import androidx.navigation.fragment.NavHostFragment;

import com.seltavio.giftshop.R;

import e.h.app.ui.BaseActivity;

public class InviteActivity extends BaseActivity {
  /** 生命周期开始 */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_invite);
    if (savedInstanceState != null) {
      return;
    }

    NavHostFragment navHostFragment =
        NavHostFragment.create(R.navigation.nav_invite_graph, getIntent().getExtras());

    getSupportFragmentManager()
        .beginTransaction()
        .replace(R.id.fl_root, navHostFragment)
        .setPrimaryNavigationFragment(navHostFragment)
        .commit();
  }
}
