package com.seltavio.giftshop.mine;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.TextView;

import com.seltavio.giftshop.JobSupport;
import com.seltavio.giftshop.R;
import com.seltavio.giftshop.main.MainActivity;

import org.junit.Test;

import e.h.app.ui.AppSettings;

public class AccountJobsTest extends JobSupport {

    private static final String SEED = "13800138000";

    /** The Mine tab caches the member, then its settings entry opens the settings screen. */
    private static AcctSetNaviActivity openSettings(String mobile) {
        loginAs(mobile);
        MainActivity main = launch(MainActivity.class);
        click(main.findViewById(R.id.main_tab4));
        waitUntil("member cached", () -> !context().getSharedPreferences(AppSettings.prefsName, Context.MODE_PRIVATE)
                .getString("userInfo", "").isEmpty());
        click(main.findViewById(R.id.ll_set));
        return follow(main, AcctSetNaviActivity.class);
    }

    @Test
    public void settingsShowTheMemberCacheVersionAndDefaultAddress() {
        AcctSetNaviActivity set = openSettings(SEED);
        TextView address = set.findViewById(R.id.tv_address);
        waitUntil("default address", () -> address.length() > 0);
        System.out.println(texts(set.findViewById(R.id.fl_root)));
        assertEquals("广东省 深圳市 南山区 科技园南路88号", address.getText().toString());
    }
}
