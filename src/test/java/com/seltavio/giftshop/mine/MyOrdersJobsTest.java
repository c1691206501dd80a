/*
 * Robolectric job tests for the member's orders: the status tabs of AllOrderActivity, the order
 * detail screen, and paying, confirming receipt, cancelling, after-sales, reordering and copying,
 * all checked against the stub server. The four constant order numbers are the seeded member's
 * orders, one in each status. Most tests start from orders, which logs in and opens the list on a
 * tab, or from detail, which goes on from a one-row tab to that order's detail screen. Lists load
 * asynchronously, so page waits on the adapter's data size, and row finds an order by the text its
 * row shows.
 */
package com.seltavio.giftshop.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.seltavio.giftshop.JobSupport;
import com.seltavio.giftshop.R;
import com.seltavio.giftshop.bean.MyOrderListMsgBean;
import com.seltavio.giftshop.bean.OrderListBean;
import com.seltavio.giftshop.main.MainActivity;
import com.seltavio.giftshop.shop.GoodsNaviActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;


import app.network.client.ServiceProvider;
import e.h.app.ui.AppSettings;
import stubserver.StubServer;

/** My orders by status, their detail, and paying, confirming, cancelling, after-sales, reorder, copy. */
public class MyOrdersJobsTest extends JobSupport {
    private static final String SEED = StubServer.SEED_MOBILE;
    /**
     * Seeded orders, one per status as mineOrderEntriesOpenTheTabOfTheirStatus pairs them: DONE
     * completed, SHIPPED awaiting receipt, PAID awaiting shipment, UNPAID awaiting payment.
     */
    private static final String DONE = "GS202411010001";
    private static final String SHIPPED = "GS202411200002";
    private static final String PAID = "GS202412010003";
    private static final String UNPAID = "GS202412020004";

    /** AllOrderActivity as the Mine tab opens it with this tag, for the seeded member. */
    private static AllOrderActivity orders(String tag) {
        loginAs(SEED);
        // A null tag gives the list of all statuses, as
        // orderListLoadsToTheLastPageAndReloadsOnPullAndOnTheEvent shows with its 15 mixed rows.
        return launch(AllOrderActivity.class, new Intent(context(), AllOrderActivity.class).putExtra("tag", tag));
    }

    /** The order list of the tab shown, once it holds rows rows. */
    private static RecyclerView page(AllOrderActivity orders, int rows) {
        ViewPager pager = orders.findViewById(R.id.vp_main);
        // Takes the fragment the pager adapter returns for the selected position and reads its
        // view, then finds that page's list.
        View page = ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
        RecyclerView list = page.findViewById(R.id.recyclerView);
        // Counting adapter data rather than child views counts rows that are not laid out too, for
        // example all 15 orders of a first page.
        waitUntil(rows + " orders", () -> rowCount(list) == rows);
        return list;
    }

    /** Orders listed. */
    private static int rowCount(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    /**
     * Scans only the laid-out children for the row text made of the prefix and the order number;
     * an order that is off screen or not loaded fails with the texts that were found.
     */
    private static View row(RecyclerView list, String orderNo) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains("订单 " + orderNo)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no order " + orderNo + " among " + texts(list));
    }

    /**
     * The login token kept in preferences, passed to direct service calls so they act as the
     * logged-in member; it is empty when nobody is logged in.
     */
    private static String token() {
        return context().getSharedPreferences(AppSettings.prefsName, Context.MODE_PRIVATE).getString("token", "");
    }

    /** The detail of this order, opened from its row in the list of the tab tag. */
    private static MyOrderDetailActivity detail(String tag, String orderNo) {
        AllOrderActivity orders = orders(tag);
        RecyclerView list = page(orders, 1);
        click(row(list, orderNo).findViewById(R.id.rl_main));
        MyOrderDetailActivity detail = follow(orders, MyOrderDetailActivity.class);
        // The detail loads after it opens, so the test waits until it shows the order number
        // before any check.
        waitUntil("order detail", () -> orderNo.equals(text(detail, R.id.tv_order_no)));
        return detail;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Status as the stub server stores it; these tests read 3 for completed, 1 for paid and -1 for
     * cancelled.
     */
    private static int status(String orderNo) {
        return ((Number) server.order(orderNo).get("status")).intValue();
    }

    @Test
    public void mineOrderEntriesOpenTheTabOfTheirStatus() {
        loginAs(SEED);
        MainActivity main = launch(MainActivity.class);
        click(main.findViewById(R.id.main_tab4));
        // The four Mine entries open tabs 1 to 4 in this order, and no entry opens tab 0; each
        // tab's single row is the seeded order in that status, showing the matching status label.
        int[] entries = {R.id.ll_daifk, R.id.ll_daifh, R.id.ll_yifh, R.id.ll_yiwc};
        String[] shown = {UNPAID, PAID, SHIPPED, DONE};
        String[] statuses = {"待支付", "待发货", "待收货", "已完成"};
        for (int i = 0; i < entries.length; i++) {
            click(main.findViewById(entries[i]));
            AllOrderActivity orders = follow(main, AllOrderActivity.class);
            TabLayout tabs = orders.findViewById(R.id.tl_top);
            assertEquals(i + 1, tabs.getSelectedTabPosition());
            RecyclerView list = page(orders, 1);
            View row = row(list, shown[i]);
            assertTrue(texts(row).contains(statuses[i]));
        }
    }

    @Test
    public void orderListLoadsToTheLastPageAndReloadsOnPullAndOnTheEvent() {
        loginAs(SEED);
        // Twelve new orders of goods 7 make 16 in all, one more than the first page of 15, so
        // load-more must fetch a 16th row: the oldest seeded order, DONE.
        for (int i = 0; i < 12; i++) {
            ServiceProvider.getUserService().createOrder("7,1", token(), 1, 1, "", "goods", "app").blockingFirst();
        }
        AllOrderActivity orders = orders(null);
        RecyclerView list = page(orders, 15);
        SmartRefreshLayout refresh = (SmartRefreshLayout) list.getParent();
        refresh.autoLoadMore();
        waitUntil("second page", () -> rowCount(list) == 16);
        assertEquals(DONE, ((OrderListBean.ListBean) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(15)).getOrder_no());

        // The test takes index 15 of the server's list as the newest order. Paying it on the
        // server and pulling to refresh must reload the first page, so its row shows the paid
        // status and the list goes back to 15 rows.
        String newest = (String) server.orders(SEED).get(15).get("order_no");
        server.markOrderPaid(newest);
        idle(1000);
        refresh.autoRefresh();
        waitUntil("pulled list", () -> texts(row(list, newest)).contains("待发货"));
        assertEquals(15, rowCount(list));

        server.shipOrder(newest, "SF1000000009");
        // Posting MyOrderListMsgBean(true) on EventBus reloads the list as well, which shows as
        // the shipped status after shipOrder.
        EventBus.getDefault().post(new MyOrderListMsgBean(true));
        waitUntil("list after the event", () -> texts(row(list, newest)).contains("待收货"));
        assertEquals(15, rowCount(list));
    }

    @Test
    public void orderDetailShowsStatusAddressGoodsMoneyAndTracking() {
        // SHIPPED shows the masked phone, the address, money totals, tracking number SF1000000002
        // and the confirm-receipt button.
        MyOrderDetailActivity detail = detail("待收货", SHIPPED);
        assertEquals("待收货", text(detail, R.id.tv_status));
        assertEquals("您的订单已发货", text(detail, R.id.tv_status_info));
        assertEquals("张三  138****8000", text(detail, R.id.tv_buyer_name_phone));
        assertEquals("地址：广东省 深圳市 南山区 科技园南路88号", text(detail, R.id.tv_buyer_addr));
        assertTrue(texts(detail.findViewById(R.id.ll_goods_info)).contains("316不锈钢保温杯"));
        assertEquals("商品总额 ¥99.00", text(detail, R.id.tv_goods_all_money));
        assertEquals("¥99.00", text(detail, R.id.tv_real_pay));
        assertEquals("SF1000000002", text(detail, R.id.tv_peis_no));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_pei_no).getVisibility());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.btn_confirm_get_goods).getVisibility());

        // An unpaid order counts down: one second after opening it shows 29 minutes and some
        // seconds left, it has no tracking row, and the pay bar is visible.
        MyOrderDetailActivity unpaid = detail("待付款", UNPAID);
        idle(1000);
        assertTrue(text(unpaid, R.id.tv_status_info).startsWith("您还有29分"));
        assertEquals(View.GONE, unpaid.findViewById(R.id.ll_pei_no).getVisibility());
        assertEquals("¥458.00", text(unpaid, R.id.tv_money_should_pay));
        assertEquals(View.VISIBLE, unpaid.findViewById(R.id.ll_bottom).getVisibility());
        // a closed detail's countdown stops
        ActivityController<MyOrderDetailActivity> closed = Robolectric.buildActivity(MyOrderDetailActivity.class, unpaid.getIntent()).setup();
        // A second copy of the detail is built from the first one's intent and driven through
        // destroy; its status text is captured and must stay the same over three idle seconds.
        waitUntil("second detail", () -> text(closed.get(), R.id.tv_status_info).startsWith("您还有"));
        closed.pause().stop().destroy();
        String shown = text(closed.get(), R.id.tv_status_info);
        idle(3000);
        assertEquals(shown, text(closed.get(), R.id.tv_status_info));
    }

    @Test
    public void unpaidOrderIsPaidFromTheListOrTheDetail() {
        MyOrderDetailActivity detail = detail("待付款", UNPAID);
        // Paying from the detail starts GoodsOrderPay with fromTag orderDetail; the list uses
        // orderList instead.
        click(detail.findViewById(R.id.tv_to_pay));
        Intent fromDetail = shadowOf(detail).getNextStartedActivity();
        assertEquals("GoodsOrderPay", fromDetail.getStringExtra("startDestination"));
        assertEquals(UNPAID, fromDetail.getStringExtra("orderNo"));
        assertEquals("orderDetail", fromDetail.getStringExtra("fromTag"));

        AllOrderActivity orders = orders("待付款");
        RecyclerView list = page(orders, 1);
        // back on the detail, still unpaid twenty minutes on: the countdown shows the time left
        server.ageOrder(UNPAID, 1200);
        // receiveResult replays the return from the pay screen. Even a cancelled result reloads
        // the detail: after the order is aged by 1200 seconds, 30 minutes minus 20 leaves 9
        // minutes and some seconds.
        shadowOf(detail).receiveResult(fromDetail, Activity.RESULT_CANCELED, null);
        waitUntil("detail reloaded unpaid", () -> text(detail, R.id.tv_status_info).startsWith("您还有09分"));
        // back on the detail, paid: it shows the new status, which the old countdown does not overwrite
        server.markOrderPaid(UNPAID);
        // A paid reload must show the awaiting-shipment texts; the two idle seconds give any
        // leftover countdown time to tick before the info text is checked.
        shadowOf(detail).receiveResult(fromDetail, Activity.RESULT_OK, null);
        waitUntil("detail reloaded", () -> "待发货".equals(text(detail, R.id.tv_status)));
        idle(2000);
        assertEquals("商品仓库正在出货", text(detail, R.id.tv_status_info));
        assertEquals(View.GONE, detail.findViewById(R.id.ll_bottom).getVisibility());

        // The list was loaded before payment, so the row is still there. Returning from pay, even
        // cancelled, reloads the tab and the now-paid order leaves it; the empty view's button
        // then opens the goods screen.
        click(row(list, UNPAID).findViewById(R.id.tv_operate));
        Intent pay = shadowOf(orders).getNextStartedActivity();
        assertEquals(GoodsNaviActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("GoodsOrderPay", pay.getStringExtra("startDestination"));
        assertEquals(UNPAID, pay.getStringExtra("orderNo"));
        assertEquals("orderList", pay.getStringExtra("fromTag"));
        shadowOf(orders).receiveResult(pay, Activity.RESULT_CANCELED, null);
        waitUntil("paid order gone", () -> rowCount(list) == 0);
        waitUntil("empty list", () -> list.findViewById(R.id.btn_go) != null);
        click(list.findViewById(R.id.btn_go));
        assertEquals(GoodsNaviActivity.class.getName(), shadowOf(orders).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void receiptIsConfirmedFromTheListAndTheDetail() {
        AllOrderActivity orders = orders("待收货");
        RecyclerView list = page(orders, 1);
        // Confirming from the list sets SHIPPED to status 3 on the server and drops it from the
        // awaiting-receipt tab.
        click(row(list, SHIPPED).findViewById(R.id.btn_confirm_get_goods));
        waitForToast("确认收货成功");
        assertEquals(3, status(SHIPPED));
        waitUntil("confirmed order gone", () -> rowCount(list) == 0);

        // UNPAID is paid and shipped on the server so a second order can be confirmed from its
        // detail; the detail then shows completed, with reorder on the right-hand button.
        server.markOrderPaid(UNPAID);
        server.shipOrder(UNPAID, "SF1000000009");
        MyOrderDetailActivity detail = detail("待收货", UNPAID);
        click(detail.findViewById(R.id.btn_confirm_get_goods));
        waitForToast("确认收货成功");
        waitUntil("completed detail", () -> "已完成".equals(text(detail, R.id.tv_status)));
        assertEquals("再来一单", text(detail, R.id.tv_right));
        assertEquals(3, status(UNPAID));
    }

    @Test
    public void unpaidOrderIsCancelledFromTheDetail() {
        MyOrderDetailActivity detail = detail("待付款", UNPAID);
        assertEquals("取消订单", text(detail, R.id.tv_right));
        // Cancel asks for confirmation first; on success the detail finishes and the server marks
        // the order -1.
        click(detail.findViewById(R.id.tv_right));
        assertEquals("您确定要取消订单吗？", ((TextView) dialog().findViewById(R.id.txt_hint)).getText().toString());
        click(dialog().findViewById(R.id.btn_ok));
        waitForToast("订单取消成功");
        assertTrue(detail.isFinishing());
        assertEquals(-1, status(UNPAID));
    }

    @Test
    public void afterSalesOffersToDialTheServiceNumber() {
        MyOrderDetailActivity detail = detail("待发货", PAID);
        assertEquals("申请售后", text(detail, R.id.tv_right));
        // With no activity to handle ACTION_DIAL the screen refuses with a toast. Once a dialer is
        // registered for exactly this tel: intent, the dialog shows the number and OK starts the
        // dial intent.
        click(detail.findViewById(R.id.tv_right));
        click(dialog().findViewById(R.id.btn_ok));
        assertEquals("您的手机不支持拨号", toast());

        Intent dial = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:000-0000-0000"));
        ResolveInfo dialer = new ResolveInfo();
        dialer.activityInfo = new ActivityInfo();
        dialer.activityInfo.packageName = "com.android.dialer";
        dialer.activityInfo.name = "DialtactsActivity";
        shadowOf(context().getPackageManager()).addResolveInfoForIntent(dial, dialer);
        click(detail.findViewById(R.id.tv_right));
        assertEquals("000-0000-0000", ((TextView) dialog().findViewById(R.id.txt_hint)).getText().toString());
        click(dialog().findViewById(R.id.btn_ok));
        Intent started = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, started.getAction());
        assertEquals("tel:000-0000-0000", started.getDataString());
    }

    @Test
    public void completedOrderIsOrderedAgain() {
        MyOrderDetailActivity detail = detail("已完成", DONE);
        // Reorder opens the order confirmation with goodsParams holding id,count pairs joined by
        // |: goods 7 twice and goods 16 once, the same id,count form createOrder takes above.
        click(detail.findViewById(R.id.tv_right));
        GoodsNaviActivity again = follow(detail, GoodsNaviActivity.class);
        assertEquals("GoodsOrder", again.getIntent().getStringExtra("startDestination"));
        assertEquals("7,2|16,1", again.getIntent().getStringExtra("goodsParams"));
        waitUntil("order confirmation", () -> texts(again.findViewById(R.id.fl_root)).contains("每日坚果30袋装"));
    }

    @Test
    public void trackingAndOrderNumbersAreCopied() {
        MyOrderDetailActivity detail = detail("待收货", SHIPPED);
        ClipboardManager clipboard = (ClipboardManager) context().getSystemService(Context.CLIPBOARD_SERVICE);
        // btn_copy copies the tracking number and btn_copy1 copies the order number, each
        // replacing the primary clip.
        click(detail.findViewById(R.id.btn_copy));
        assertEquals("复制成功", toast());
        assertEquals("SF1000000002", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        click(detail.findViewById(R.id.btn_copy1));
        assertEquals(SHIPPED, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void confirmOrCancelOfAnOrderThatMovedOnIsRefused() {
        AllOrderActivity orders = orders("待收货");
        RecyclerView list = page(orders, 1);
        // The order is confirmed through the service behind the screen, so the row still offers
        // confirm; the server's refusal message appears as a toast and the status stays 3.
        ServiceProvider.getUserService().confirmOrder(SHIPPED, token()).blockingFirst();
        click(row(list, SHIPPED).findViewById(R.id.btn_confirm_get_goods));
        waitForToast("订单状态不允许确认收货");
        assertEquals(3, status(SHIPPED));

        MyOrderDetailActivity detail = detail("待付款", UNPAID);
        // Paying after the detail has loaded leaves the cancel button in place; the refused cancel
        // keeps the detail open and the status at 1.
        server.markOrderPaid(UNPAID);
        click(detail.findViewById(R.id.tv_right));
        click(dialog().findViewById(R.id.btn_ok));
        waitForToast("订单状态不允许取消");
        assertFalse(detail.isFinishing());
        assertEquals(1, status(UNPAID));
    }
}
