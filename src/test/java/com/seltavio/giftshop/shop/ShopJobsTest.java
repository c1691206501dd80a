/*
 * Exercises the goods screens hosted by GoodsNaviActivity (list, search and detail) and the mini
 * cart GoodsDetailCartActivity against the stub server. Tests act through clicks, typing, a raw
 * touch and simulated activity results, then compare adapter data, label text, toasts and the
 * server's cart and favourites. The helpers at the end read titles straight from the
 * BaseQuickAdapter data and wait for pages to load. They also register installed apps so implicit
 * intents resolve, decode the share poster's QR code with ZXing, and post form requests straight
 * to the server to change state behind a screen.
 */
package com.seltavio.giftshop.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.seltavio.giftshop.JobSupport;
import com.seltavio.giftshop.R;
import com.seltavio.giftshop.bean.CartItemBean;
import com.seltavio.giftshop.bean.GoodsItemBean;
import com.seltavio.giftshop.main.OutLinkedActivity;
import com.seltavio.giftshop.start.LoginActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import stubserver.StubServer;

public class ShopJobsTest extends JobSupport {

    /**
     * The member whose seeded cart holds goods 1 once and goods 8 twice, as the badge of 3 and the
     * cart maps below show.
     */
    private static final String SEED = StubServer.SEED_MOBILE;

    @Test
    public void goodsListPagesSwitchesFiltersAndAddsToCart() {
        loginAs(SEED);
        // Launched without startDestination, so the goods list page shows.
        GoodsNaviActivity a = launch(GoodsNaviActivity.class);
        RecyclerView list = firstPage(a);
        assertEquals("明月团圆月饼礼盒", titles(list).get(0));
        SmartRefreshLayout refresh = a.findViewById(R.id.smartRefreshLayout);
        // Loading more appends 5 goods to the first page's 15; a second of idle lets that finish,
        // then autoRefresh must accept the request, and the list drops back to 15.
        refresh.autoLoadMore();
        waitUntil("second page", () -> titles(list).size() == 20);
        idle(1000);
        assertTrue(refresh.autoRefresh());
        waitUntil("first page again", () -> titles(list).size() == 15);

        // The layout toggle swaps in a GridLayoutManager.
        click(a.findViewById(R.id.iv_change_list));
        assertTrue(list.getLayoutManager() instanceof GridLayoutManager);
        // The under-50 band leaves three goods, and the filter label takes the band's name.
        pickPriceBand(a, "50元以下");
        waitUntil("goods under 50", () -> titles(list).equals(List.of("手工牛轧糖礼罐", "三合一充电线", "新春福字对联套装")));
        assertEquals("50元以下", text(a, R.id.tv_filter));

        // Adding the item at adapter position 1 puts goods 16 into the server cart with quantity
        // 1, beside the seeded rows.
        click(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_cart));
        // The toast is matched by the texts found inside its view.
        waitUntil("added toast", () -> ShadowToast.getLatestToast() != null
                && texts(ShadowToast.getLatestToast().getView()).contains("加入购物车成功"));
        assertEquals(Map.of(1, 1, 8, 2, 16, 1), server.cart(SEED));
    }

    @Test
    public void searchSavesTheKeywordAndShowsItsGoods() {
        // Search opened from home with startPage "Home"; searching finishes this host and starts
        // another that shows the results.
        GoodsNaviActivity home = launch(GoodsNaviActivity.class, navi("GoodsSearch").putExtra("startPage", "Home"));
        // Spaces around the keyword are typed on purpose: the results screen shows the trimmed
        // keyword and finds two goods.
        type(home.findViewById(R.id.et_search), " 月饼 ");
        click(home.findViewById(R.id.iv_search));
        assertTrue(home.isFinishing());
        GoodsNaviActivity a = follow(home, GoodsNaviActivity.class);
        RecyclerView list = a.findViewById(R.id.recyclerView);
        waitUntil("results", () -> titles(list).equals(List.of("明月团圆月饼礼盒", "桂花酒月饼双享礼盒")));
        assertEquals("月饼", text(a, R.id.tv_search));

        // Opening search again shows the history, where tapping the saved keyword and searching
        // repeats the results; the list is looked up again after the search.
        click(a.findViewById(R.id.ll_search));
        click(viewWithText(a.findViewById(R.id.recyclerView), "月饼"));
        click(a.findViewById(R.id.iv_search));
        RecyclerView again = a.findViewById(R.id.recyclerView);
        waitUntil("results again", () -> titles(again).size() == 2);
    }

    @Test
    public void goodsLinkOpensTheDetailWithItsImagesPricesAndCartCount() {
        loginAs(SEED);
        Activity link = launch(OutLinkedActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("giftshop://goods/1")));
        GoodsNaviActivity a = follow(link, GoodsNaviActivity.class);
        waitUntil("detail", () -> "明月团圆月饼礼盒".equals(text(a, R.id.tv_goods_title)));
        assertEquals("¥198.00", text(a, R.id.tv_price));
        assertEquals("市场价 ¥298.00", text(a, R.id.tv_market_price));
        assertEquals("178.00元", text(a, R.id.tv_vip_price));
        assertEquals("正品保证，七天无理由退货，48小时发货", text(a, R.id.tv_selected_fuw));
        // The badge sums the seeded quantities, 1 + 2 = 3, and gets its own wait because it may
        // fill after the title.
        waitUntil("cart badge", () -> "3".equals(text(a, R.id.tv_cart_num)));
        assertFalse(((Checkable) a.findViewById(R.id.sb_collect)).isChecked());

        // Position 1 of the content list opens the image viewer on the second of two images.
        RecyclerView content = a.findViewById(R.id.rl_content);
        click(content.findViewHolderForAdapterPosition(1).itemView);
        GoodsImgViewActivity viewer = follow(a, GoodsImgViewActivity.class);
        assertEquals("2/2", text(viewer, R.id.tv_num));
    }

    @Test
    public void heartAddsAndRemovesTheFavourite() {
        loginAs(SEED);
        GoodsNaviActivity a = detail("1");
        // The new favourite is appended after the seeded 2, 7 and 13, and a second tap removes
        // only it.
        click(a.findViewById(R.id.sb_collect));
        waitForToast("收藏成功");
        assertEquals(List.of(2, 7, 13, 1), server.favorites(SEED));
        click(a.findViewById(R.id.sb_collect));
        waitForToast("取消收藏成功");
        assertEquals(List.of(2, 7, 13), server.favorites(SEED));
    }

    @Test
    public void addToCartFliesToTheCartAndTheBadgeGrows() {
        loginAs(SEED);
        GoodsNaviActivity a = detail("1");
        waitUntil("cart badge", () -> "3".equals(text(a, R.id.tv_cart_num)));
        // One add raises goods 1 from 1 to 2, so the badge goes from 3 to 4.
        touchAddToCart(a);
        waitUntil("badge grows", () -> "4".equals(text(a, R.id.tv_cart_num)));
        assertEquals(Map.of(1, 2, 8, 2), server.cart(SEED));
    }

    @Test
    public void shareBuildsThePosterWithTheGoodsLinkAndSavesIt() throws Exception {
        loginAs(SEED);
        GoodsNaviActivity a = detail("1");
        // The QR code appears after a wait; decoding its bitmap must give the goods link.
        click(a.findViewById(R.id.ib_share));
        Dialog share = ShadowDialog.getLatestDialog();
        ImageView qr = share.findViewById(R.id.iv_qrcode);
        waitUntil("QR code", () -> qr.getDrawable() instanceof BitmapDrawable);
        assertEquals("giftshop://goods/1", decode(((BitmapDrawable) qr.getDrawable()).getBitmap()));

        // Sharing to a friend starts a chooser wrapping ACTION_SEND, whose stream is the poster
        // stored in the cache under the provider authority.
        click(share.findViewById(R.id.ll_weixin_haoy));
        Intent chooser = shadowOf(a).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(Uri.parse("content://com.seltavio.giftshop.provider/cache/%E5%88%86%E4%BA%AB.png"),
                send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals("分享成功", toast());

        // A viewer for content URIs is registered first so the view intent after saving can
        // resolve; the saved file must be non-empty.
        installedApp(Intent.ACTION_VIEW, "content");
        click(share.findViewById(R.id.ll_local_save));
        waitForToast("保存成功");
        File poster = new File(Environment.getExternalStorageDirectory(), "Pictures/分享.png");
        assertTrue(poster.length() > 0);
        assertEquals(Uri.parse("content://com.seltavio.giftshop.provider/pictures/%E5%88%86%E4%BA%AB.png"),
                shadowOf(a).getNextStartedActivity().getData());
    }

    @Test
    public void customerServiceDialsTheShopNumber() {
        GoodsNaviActivity a = detail("1");
        // A dialer for tel URIs is registered so the dial intent resolves; the dialog shows the
        // number, and its button dials it.
        installedApp(Intent.ACTION_DIAL, "tel");
        click(a.findViewById(R.id.ll_kefu));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("0100-5550-0199", ((TextView) dialog.findViewById(R.id.txt_hint)).getText().toString());
        click(viewWithText(dialog.getWindow().getDecorView(), "立即拨打"));
        Intent dial = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(Uri.parse("tel:0100-5550-0199"), dial.getData());
    }

    @Test
    public void miniCartSelectsChangesDeletesAndOrders() {
        loginAs(SEED);
        GoodsDetailCartActivity cart = miniCart();
        RecyclerView rows = cart.findViewById(R.id.recyclerView);
        // Select-all totals both rows at 297.80; unchecking row 0 leaves row 1's 99.80.
        click(cart.findViewById(R.id.ll_select_all));
        assertEquals("共(2) 合计：¥297.80", text(cart, R.id.tv_heji));
        click(row(rows, 0, R.id.check_iv));
        assertEquals("共(1) 合计：¥99.80", text(cart, R.id.tv_heji));

        // Row 0 grows to 2 while unchecked, so only row 1's new 6 units count: 6 × 49.90 = 299.40.
        click(row(rows, 0, R.id.goods_num_plus_iv));
        waitUntil("plus", () -> "2".equals(((TextView) row(rows, 0, R.id.goods_num_tv)).getText().toString()));
        click(row(rows, 1, R.id.goods_num_tv));
        enterNumber("6");
        waitUntil("typed number", () -> "6".equals(((TextView) row(rows, 1, R.id.goods_num_tv)).getText().toString()));
        assertEquals("共(1) 合计：¥299.40", text(cart, R.id.tv_heji));
        // Deleting row 0 leaves goods 8 at 6 units, and ordering passes it as goodsParams "8,6".
        click(row(rows, 0, R.id.delete_btn));
        waitUntil("deleted", () -> cartRows(rows).equals(List.of("手工牛轧糖礼罐")));
        assertEquals(Map.of(8, 6), server.cart(SEED));

        click(cart.findViewById(R.id.tv_order));
        Intent order = shadowOf(cart).getNextStartedActivity();
        assertEquals(GoodsNaviActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("GoodsOrder", order.getStringExtra("startDestination"));
        assertEquals("8,6", order.getStringExtra("goodsParams"));
    }

    // ---- the rules the jobs rest on ----

    @Test
    public void sortBarAndPriceBandReorderTheList() {
        GoodsNaviActivity a = launch(GoodsNaviActivity.class);
        RecyclerView list = firstPage(a);
        // Each wait message names the order its tap should produce; the first ll_price tap puts
        // the dearest first and the second the cheapest.
        click(a.findViewById(R.id.tv_new));
        waitUntil("best sellers first", () -> titles(list).get(0).equals("三合一充电线"));
        click(a.findViewById(R.id.tv_vip));
        waitUntil("newest first", () -> titles(list).get(0).equals("新春福字对联套装"));
        click(a.findViewById(R.id.ll_price));
        waitUntil("dearest first", () -> titles(list).get(0).equals("西湖龙井明前特级"));
        click(a.findViewById(R.id.ll_price));
        waitUntil("cheapest first", () -> titles(list).get(0).equals("三合一充电线"));

        // The 300-and-above band keeps three goods; tapping tv_sort clears the band, restores the
        // full 15 in their first order and resets the filter label.
        pickPriceBand(a, "300元以上");
        waitUntil("goods from 300", () -> titles(list).equals(List.of("西湖龙井明前特级", "武夷山大红袍", "降噪蓝牙耳机")));
        click(a.findViewById(R.id.tv_sort));
        waitUntil("band cleared", () -> titles(list).size() == 15 && titles(list).get(0).equals("明月团圆月饼礼盒"));
        assertEquals("筛选", text(a, R.id.tv_filter));
    }

    @Test
    public void searchHistoryIsNewestFirstOneRowPerKeywordAndClears() {
        GoodsNaviActivity a = launch(GoodsNaviActivity.class);
        firstPage(a);
        // Three searches with a repeated keyword leave two history rows, newest first, with the
        // repeat moved to the top instead of listed twice.
        for (String keyword : new String[]{"月饼", "坚果", "月饼"}) {
            click(a.findViewById(R.id.ll_search));
            type(a.findViewById(R.id.et_search), keyword);
            click(a.findViewById(R.id.iv_search));
        }
        click(a.findViewById(R.id.ll_search));
        assertEquals(List.of("月饼", "坚果"), history(a));
        // Clearing asks for confirmation; afterwards the empty-state image shows, and a newly
        // launched search screen also has no history, so the clear persists.
        click(a.findViewById(R.id.ll_clear));
        click(viewWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "立即清空"));
        assertEquals(List.of(), history(a));
        assertEquals(View.VISIBLE, a.findViewById(R.id.iv_no_data).getVisibility());
        GoodsNaviActivity later = launch(GoodsNaviActivity.class, navi("GoodsSearch"));
        assertEquals(List.of(), history(later));
    }

    @Test
    public void withoutLoginTheDetailActionsOpenLogin() {
        // No login here, so share, favourite and add-to-cart each open login instead of acting,
        // and the heart stays unchecked.
        GoodsNaviActivity a = detail("1");
        click(a.findViewById(R.id.ib_share));
        opensLogin(a);
        click(a.findViewById(R.id.sb_collect));
        opensLogin(a);
        assertFalse(((Checkable) a.findViewById(R.id.sb_collect)).isChecked());
        touchAddToCart(a);
        opensLogin(a);

        // The mini cart shows its logged-out panel; returning RESULT_OK from login after storing a
        // token reloads its two rows.
        click(a.findViewById(R.id.ll_cart));
        GoodsDetailCartActivity cart = follow(a, GoodsDetailCartActivity.class);
        assertEquals(View.VISIBLE, cart.findViewById(R.id.ll_no_login).getVisibility());
        click(cart.findViewById(R.id.tv_login));
        Intent login = opensLogin(cart);
        loginAs(SEED);
        shadowOf(cart).receiveResult(login, Activity.RESULT_OK, null);
        waitUntil("cart after login", () -> cartRows(cart.findViewById(R.id.recyclerView)).size() == 2);
        assertEquals(View.GONE, cart.findViewById(R.id.ll_no_login).getVisibility());
    }

    @Test
    public void quantityRulesAndARefusedNumberKeepTheRowsNumber() throws Exception {
        loginAs(SEED);
        GoodsDetailCartActivity cart = miniCart();
        RecyclerView rows = cart.findViewById(R.id.recyclerView);
        // Goods 8's minimum is 2 and its step is 2, so minus and the typed 3 are both refused with
        // toasts.
        click(row(rows, 1, R.id.goods_num_subtract_iv));
        assertEquals("商品数量最低为2", toast());
        click(row(rows, 1, R.id.goods_num_tv));
        enterNumber("3");
        assertEquals("商品递增数量为2", toast());
        ShadowDialog.getLatestDialog().dismiss();

        // Another client deletes goods 8 with the member's token; entering the valid 4 then fails,
        // and the row keeps its 2.
        fromAnotherPhone("cart/delete", "goods_id=8&token=" + server.tokenFor(SEED));
        click(row(rows, 1, R.id.goods_num_tv));
        enterNumber("4");
        waitForToast("购物车中没有该商品");
        assertEquals("2", ((TextView) row(rows, 1, R.id.goods_num_tv)).getText().toString());
    }

    // ---- helpers ----

    private static Intent navi(String startDestination) {
        // A goods host intent that opens straight on the named navigation destination.
        return new Intent(context(), GoodsNaviActivity.class).putExtra("startDestination", startDestination);
    }

    private static GoodsNaviActivity detail(String goodsId) {
        GoodsNaviActivity a = launch(GoodsNaviActivity.class, navi("GoodsDetail").putExtra("goodsId", goodsId));
        // The title starts empty and fills once the goods answer arrives.
        waitUntil("detail", () -> !text(a, R.id.tv_goods_title).isEmpty());
        return a;
    }

    private static GoodsDetailCartActivity miniCart() {
        // Reaches the mini cart as a member does, from the detail's cart button, and waits for the
        // two seeded rows; the extra idle lets their views be bound before tests read them.
        GoodsNaviActivity a = detail("1");
        click(a.findViewById(R.id.ll_cart));
        GoodsDetailCartActivity cart = follow(a, GoodsDetailCartActivity.class);
        RecyclerView rows = cart.findViewById(R.id.recyclerView);
        waitUntil("cart rows", () -> cartRows(rows).equals(List.of("明月团圆月饼礼盒", "手工牛轧糖礼罐")));
        idle(100);
        return cart;
    }

    private static RecyclerView firstPage(Activity a) {
        RecyclerView list = a.findViewById(R.id.recyclerView);
        // A page counts as loaded at 15 titles whose first does not start with "Guccissi", so a
        // list whose first title has that prefix does not end the wait.
        waitUntil("first page", () -> titles(list).size() == 15 && !titles(list).get(0).startsWith("Guccissi"));
        return list;
    }

    private static void pickPriceBand(Activity a, String band) {
        click(a.findViewById(R.id.tv_filter));
        // The price-band popup is found through the application shadow, and the band is then
        // picked by its text.
        waitUntil("price bands", () -> popup() != null && popup().isShowing());
        click(viewWithText(popup().getContentView(), band));
    }

    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static List<String> titles(RecyclerView list) {
        // Reads the adapter's data list, not views, so titles of rows off screen are included.
        List<?> data = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        return data.stream().map(g -> ((GoodsItemBean) g).getTitle()).collect(Collectors.toList());
    }

    private static List<String> cartRows(RecyclerView rows) {
        List<?> data = ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData();
        return data.stream().map(c -> ((CartItemBean) c).getTitle()).collect(Collectors.toList());
    }

    private static View row(RecyclerView rows, int position, int id) {
        // Uses the view holder at the adapter position, which is null for a row not laid out, so
        // only rows on screen can be reached.
        return rows.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private static List<String> history(Activity a) {
        // A short idle lets the history list update before its texts are read.
        idle(100);
        return texts(a.findViewById(R.id.recyclerView));
    }

    private static void enterNumber(String number) {
        // Acts on the latest dialog, the quantity dialog opened by tapping a row's number.
        Dialog dialog = ShadowDialog.getLatestDialog();
        type(dialog.findViewById(R.id.goods_num_et), number);
        click(dialog.findViewById(R.id.btn_ok));
    }

    private static void touchAddToCart(Activity a) {
        // Sends a single ACTION_UP at (200, 700) through dispatchTouchEvent rather than
        // performClick, then idles 700 ms so work posted by the touch runs before the test checks.
        a.findViewById(R.id.tv_add_cart).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 200, 700, 0));
        idle(700);
    }

    private static Intent opensLogin(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        // Expects LoginActivity with fromTag "Goods" and returns the intent so a test can answer
        // it with receiveResult.
        assertNotNull("login not opened", next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Goods", next.getStringExtra("fromTag"));
        return next;
    }

    /** An installed app that handles this action for this scheme (a dialer, an image viewer). */
    private static void installedApp(String action, String scheme) {
        // Registers an activity with a DEFAULT-category filter for this action and scheme, so the
        // package manager resolves matching implicit intents during the test.
        ComponentName app = new ComponentName("com.example.viewer", "com.example.viewer.Main");
        IntentFilter filter = new IntentFilter(action);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme(scheme);
        shadowOf(context().getPackageManager()).addActivityIfNotPresent(app);
        try {
            // The checked exception from adding the filter is rethrown as an AssertionError, so
            // callers need no throws clause.
            shadowOf(context().getPackageManager()).addIntentFilterForActivity(app, filter);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static String decode(Bitmap qr) throws Exception {
        // Copies the bitmap's ARGB pixels row by row (stride = width) into one array, which
        // RGBLuminanceSource converts to luminance for HybridBinarizer and QRCodeReader; decode
        // throws if no code is found.
        int[] px = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(px, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), px)))).getText();
    }

    /** The member's other phone changes the server's state behind this screen's back. */
    private static void fromAnotherPhone(String path, String form) throws Exception {
        // Posts the form to the market URL plus path and requires HTTP 200; reading the response
        // code is what completes the request.
        HttpURLConnection c = (HttpURLConnection) new URL(server.marketUrl() + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        assertEquals(200, c.getResponseCode());
    }
}
