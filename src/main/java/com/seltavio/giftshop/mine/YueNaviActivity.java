/*
 * Activity that only sets the activity_yue_navi layout after the base class's onCreate runs and
 * adds no behaviour of its own.
 */
package com.seltavio.giftshop.mine;

import android.os.Bundle;

import com.seltavio.giftshop.R;

import e.h.app.ui.BaseActivity;

public class YueNaviActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yue_navi);
    }
}
