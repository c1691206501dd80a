/*
 * Robolectric tests for the account settings screens, run against the stub server: profile labels,
 * cache clearing, update check, policies, log-out, nickname, avatar upload and the address book.
 * openSettings logs in and opens the Mine tab until the member is cached in shared preferences. It
 * then taps the settings entry and waits in onSettings for the default address; tests that come
 * back to the settings page call onSettings again before reading it. Address tests open the list
 * either from settings or by launching AcctSetNaviActivity straight at its address destination,
 * then check both the screen and the server's stored addresses. The static main field links
 * openSettings to the log-out test, which checks that the main screen closes too.
 */
package com.seltavio.giftshop.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.seltavio.giftshop.JobSupport;
import com.seltavio.giftshop.R;
import com.seltavio.giftshop.bean.AddressBean;
import com.seltavio.giftshop.main.MainActivity;
import com.seltavio.giftshop.main.WebActivity;
import com.seltavio.giftshop.start.LoginActivity;
import com.blankj.utilcode.util.Utils;
import com.wildma.pictureselector.PictureSelectActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.Map;

import e.h.app.ui.AppSettings;

public class AccountJobsTest extends JobSupport {

    /**
     * The seed member's mobile; addresses() and the expected names and addresses all belong to
     * this account.
     */
    private static final String SEED = "13800138000";

    /** The main screen the settings were opened from. */
    static MainActivity main;

    static SharedPreferences prefs() {
        // The app's private preferences file named in AppSettings. The member cache under userInfo
        // and the emptying done by log-out are both checked through it.
        return context().getSharedPreferences(AppSettings.prefsName, Context.MODE_PRIVATE);
    }

    /** The Mine tab caches the member, then its settings entry opens the settings screen. */
    static AcctSetNaviActivity openSettings(String mobile) {
        loginAs(mobile);
        main = launch(MainActivity.class);
        click(main.findViewById(R.id.main_tab4));
        // The settings entry is tapped only after the Mine tab has written userInfo, so the
        // settings screen opens with the member already cached.
        waitUntil("member cached", () -> !prefs().getString("userInfo", "").isEmpty());
        click(main.findViewById(R.id.ll_set));
        return onSettings(follow(main, AcctSetNaviActivity.class));
    }

    /** Waits until the settings screen has its default address from the server. */
    static AcctSetNaviActivity onSettings(AcctSetNaviActivity set) {
        // tv_address is looked up fresh on each poll because it may be absent while the settings
        // page is still coming back after a back navigation. Both checks together wait for the
        // page and then its address.
        waitUntil("default address", () -> set.findViewById(R.id.tv_address) != null
                && ((TextView) set.findViewById(R.id.tv_address)).length() > 0);
        return set;
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The latest dialog shows this hint; the user taps this button. */
    static void confirm(String hint, String button) {
        // Reads the latest dialog's view tree and fails if the hint is absent, then clicks the
        // view whose text is the button label.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(texts(dialog).contains(hint));
        click(viewWithText(dialog, button));
    }

    /** The address list row showing this name. */
    private static View row(Activity a, String name) {
        ViewGroup list = a.findViewById(R.id.recyclerView);
        // Only rows currently attached to the list are searched. A name scrolled off screen fails
        // just like a missing one, with the visible texts in the message.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(name)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + name + " in " + texts(list));
    }

    /** The region popup EditAddr opened: province, city and area wheels. */
    private static View regionPopup() {
        // The latest popup window recorded by the application's shadow, so this must be called
        // right after the tap that opens it.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    private static List<Map<String, Object>> addresses() {
        // Returns the server's list in stored order. Tests index into it: 0 and 1 are the two
        // addresses present at start, and 2 is one added.
        return server.addresses(SEED);
    }

    @Test
    public void settingsShowTheMemberAndDefaultAddressAndOpenTheirScreens() throws Exception {
        AcctSetNaviActivity set = openSettings(SEED);
        assertEquals("广东省 深圳市 南山区 科技园南路88号", text(set, R.id.tv_address));
        assertEquals("礼购会员", text(set, R.id.tv_nickname));
        assertEquals("V1.0.3", text(set, R.id.tv_version));
        android.content.pm.PackageInfo app = set.getPackageManager().getPackageInfo(set.getPackageName(), 0);
        // The version label leaves out the version code, which the package info reports as 4.
        assertEquals("V1.0.3 4", "V" + app.versionName + " " + app.getLongVersionCode());
        // The cache size depends on the runtime, so only its form is checked: digits followed by
        // M.
        assertTrue(text(set, R.id.tv_cache).matches("\\d+M"));
        click(set.findViewById(R.id.ll_nickname));
        assertEquals("礼购会员", text(set, R.id.et_nickname));
        click(set.findViewById(R.id.ib_back));
        // After each back, onSettings waits for the settings page again before the next entry is
        // looked up.
        click(onSettings(set).findViewById(R.id.ll_address));
        waitUntil("address list", () -> texts(set.findViewById(R.id.recyclerView)).contains("李四"));
        click(set.findViewById(R.id.ib_back));
        click(onSettings(set).findViewById(R.id.ll_account));
        assertEquals(SEED, text(set, R.id.tv_phone));
    }

    @Test
    public void clearCacheCheckForUpdateAndReadThePolicies() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // On a device the library's own UtilsFileProvider does this at start; Robolectric creates no providers.
        Utils.init(RuntimeEnvironment.getApplication());
        // A file of 3 << 20 = 3,145,728 bytes (3 MiB) in the cache dir makes the label read 3M
        // before clearing.
        try (RandomAccessFile junk = new RandomAccessFile(new File(context().getCacheDir(), "junk"), "rw")) {
            junk.setLength(3 << 20);
        }
        AcctSetNaviActivity set = openSettings(SEED);
        assertEquals("3M", text(set, R.id.tv_cache));
        click(set.findViewById(R.id.ll_clear_cache));
        waitForToast("清除成功");
        assertEquals("0M", text(set, R.id.tv_cache));
        // cleared while the user, the loader dismissed, went on to the address list: the label is redone on return
        idle(600);
        // A raw performClick replaces click so the test controls each step. The loader dialog is
        // cancelled at once, and the earlier toast is reset, so waitForToast can only see the
        // second clear's toast.
        set.findViewById(R.id.ll_clear_cache).performClick();
        ShadowDialog.getLatestDialog().cancel();
        ShadowToast.reset();
        ShadowSystemClock.advanceBy(Duration.ofMillis(600));
        // only the tap's debounce lifts; the cleaning's answer still waits
        shadowOf(Looper.getMainLooper()).runOneTask();
        set.findViewById(R.id.ll_address).performClick();
        // Runs the navigation to the address list now, so the address page is showing when the
        // clearing's answer arrives.
        set.getSupportFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager().executePendingTransactions();
        waitForToast("清除成功");
        click(set.findViewById(R.id.ib_back));
        assertEquals("0M", text(onSettings(set), R.id.tv_cache));
        click(set.findViewById(R.id.ll_check_update));
        waitForToast("已经是最新版本了");
        click(set.findViewById(R.id.ll_private_policy));
        WebActivity privacy = follow(set, WebActivity.class);
        // Each policy entry opens WebActivity with its own title and the URL extra from
        // AppSettings.
        assertEquals("隐私协议", text(privacy, R.id.tv_title));
        assertEquals(AppSettings.privacyPolicyUrl, privacy.getIntent().getStringExtra("url"));
        click(set.findViewById(R.id.ll_protocal));
        WebActivity agreement = follow(set, WebActivity.class);
        assertEquals("使用协议", text(agreement, R.id.tv_title));
        assertEquals(AppSettings.userAgreementUrl, agreement.getIntent().getStringExtra("url"));
    }

    @Test
    public void logOutClearsThePrefsAndClosesTheOtherScreens() {
        AcctSetNaviActivity set = openSettings(SEED);
        click(set.findViewById(R.id.tv_exit));
        confirm("确定退出？", "立即退出");
        // Log-out empties the whole preferences file, not only the member entry.
        assertTrue(prefs().getAll().isEmpty());
        // Both screens are finishing, and the next start recorded on the settings shadow is the
        // login screen.
        assertTrue(set.isFinishing() && main.isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(set).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void changeTheNickname() {
        AcctSetNaviActivity set = openSettings(SEED);
        click(set.findViewById(R.id.ll_nickname));
        type(set.findViewById(R.id.et_nickname), "");
        // The empty save is rejected with a toast; the later save is checked both on the settings
        // label and in the server's member record.
        click(set.findViewById(R.id.btn_save));
        assertEquals("昵称不能为空", toast());
        type(set.findViewById(R.id.et_nickname), "小礼");
        click(set.findViewById(R.id.btn_save));
        assertEquals("小礼", text(onSettings(set), R.id.tv_nickname));
        assertEquals("小礼", server.member(SEED).get("name"));
    }

    @Test
    public void changeTheAvatar() throws Exception {
        File png = new File(context().getFilesDir(), "me.png");
        // Fetches a PNG from the stub server's files path, built by swapping the api segment of
        // the market URL, and stores it as the picture to upload.
        try (InputStream in = new URL(server.marketUrl().replace("/api/", "/files/ph/336699.png")).openStream()) {
            Files.write(png.toPath(), in.readAllBytes());
        }
        AcctSetNaviActivity set = openSettings(SEED);
        String cached = prefs().getString("userInfo", "");
        click(set.findViewById(R.id.ll_head));
        click(set.findViewById(R.id.ll_head));
        // The picture flow is driven by hand: the selector that settings started for a result is
        // launched, and its GET_CONTENT request is answered with the file URI. The picker's result
        // is then handed back to settings.
        Intent selector = shadowOf(set).getNextStartedActivityForResult().intent;
        PictureSelectActivity picker = launch(PictureSelectActivity.class, selector);
        Intent system = shadowOf(picker).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, system.getAction());
        shadowOf(picker).receiveResult(system, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        assertTrue(picker.isFinishing());
        shadowOf(set).receiveResult(selector, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        waitForToast("上传成功");
        // The upload counts as done once the cached userInfo differs from the copy taken before
        // the change, and the server's image points under /files/up/.
        waitUntil("member cached again", () -> !cached.equals(prefs().getString("userInfo", "")));
        assertTrue(String.valueOf(server.member(SEED).get("image")).contains("/files/up/"));
    }

    @Test
    public void addAnAddressWithItsRegionFromTheWheels() {
        AcctSetNaviActivity set = openSettings(SEED);
        click(set.findViewById(R.id.ll_address));
        waitUntil("address list", () -> texts(set.findViewById(R.id.recyclerView)).contains("李四"));
        click(set.findViewById(R.id.btn_add_addr));
        assertEquals("新增地址", text(set, R.id.tv_title));
        type(set.findViewById(R.id.et_name), "王五");
        type(set.findViewById(R.id.et_phone), "13700137000");
        click(set.findViewById(R.id.ll_address));
        View wheels = regionPopup();
        // Each of the province, city and area wheels gets a down and an up at x 5 on its last
        // pixel row. This moves its selection away from the default that
        // savingAnAddressChecksItsFieldsInOrder sees untouched.
        for (int id : new int[]{R.id.wv_p, R.id.wv_c, R.id.wv_a}) {
            View wheel = wheels.findViewById(id);
            float y = wheel.getHeight() - 1;
            wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, y, 0));
            wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5, y, 0));
        }
        click(wheels.findViewById(R.id.tv_sure));
        assertEquals("广东省 深圳市 南山区", text(set, R.id.tv_addr));
        type(set.findViewById(R.id.et_addr_detail), "深南大道1号");
        click(set.findViewById(R.id.ll_default));
        click(set.findViewById(R.id.btn_save));
        waitUntil("new row", () -> set.findViewById(R.id.recyclerView) != null
                && texts(set.findViewById(R.id.recyclerView)).contains("王五"));
        // The new address is third on the server, after the two present at start, and its area
        // name is stored as region.
        Map<String, Object> added = addresses().get(2);
        assertEquals("深南大道1号", added.get("address"));
        assertEquals("南山区", added.get("region"));
        assertEquals(0, ((Number) added.get("is_default")).intValue());
    }

    @Test
    public void editAnAddress() {
        AcctSetNaviActivity set = openSettings(SEED);
        click(set.findViewById(R.id.ll_address));
        waitUntil("address list", () -> texts(set.findViewById(R.id.recyclerView)).contains("李四"));
        // Only this row's edit icon is clicked, so the form opens prefilled with that address's
        // region.
        click(row(set, "李四").findViewById(R.id.iv_edit_address));
        assertEquals("编辑地址", text(set, R.id.tv_title));
        assertEquals("北京市 北京市 朝阳区", text(set, R.id.tv_addr));
        type(set.findViewById(R.id.et_addr_detail), "建国路88号");
        click(set.findViewById(R.id.ll_default));
        click(set.findViewById(R.id.btn_save));
        waitUntil("list again", () -> set.findViewById(R.id.recyclerView) != null
                && texts(set.findViewById(R.id.recyclerView)).contains("北京市 北京市 朝阳区 建国路88号"));
        assertEquals("建国路88号", addresses().get(1).get("address"));
        // The edited address keeps its place at index 1 on the server.
        assertEquals(1, ((Number) addresses().get(1).get("is_default")).intValue());
    }

    @Test
    public void deleteAnAddressAndRefreshTheList() {
        AcctSetNaviActivity set = openSettings(SEED);
        click(set.findViewById(R.id.ll_address));
        waitUntil("address list", () -> texts(set.findViewById(R.id.recyclerView)).contains("李四"));
        click(row(set, "张三").findViewById(R.id.delete_btn));
        // Deleting one address leaves the other without the default mark on screen until the
        // refresh below reloads the list.
        waitUntil("row gone", () -> !texts(set.findViewById(R.id.recyclerView)).contains("张三"));
        assertEquals(1, addresses().size());
        assertFalse(row(set, "李四").findViewById(R.id.tv_buyer_default_buy).isShown());
        ((SmartRefreshLayout) set.findViewById(R.id.smartRefreshLayout)).autoRefresh();
        waitUntil("refreshed", () -> row(set, "李四").findViewById(R.id.tv_buyer_default_buy).isShown());
    }

    @Test
    public void pickAnAddressForAnOrder() {
        loginAs(SEED);
        AcctSetNaviActivity pick = launch(AcctSetNaviActivity.class,
                new Intent(context(), AcctSetNaviActivity.class).putExtra("startDestination", "AddressSet"));
        waitUntil("address list", () -> texts(pick.findViewById(R.id.recyclerView)).contains("李四"));
        click(row(pick, "李四").findViewById(R.id.cl_root));
        assertTrue(pick.isFinishing());
        // The picker finishes with result code 301, not RESULT_OK, and carries the chosen
        // AddressBean.
        assertEquals(301, shadowOf(pick).getResultCode());
        assertEquals("建国路66号", ((AddressBean) shadowOf(pick).getResultIntent().getSerializableExtra("Address")).getAddress());
    }

    @Test
    public void savingAnAddressChecksItsFieldsInOrder() {
        loginAs(SEED);
        AcctSetNaviActivity set = launch(AcctSetNaviActivity.class,
                new Intent(context(), AcctSetNaviActivity.class).putExtra("startDestination", "AddressSet"));
        waitUntil("address list", () -> texts(set.findViewById(R.id.recyclerView)).contains("李四"));
        click(set.findViewById(R.id.btn_add_addr));
        View save = set.findViewById(R.id.btn_save);
        // Each save checks one more field, in this order: name, phone presence, phone format (the
        // 10-digit number fails), region, then detail. A toast for a later field appears only once
        // the earlier fields pass.
        click(save);
        assertEquals("请输入姓名", toast());
        type(set.findViewById(R.id.et_name), "王五");
        click(save);
        assertEquals("请输入手机号码", toast());
        type(set.findViewById(R.id.et_phone), "1370013700");
        click(save);
        assertEquals("手机号码格式错误", toast());
        type(set.findViewById(R.id.et_phone), "13700137000");
        click(save);
        assertEquals("请选择地址", toast());
        click(set.findViewById(R.id.ll_address));
        // Confirming the popup without turning a wheel takes its defaults.
        click(regionPopup().findViewById(R.id.tv_sure));
        assertEquals("北京市 北京市 东城区", text(set, R.id.tv_addr));
        click(save);
        assertEquals("请输入详细地址", toast());
        // None of the failed saves reached the server, which still holds its two addresses.
        assertEquals(2, addresses().size());
    }
}
