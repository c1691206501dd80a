/*
 * Robolectric tests for the oil-station screens: the station list reached from the home icon and
 * its paging, the grade chooser, a station's detail with oil and gun choice leading to the pay
 * page, and navigation through an installed map app. Before each test, location permissions are
 * granted, the GPS provider is enabled with a last known fix at 22.54, 113.9525, and the seed
 * member is logged in. The tests read a screen as the ordered texts under a view and click a text
 * by climbing from it to its list row. The names, prices and counts they expect are those the stub
 * server answers with.
 */
package com.seltavio.giftshop.taoyouzhan;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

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

import java.util.Arrays;

import stubserver.StubServer;

public class OilJobsTest extends JobSupport {
    /**
     * The seed member, whose mobile is also the key under which the server's reported location is
     * read.
     */
    private static final String MOBILE = StubServer.SEED_MOBILE;

    /** The user lets the app locate them, by the 科技园 station (22.5405, 113.9530), and is logged in. */
    @Before
    public void locatedAndLoggedIn() throws ReflectiveOperationException {
        // Granted up front, so the location can be read without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) context().getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        // This fix differs from the station's own 22.5405, 113.9530 used in the map link, so the
        // list shows a distance of 76.0 m rather than zero.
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

        // The server holds the reported location as longitude, then latitude, exactly as the fix
        // was set.
        assertArrayEquals(new String[]{"113.9525", "22.54"}, server.location(MOBILE));
        // The header's sort and grade labels come first, then the nearest station's name, address,
        // distance split into value and unit, price, discount, list price and button.
        assertEquals(Arrays.asList("离我最近", "已选 92#汽油", "中石化科技园加油站", "深圳市南山区科苑南路2001号", "76.0", "m",
                "¥6.94", "可抵扣¥0.74元/升", "国标价¥7.68", "去加油"), texts(list).subList(0, 10));
        // 21 stations sell 92#: the nearest in the header, 19 rows after the placeholder, the last on page 2
        assertEquals(1 + 20, list.getAdapter().getItemCount());
        ((SmartRefreshLayout) oil.findViewById(R.id.smart_refresh_layout)).autoLoadMore();
        // The second page adds one row, the 21st station.
        waitUntil("page 2", () -> list.getAdapter().getItemCount() == 1 + 21);
    }

    @Test
    public void stationDetailPicksOilAndGunThenOpensThePayLink() {
        AddOilActivity oil = openStations();
        click(row(viewWithText(oil.findViewById(R.id.recycler_view), "中石油深南大道加油站")));
        AddOilDetailActivity detail = follow(oil, AddOilDetailActivity.class);
        View root = detail.getWindow().getDecorView();
        waitUntil("detail", () -> texts(root).contains("92#"));
        // Price is split into ¥ and 6.92, and for the default 92# the guns are 1 to 4.
        assertEquals(Arrays.asList("中石油深南大道加油站", "深圳市南山区深南大道9678号", "894.0", "m", "¥", "6.92", "可抵扣¥0.76元/升",
                "油号", "92#", "95#", "枪号", "1", "2", "3", "4", "下一步"), texts(root));

        click(row(viewWithText(detail.findViewById(R.id.rl_oil_type), "95#")));
        // Picking 95# swaps the price and discount and replaces the guns with 5 and 6.
        assertTrue(texts(root).containsAll(Arrays.asList("7.38", "可抵扣¥0.79元/升")));
        assertEquals(Arrays.asList("5", "6"), texts(detail.findViewById(R.id.rl_oil_muzzle)));
        click(row(viewWithText(detail.findViewById(R.id.rl_oil_muzzle), "6")));
        click(detail.findViewById(R.id.tv_next_step));
        // The pay page is only started once the server has answered, so the test waits for it.
        waitUntil("pay link", () -> shadowOf(detail).peekNextStartedActivity() != null);
        WebPayActivity pay = follow(detail, WebPayActivity.class);
        assertEquals("支付", ((TextView) pay.findViewById(R.id.tv_title)).getText().toString());
        // The page loads the server's oil base URL plus pay/1.
        assertEquals(server.oilUrl() + "pay/1", shadowOf(webView(pay.getWindow().getDecorView())).getLastLoadedUrl());
        click(pay.findViewById(R.id.ib_back));
        assertTrue(pay.isFinishing());
    }

    @Test
    public void gradeChooserReloadsForTheGradeAndHintsWhenNoStationSellsIt() {
        AddOilActivity oil = openStations();
        View list = oil.findViewById(R.id.recycler_view);
        chooseGrade(list, "95#");
        // The list reloads for 95#, and the nearest station is still the third text, after the two
        // header labels.
        waitUntil("95# prices", () -> texts(list).containsAll(Arrays.asList("已选 95#汽油", "¥7.40")));
        assertEquals("中石化科技园加油站", texts(list).get(2));

        chooseGrade(list, "0#");
        waitUntil("empty hint", () -> texts(list).contains("附近暂无油站"));
        // No station sells 0#, so only the grade label and the empty hint remain.
        assertEquals(Arrays.asList("已选 0#柴油", "附近暂无油站"), texts(list));
    }

    @Test
    public void detailNeedsAGunToPayAndAnInstalledMapAppToNavigate() {
        AddOilActivity oil = openStations();
        click(oil.findViewById(R.id.tv_add_oil));
        AddOilDetailActivity detail = follow(oil, AddOilDetailActivity.class);
        waitUntil("detail", () -> texts(detail.findViewById(R.id.rl_oil_muzzle)).contains("1"));
        // Without a chosen gun, next only toasts; peekNextStartedActivity confirms that nothing
        // started, without taking anything off the queue.
        click(detail.findViewById(R.id.tv_next_step));
        assertEquals("请选择枪号", toast());
        assertEquals(null, shadowOf(detail).peekNextStartedActivity());

        click(detail.findViewById(R.id.ll_distance));
        assertEquals("您未安装地图应用", toast());
        ShadowPackageManager pm = shadowOf(detail.getPackageManager());
        PackageInfo amap = new PackageInfo();
        amap.packageName = "com.autonavi.minimap";
        // Installing the package alone is not enough: an activity with a VIEW filter for the
        // androidamap scheme is added, so that a navigation intent resolves to it.
        pm.installPackage(amap);
        ComponentName navi = new ComponentName(amap.packageName, "Navi");
        pm.addActivityIfNotPresent(navi);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("androidamap");
        pm.addIntentFilterForActivity(navi, filter);
        click(detail.findViewById(R.id.ll_distance));
        // The chooser offers only the installed map app, plus cancel.
        View chooser = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals(Arrays.asList("高德地图", "取消"), texts(chooser));
        click(row(viewWithText(chooser, "高德地图")));
        Intent view = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The link carries the station's coordinates 22.5405, 113.9530, not the user's fix.
        assertEquals("androidamap://navi?sourceApplication=com.example.app&lat=22.5405&lon=113.9530&dev=0", view.getDataString());
    }

    /**
     * Opens the list directly instead of through home, relying on the location and login from
     * setup.
     */
    private AddOilActivity openStations() {
        AddOilActivity oil = launch(AddOilActivity.class);
        View list = oil.findViewById(R.id.recycler_view);
        waitUntil("stations", () -> texts(list).contains("中石化科技园加油站"));
        return oil;
    }

    /**
     * Opens the grade dialog from the header's chooser and taps the row for the grade in the
     * latest dialog.
     */
    private static void chooseGrade(View list, String grade) {
        click(list.findViewById(R.id.ll_chose_oil_type));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        click(row(viewWithText(dialog, grade)));
    }

    /** The list row (the RecyclerView's child) that holds v: a tap on a row lands on it. */
    private static View row(View v) {
        // v must sit inside a RecyclerView row; the loop climbs until the parent is the
        // RecyclerView itself.
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /**
     * Depth-first search for the first WebView in the tree; returns null when there is none.
     */
    private static WebView webView(View v) {
        if (v instanceof WebView) {
            return (WebView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WebView w = webView(((ViewGroup) v).getChildAt(i));
                if (w != null) {
                    return w;
                }
            }
        }
        return null;
    }
}
