package com.seltavio.giftshop.taoyouzhan;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewParent;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.seltavio.giftshop.JobSupport;
import com.seltavio.giftshop.R;
import com.seltavio.giftshop.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;

import java.util.List;

import stubserver.StubServer;

public class OilJobsTest extends JobSupport {
    private static final String MOBILE = StubServer.SEED_MOBILE;

    /** The user lets the app locate them, by the 科技园 station (22.5405, 113.9530), and is logged in. */
    @Before
    public void locatedAndLoggedIn() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) context().getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(22.54);
        here.setLongitude(113.9525);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        loginAs(MOBILE);
    }

    @Test
    public void homeIconListsStationsNearTheReportedLocation() {
        MainActivity main = launch(MainActivity.class);
        View icon = main.findViewById(R.id.iv_oil_station);
        waitUntil("oil-station icon", () -> icon.getVisibility() == View.VISIBLE);
        click(icon);
        AddOilActivity oil = follow(main, AddOilActivity.class);
        RecyclerView list = oil.findViewById(R.id.recycler_view);
        waitUntil("stations", () -> texts(list).contains("中石化科技园加油站"));

        assertArrayEquals(new String[]{"113.9525", "22.54"}, server.location(MOBILE));
        List<String> shown = texts(list);
        System.out.println(shown);
        assertTrue(shown.contains("已选 92#汽油"));
        assertTrue(shown.contains("¥6.94"));
        assertTrue(shown.contains("可抵扣¥0.74元/升"));
        assertTrue(shown.contains("国标价¥7.68"));
        // 21 stations sell 92#: the nearest in the header, 19 rows after the placeholder, one more on page 2
        assertEquals(1 + 20, list.getAdapter().getItemCount());
        ((SmartRefreshLayout) oil.findViewById(R.id.smart_refresh_layout)).autoLoadMore();
        waitUntil("page 2", () -> list.getAdapter().getItemCount() == 1 + 21);
    }

    @Test
    public void stationDetailPicksOilAndGunThenOpensThePayLink() {
        AddOilActivity oil = openStations();
        click(row(viewWithText(oil.findViewById(R.id.recycler_view), "中石油深南大道加油站")));
        AddOilDetailActivity detail = follow(oil, AddOilDetailActivity.class);
        View root = detail.getWindow().getDecorView();
        waitUntil("detail", () -> texts(root).contains("92#"));
        System.out.println(texts(root));
        assertTrue(texts(root).contains("6.92"));

        click(row(viewWithText(detail.findViewById(R.id.rl_oil_type), "95#")));
        assertTrue(texts(root).contains("7.38"));
        assertTrue(texts(detail.findViewById(R.id.rl_oil_muzzle)).contains("5"));
        click(row(viewWithText(detail.findViewById(R.id.rl_oil_muzzle), "6")));
        click(detail.findViewById(R.id.tv_next_step));
        waitUntil("pay link", () -> shadowOf(detail).peekNextStartedActivity() != null);
        WebPayActivity pay = follow(detail, WebPayActivity.class);
        assertEquals("支付", pay.getTitle().toString());
        assertEquals(server.oilUrl() + "pay/1", shadowOf(findWebView(pay.getWindow().getDecorView())).getLastLoadedUrl());
    }

    private AddOilActivity openStations() {
        AddOilActivity oil = launch(AddOilActivity.class);
        View list = oil.findViewById(R.id.recycler_view);
        waitUntil("stations", () -> texts(list).contains("中石化科技园加油站"));
        return oil;
    }

    /** The list row (the RecyclerView's child) that holds v: a tap on a row lands on it. */
    private static View row(View v) {
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    private static WebView findWebView(View v) {
        if (v instanceof WebView) {
            return (WebView) v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                WebView w = findWebView(((android.view.ViewGroup) v).getChildAt(i));
                if (w != null) {
                    return w;
                }
            }
        }
        return null;
    }
}
