/*
 * Drives the cart tab of MainActivity, the order confirmation and payment screens hosted by
 * GoodsNaviActivity, and the WeChat payment answer, against the stub server inherited through
 * JobSupport. Each test logs in, launches a screen and clicks views, then checks both the rendered
 * text and the server's cart or order records. Helpers wait for network-driven text to leave its
 * zero placeholder before a test reads it. Started intents are taken one at a time from the
 * Robolectric shadow, so each check must follow the action that started that activity. Totals
 * follow the seeded cart: goods 1, one unit at 198.00, and goods 8, two units for 99.80.
 */
package com.seltavio.giftshop.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.seltavio.giftshop.JobSupport;
import com.seltavio.giftshop.R;
import com.seltavio.giftshop.bean.AddressBean;
import com.seltavio.giftshop.main.MainActivity;
import com.seltavio.giftshop.main.fragment.CartFragment;
import com.seltavio.giftshop.mine.AcctSetNaviActivity;
import com.seltavio.giftshop.mine.AllOrderActivity;
import com.seltavio.giftshop.mine.CollectActivity;
import com.seltavio.giftshop.mine.LiGouActivity;
import com.seltavio.giftshop.shop.fragment.PayFragment;
import com.seltavio.giftshop.shop.fragment.PaySuccessFragment;
import com.seltavio.giftshop.start.LoginActivity;
import com.seltavio.giftshop.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.network.client.ServiceProvider;
import e.h.app.ui.AppSettings;
import stubserver.StubServer;

/** The cart tab, order confirmation, WeChat payment and the payment success page. */
public class CartPayJobsTest extends JobSupport {
    /**
     * The member whose seeded cart holds two rows; most tests log in as this number.
     */
    private static final String SEED = StubServer.SEED_MOBILE;
    /**
     * An order the stub server holds with an amount of 458.00; the payment tests read and change
     * its status.
     */
    private static final String UNPAID = "GS202412020004";

    /**
     * Set by cartTab or directly by a test; cart() and the intent checks read it, so it must be
     * launched before them.
     */
    private MainActivity main;

    /** The cart tab of MainActivity for this member, once rows rows are shown. */
    private View cartTab(String mobile, int rows) {
        // Login precedes the launch, so the tab opens as this member.
        loginAs(mobile);
        main = launch(MainActivity.class);
        View root = cart();
        // Counts laid-out children rather than adapter items, so the wait also needs the rows
        // bound on screen; for a member with an empty cart the count is 1.
        waitUntil(rows + " cart rows", () -> list(root).getChildCount() == rows);
        return root;
    }

    /** Opens MainActivity's cart tab: the CartFragment's view. */
    private View cart() {
        // main_tab3 selects the cart tab, and idling 100 ms lets the fragment transaction and
        // first layout run before the fragment is looked up.
        main.findViewById(R.id.main_tab3).performClick();
        idle(100);
        // Finds the CartFragment among the manager's fragments; get() throws if the tab click did
        // not add one.
        return main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CartFragment).findFirst().get().getView();
    }

    private static RecyclerView list(View root) {
        return root.findViewById(R.id.recyclerView);
    }

    private static View row(View root, int i, int id) {
        // Uses getChildAt, so i is a position among laid-out children, which matches the adapter
        // position only while every row is on screen.
        return list(root).getChildAt(i).findViewById(id);
    }

    private static String number(View root, int i) {
        return ((TextView) row(root, i, R.id.goods_num_tv)).getText().toString();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String token() {
        // The token saved by login, passed to the user service when a test changes the cart behind
        // the screen.
        return context().getSharedPreferences(AppSettings.prefsName, Context.MODE_PRIVATE).getString("token", "");
    }

    /** The intent of the next activity this one started, which must be cls. */
    private static Intent next(Activity from, Class<?> cls) {
        // getNextStartedActivity removes the intent it returns, so successive calls walk the
        // started activities in order; if none was started, the null makes the next line throw.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static Dialog dialog() {
        // The latest dialog shown anywhere in the app, such as the number dialog or the cancel
        // confirmation.
        return ShadowDialog.getLatestDialog();
    }

    /** The screen the goods host shows now. */
    private static Fragment shown(GoodsNaviActivity host) {
        // fl_root holds the NavHostFragment; its primary navigation fragment is the destination
        // currently on top.
        NavHostFragment nav = (NavHostFragment) host.getSupportFragmentManager().findFragmentById(R.id.fl_root);
        return nav.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static GoodsNaviActivity orderScreen(String goodsParams) {
        // startDestination picks the order confirmation page, and goodsParams lists goods as
        // id,quantity pairs joined by "|", for example "8,2" or "1,1|3,1".
        Intent intent = new Intent(context(), GoodsNaviActivity.class).putExtra("startDestination", "GoodsOrder")
                .putExtra("goodsParams", goodsParams).putExtra("fromTag", "goods");
        GoodsNaviActivity host = launch(GoodsNaviActivity.class, intent);
        // The real-pay label starts at the zero amount, so any other text means the preview answer
        // has been shown.
        waitUntil("order preview", () -> !"实付款：¥0.00".equals(text(host.findViewById(R.id.fl_root), R.id.tv_real_pay)));
        return host;
    }

    /** The payment screen of an order as the order list and the order detail open it. */
    private static GoodsNaviActivity payScreen(String orderNo, String fromTag) {
        // Login happens here, so callers need not log in before opening an order to pay.
        loginAs(SEED);
        Intent intent = new Intent(context(), GoodsNaviActivity.class).putExtra("startDestination", "GoodsOrderPay")
                .putExtra("orderNo", orderNo).putExtra("fromTag", fromTag);
        GoodsNaviActivity host = launch(GoodsNaviActivity.class, intent);
        // The amount label leaves its zero placeholder once the order has been fetched.
        waitUntil("order amount", () -> !"¥0.00".equals(text(host.findViewById(R.id.fl_root), R.id.tv_pay_money)));
        return host;
    }

    /**
     * A WeChat payment answer carrying only errCode; the tests pass 0, -1 or -2.
     */
    private static PayResp payAnswer(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        return resp;
    }

    private static int status(String orderNo) {
        // Cast to Number so any numeric type the stub server stores compares as an int.
        return ((Number) server.order(orderNo).get("status")).intValue();
    }

    @Test
    public void cartTabListsTheServerCartTotalsCheckedRowsAndRefreshes() {
        // Unchecked rows add nothing: checking row 0 gives 198.00, select-all adds row 1's 99.80
        // for 297.80, and tapping the select-all area again clears every check.
        View root = cartTab(SEED, 2);
        assertTrue(texts(list(root).getChildAt(0)).contains("明月团圆月饼礼盒"));
        assertEquals("合计：0.00", text(root, R.id.tv_caculate));
        click(row(root, 0, R.id.check_iv));
        assertEquals("合计：198.00", text(root, R.id.tv_caculate));
        click(root.findViewById(R.id.tv_select_all));
        assertEquals("合计：297.80", text(root, R.id.tv_caculate));
        click(root.findViewById(R.id.ll_select_all));
        assertEquals("合计：0.00", text(root, R.id.tv_caculate));

        // Adds goods 3 straight through the user service, so only the pull to refresh can make the
        // tab show a third row; this wait counts adapter items, not laid-out children.
        ServiceProvider.getUserService().addToCart("3", token()).blockingFirst();
        ((SmartRefreshLayout) root.findViewById(R.id.smartRefreshLayout)).autoRefresh();
        waitUntil("pulled cart", () -> list(root).getAdapter().getItemCount() == 3);
    }

    @Test
    public void cartLoginLinkOpensLoginAndComesBackToTheLoadedCart() {
        // No login here, so the tab shows its logged-out panel.
        main = launch(MainActivity.class);
        View root = cart();
        assertEquals(View.VISIBLE, root.findViewById(R.id.ll_no_login).getVisibility());
        click(root.findViewById(R.id.tv_login));
        Intent login = next(main, LoginActivity.class);
        // The cart opens login with fromTag "Goods" and is expected to reload once login returns
        // RESULT_OK.
        assertEquals("Goods", login.getStringExtra("fromTag"));

        // Storing the token before delivering the result lets the reload fetch the member's two
        // rows.
        loginAs(SEED);
        shadowOf(main).receiveResult(login, Activity.RESULT_OK, null);
        waitUntil("cart after login", () -> list(root).getChildCount() == 2);
        assertEquals(View.GONE, root.findViewById(R.id.ll_no_login).getVisibility());
    }

    @Test
    public void cartQuantityChangesByStepAndByTheNumberDialog() {
        View root = cartTab(SEED, 2);
        // Plus on row 0 raises goods 1 from 1 to 2, both on screen and in the server cart.
        click(row(root, 0, R.id.goods_num_plus_iv));
        waitUntil("plus", () -> "2".equals(number(root, 0)));
        assertEquals(2, (int) server.cart(SEED).get(1));

        click(row(root, 1, R.id.goods_num_tv));
        // Goods 8 accepts 6 typed into the number dialog, and minus then steps down by 2 to 4;
        // four units at 49.90 give the checked total of 199.60.
        type(dialog().findViewById(R.id.goods_num_et), "6");
        click(dialog().findViewById(R.id.btn_ok));
        waitUntil("typed number", () -> "6".equals(number(root, 1)));
        click(row(root, 1, R.id.goods_num_subtract_iv));
        waitUntil("minus", () -> "4".equals(number(root, 1)));
        assertEquals(4, (int) server.cart(SEED).get(8));
        click(row(root, 1, R.id.check_iv));
        assertEquals("合计：199.60", text(root, R.id.tv_caculate));
    }

    @Test
    public void cartRowDeletedFromItsSwipeMenu() {
        View root = cartTab(SEED, 2);
        click(row(root, 1, R.id.check_iv));
        // Row 0 (goods 1) is deleted while row 1 (goods 8) is checked, leaving only goods 8 in the
        // server cart.
        click(row(root, 0, R.id.delete_btn));
        waitUntil("row gone", () -> list(root).getChildCount() == 1);
        assertEquals("[8]", server.cart(SEED).keySet().toString());
        // the one row left is checked, so select-all now clears it
        click(root.findViewById(R.id.ll_select_all));
        assertEquals("合计：0.00", text(root, R.id.tv_caculate));
    }

    @Test
    public void feeBreakdownListsCheckedRowsAndClosesOnTheSecondTap() {
        View root = cartTab(SEED, 2);
        // Select-all checks both rows before the fee breakdown opens; the popup list then holds 3
        // lines for those 2 rows.
        click(root.findViewById(R.id.ll_select_all));
        click(root.findViewById(R.id.ll_expand_fee));
        // The popup is found through the application shadow because it is not part of the
        // fragment's view tree.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        assertEquals("收起", text(root, R.id.tv_expand_fee));
        RecyclerView lines = popup.getContentView().findViewById(R.id.rv_root);
        assertEquals(3, lines.getAdapter().getItemCount());

        // A second tap on the same area closes the popup and restores the label.
        click(root.findViewById(R.id.ll_expand_fee));
        assertFalse(popup.isShowing());
        assertEquals("明细", text(root, R.id.tv_expand_fee));
    }

    @Test
    public void orderFromTheCartIsConfirmedAndSubmittedToPayment() {
        View root = cartTab(SEED, 2);
        // Only row 1 (goods 8, two units) is checked, so the order carries goodsParams "8,2" and a
        // real pay of 99.80.
        click(row(root, 1, R.id.check_iv));
        click(root.findViewById(R.id.tv_order));
        GoodsNaviActivity host = follow(main, GoodsNaviActivity.class);
        assertEquals("8,2", host.getIntent().getStringExtra("goodsParams"));
        View order = host.findViewById(R.id.fl_root);
        waitUntil("order preview", () -> "实付款：¥99.80".equals(text(order, R.id.tv_real_pay)));
        assertEquals("张三", text(order, R.id.tv_buyer_name));
        assertTrue(texts(order).contains("手工牛轧糖礼罐"));

        // Submitting creates the order on the server and moves the host to the payment fragment;
        // the newest order has status 0 and money "99.80", and goods 8 leaves the cart while goods
        // 1 stays.
        click(order.findViewById(R.id.tv_commit));
        waitUntil("payment screen", () -> shown(host) instanceof PayFragment);
        List<Map<String, Object>> orders = server.orders(SEED);
        Map<String, Object> created = orders.get(orders.size() - 1);
        assertEquals(0, ((Number) created.get("status")).intValue());
        assertEquals("99.80", created.get("money"));
        assertEquals("[1]", server.cart(SEED).keySet().toString());
        waitUntil("amount", () -> "¥99.80".equals(text(host.findViewById(R.id.fl_root), R.id.tv_pay_money)));
    }

    @Test
    public void orderConfirmationRevealsMoreGoodsAndTakesThePickedAddress() {
        loginAs(SEED);
        // Five goods are ordered; the list starts with 2 rows, and the observer records each
        // insertion as position+count.
        GoodsNaviActivity host = orderScreen("1,1|3,1|7,1|10,1|8,2");
        View order = host.findViewById(R.id.fl_root);
        RecyclerView goods = order.findViewById(R.id.rl_buyed_goods);
        assertEquals(2, goods.getChildCount());
        List<String> inserted = new ArrayList<>();
        goods.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                inserted.add(positionStart + "+" + itemCount);
            }
        });
        // The first tap on more goods inserts 2 rows at position 2 and the second inserts the last
        // one at 4, after which the more-goods row is hidden.
        click(order.findViewById(R.id.iv_more_goods));
        assertEquals(4, goods.getChildCount());
        click(order.findViewById(R.id.iv_more_goods));
        assertEquals(5, goods.getChildCount());
        assertEquals("[2+2, 4+1]", inserted.toString());
        assertEquals(View.GONE, order.findViewById(R.id.ll_more_goods).getVisibility());

        // The upgrade button opens LiGouActivity; only the class of that intent is checked.
        click(order.findViewById(R.id.iv_upgrade_vip));
        next(host, LiGouActivity.class);
        // The edit button opens the address picker; its result is delivered with code 301 and the
        // member's second address, converted through Gson into an AddressBean.
        click(order.findViewById(R.id.iv_edit_address));
        Intent pick = next(host, AcctSetNaviActivity.class);
        assertEquals("AddressSet", pick.getStringExtra("startDestination"));
        Gson gson = new Gson();
        AddressBean second = gson.fromJson(gson.toJson(server.addresses(SEED).get(1)), AddressBean.class);
        shadowOf(host).receiveResult(pick, 301, new Intent().putExtra("Address", second));
        assertEquals("李四", text(order, R.id.tv_buyer_name));

        // The submitted order carries the address picked above.
        click(order.findViewById(R.id.tv_commit));
        waitUntil("payment screen", () -> shown(host) instanceof PayFragment);
        List<Map<String, Object>> orders = server.orders(SEED);
        Map<?, ?> address = (Map<?, ?>) orders.get(orders.size() - 1).get("address_info");
        assertEquals("李四", address.get("name"));
    }

    @Test
    public void orderNeedsACheckedRowAndAnAddress() {
        View root = cartTab(SEED, 2);
        // With nothing checked, the order button only shows a toast and starts no activity.
        click(root.findViewById(R.id.tv_order));
        assertEquals("请选择下单商品", toast());
        assertNull(shadowOf(main).getNextStartedActivity());

        // For this member the confirmation shows its no-address panel and refuses to submit, so no
        // order reaches the server.
        loginAs("13700137000");
        GoodsNaviActivity host = orderScreen("7,1");
        View order = host.findViewById(R.id.fl_root);
        assertEquals(View.VISIBLE, order.findViewById(R.id.ll_no_address).getVisibility());
        click(order.findViewById(R.id.tv_commit));
        assertEquals("请设置收货地址", toast());
        assertTrue(server.orders("13700137000").isEmpty());
    }

    @Test
    public void emptyCartLinksOpenTheGoodsListAndTheFavourites() {
        // An empty cart still lays out one child, the empty-state view, which is why cartTab is
        // told to expect 1 row.
        View root = cartTab("13700137000", 1);
        assertTrue(texts(root).contains("购物车还是空的"));
        click(root.findViewById(R.id.tv_look));
        // The browse link opens the goods host with no startDestination.
        assertNull(next(main, GoodsNaviActivity.class).getStringExtra("startDestination"));
        click(root.findViewById(R.id.tv_collect));
        next(main, CollectActivity.class);
    }

    @Test
    public void quantityStaysAtTheMinimumAndARefusedChangeKeepsTheRowsNumber() {
        View root = cartTab(SEED, 2);
        // Goods 8 sits at its minimum of 2, so minus is refused with a toast, and 5 is refused
        // because the quantity moves in steps of 2.
        click(row(root, 1, R.id.goods_num_subtract_iv));
        assertEquals("商品数量最低为2", toast());
        click(row(root, 1, R.id.goods_num_tv));
        type(dialog().findViewById(R.id.goods_num_et), "5");
        click(dialog().findViewById(R.id.btn_ok));
        assertEquals("商品递增数量为2", toast());
        // Dismissed by hand before the next number dialog is opened.
        dialog().dismiss();

        // Goods 8 is removed on the server behind the screen; the valid number 4 then fails with a
        // toast, and the row keeps showing 2.
        ServiceProvider.getUserService().deleteFromCart("8", token()).blockingFirst();
        click(row(root, 1, R.id.goods_num_tv));
        type(dialog().findViewById(R.id.goods_num_et), "4");
        click(dialog().findViewById(R.id.btn_ok));
        waitForToast("购物车中没有该商品");
        // A short idle lets the failed answer settle before the row's number is read.
        idle(100);
        assertEquals("2", number(root, 1));
    }

    @Test
    public void payingWithWeChatOpensTheSuccessPageAndItsLinks() {
        GoodsNaviActivity host = payScreen(UNPAID, "orderDetail");
        View pay = host.findViewById(R.id.fl_root);
        // After a second of idle, the countdown reads 29 minutes and some seconds.
        assertEquals("¥458.00", text(pay, R.id.tv_pay_money));
        idle(1000);
        assertTrue(text(pay, R.id.tv_countdown_time).startsWith("支付剩余时间 29分"));
        // Pay shows a dialog while the request runs; the dialog closing with no toast means the
        // request was answered without error.
        click(pay.findViewById(R.id.tv_pay));
        waitUntil("pay request answered", () -> !dialog().isShowing());
        assertNull(toast());

        // The server marks the order paid before errCode 0 arrives through WXPayEntryActivity; the
        // success page then shows the same amount, and the server reports status 1.
        server.markOrderPaid(UNPAID);
        fromWeChat(WXPayEntryActivity.class, payAnswer(0));
        waitUntil("success page", () -> shown(host) instanceof PaySuccessFragment);
        View done = host.findViewById(R.id.fl_root);
        assertEquals("¥458.00", text(done, R.id.tv_money));
        assertEquals(1, status(UNPAID));

        // The go-buy link opens another goods host; the check-order link opens the order list on
        // the "已完成" tag and finishes the host.
        click(done.findViewById(R.id.tv_go_buy));
        next(host, GoodsNaviActivity.class);
        click(done.findViewById(R.id.tv_check_order));
        assertEquals("已完成", next(host, AllOrderActivity.class).getStringExtra("tag"));
        assertTrue(host.isFinishing());
    }

    @Test
    public void failedOrCancelledPaymentOpensTheUnpaidOrders() {
        String[] toasts = {"支付已取消", "支付失败"};
        // code runs -2 then -1, so code + 2 indexes the toasts 0 then 1: -2 expects the cancelled
        // text and -1 the failed one.
        for (int code = -2; code <= -1; code++) {
            GoodsNaviActivity host = payScreen(UNPAID, "orderList");
            click(host.findViewById(R.id.tv_pay));
            waitUntil("pay request answered", () -> !dialog().isShowing());
            fromWeChat(WXPayEntryActivity.class, payAnswer(code));
            assertEquals(toasts[code + 2], toast());
            // In both cases the host opens the "待付款" tab and finishes, and the order keeps status
            // 0.
            assertEquals("待付款", next(host, AllOrderActivity.class).getStringExtra("tag"));
            assertTrue(host.isFinishing());
            assertEquals(0, status(UNPAID));
        }
    }

    @Test
    public void cancellingFromThePaymentScreenCancelsTheOrder() {
        GoodsNaviActivity host = payScreen(UNPAID, "orderList");
        // OK in the cancel confirmation sends the cancel; the host then finishes, and the server
        // reports status -1.
        click(host.findViewById(R.id.tv_cancel_order));
        click(dialog().findViewById(R.id.btn_ok));
        waitForToast("订单取消成功");
        assertTrue(host.isFinishing());
        assertEquals(-1, status(UNPAID));
    }
}
