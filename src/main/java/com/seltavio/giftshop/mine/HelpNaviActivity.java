package com.seltavio.giftshop.mine;

import android.os.Bundle;

import com.seltavio.giftshop.R;

import e.h.app.ui.BaseActivity;

/**
 * 帮助中心-导航activity
 */
public class HelpNaviActivity extends BaseActivity {

    /**
     * Only inflates activity_help_navi, whose NavHostFragment holds the help graph.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_navi);
    }
}
