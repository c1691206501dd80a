/*
 * Sets activity_add_oil as its content after BaseActivity's onCreate has run; it does nothing
 * else.
 */
package com.seltavio.giftshop.taoyouzhan;

import android.os.Bundle;

import com.seltavio.giftshop.R;

import e.h.app.ui.BaseActivity;

/**
 * 淘油站-附近油站列表，页面内容在 AddOilFragment
 */
public class AddOilActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_oil);
    }
}
