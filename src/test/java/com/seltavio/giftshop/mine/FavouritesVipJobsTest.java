/*
 * Robolectric job tests for the Mine screens that list favourites and browsing history and sell
 * the VIP membership, run against the stub server held in server. Each test logs a member in,
 * either through fromMine with a Mine entry id or through loginAs then launch. Loading is
 * asynchronous, so each test waits with waitUntil before it checks both the views and the server's
 * own records. The VIP tests hand a PayResp to WXPayEntryActivity through fromWeChat, so the
 * payment result reaches the screen without WeChat. cachedMember reads back the member the app
 * stored in its shared preferences.
 */
package com.seltavio.giftshop.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Base64;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.seltavio.giftshop.JobSupport;
import com.seltavio.giftshop.R;
import com.seltavio.giftshop.bean.MemberBean;
import com.seltavio.giftshop.main.WebActivity;
import com.seltavio.giftshop.shop.GoodsNaviActivity;
import com.seltavio.giftshop.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.Arrays;

import e.h.app.ui.AppSettings;

public class FavouritesVipJobsTest extends JobSupport {

    private static final String SEED = "13800138000";

    private static RecyclerView list(Activity a) {
        return a.findViewById(R.id.recyclerView);
    }

    /**
     * Waits until the list shows exactly n rows and the first row already has its cart button, so
     * the rows can be clicked; a list that never reaches n fails the wait.
     */
    private static void waitRows(RecyclerView rv, int n) {
        waitUntil(n + " rows", () -> rv.getChildCount() == n && rv.getChildAt(0).findViewById(R.id.iv_cart) != null);
    }

    @Test
    public void favouritesOpenAGoodsAddItToTheCartAndRemoveIt() {
        CollectActivity collect = fromMine(SEED, R.id.ll_shouc, CollectActivity.class);
        RecyclerView rv = list(collect);
        waitRows(rv, 3);
        assertEquals("降噪蓝牙耳机", texts(rv.getChildAt(0)).get(0));

        // Tapping a row opens the goods detail in GoodsNaviActivity with that row's goods id; the
        // first favourite here is goods 13.
        click(rv.getChildAt(0));
        Intent detail = shadowOf(collect).getNextStartedActivity();
        assertEquals(GoodsNaviActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("GoodsDetail", detail.getStringExtra("startDestination"));
        assertEquals("13", detail.getStringExtra("goodsId"));

        // Adding the second row's goods is checked on the server, where goods 7 must appear as a
        // key of the member's cart.
        click(rv.getChildAt(1).findViewById(R.id.iv_cart));
        waitUntil("added", () -> ShadowToast.getLatestToast() != null);
        assertEquals("[加入购物车成功]", texts(ShadowToast.getLatestToast().getView()).toString());
        assertTrue(server.cart(SEED).containsKey(7));

        // Deleting the first row (goods 13) leaves goods 2 and 7, in that order, on the server and
        // two rows on screen.
        click(rv.getChildAt(0).findViewById(R.id.delete_btn));
        waitForToast("取消收藏成功");
        waitRows(rv, 2);
        assertEquals(Arrays.asList(2, 7), server.favorites(SEED));
    }

    @Test
    public void withoutFavouritesTheEmptyViewOpensTheGoodsList() {
        // This member has no favourites, so the empty view shows; its button finishes the screen
        // and starts GoodsNaviActivity without a startDestination extra.
        loginAs("13700137000");
        CollectActivity collect = launch(CollectActivity.class);
        waitUntil("empty view", () -> collect.findViewById(R.id.btn_go) != null);
        click(collect.findViewById(R.id.btn_go));
        assertTrue(collect.isFinishing());
        Intent goods = shadowOf(collect).getNextStartedActivity();
        assertEquals(GoodsNaviActivity.class.getName(), goods.getComponent().getClassName());
        assertFalse(goods.hasExtra("startDestination"));
    }

    @Test
    public void historyOpenAddToCartDeleteOneThenClearAll() {
        FootprintActivity history = fromMine(SEED, R.id.ll_zhuj, FootprintActivity.class);
        RecyclerView rv = list(history);
        waitRows(rv, 2);
        View clear = history.findViewById(R.id.ll_clear);
        assertEquals(View.VISIBLE, clear.getVisibility());
        assertEquals("316不锈钢保温杯", texts(rv.getChildAt(0)).get(0));

        // The first history row opens goods 10, and the second row's cart button adds goods 5.
        click(rv.getChildAt(0));
        assertEquals("10", shadowOf(history).getNextStartedActivity().getStringExtra("goodsId"));

        click(rv.getChildAt(1).findViewById(R.id.iv_cart));
        waitUntil("added", () -> ShadowToast.getLatestToast() != null);
        assertTrue(server.cart(SEED).containsKey(5));

        // Deleting the first row leaves only goods 5 in the server's history.
        click(rv.getChildAt(0).findViewById(R.id.delete_btn));
        waitForToast("删除成功");
        waitRows(rv, 1);
        assertEquals(Arrays.asList(5), server.history(SEED));

        // Clear-all asks in a dialog first; after OK the clear control hides, the server history
        // is empty and the list shows the empty view with its button text.
        click(clear);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok));
        waitUntil("cleared", () -> clear.getVisibility() == View.GONE);
        assertTrue(server.history(SEED).isEmpty());
        assertTrue(texts(rv).contains("去逛逛"));
    }

    @Test
    public void historyWithoutRowsOffersNoClearAll() {
        loginAs("13700137000");
        FootprintActivity history = launch(FootprintActivity.class);
        waitUntil("empty view", () -> history.findViewById(R.id.btn_go) != null);
        // With no history rows the clear-all control is hidden from the start.
        assertEquals(View.GONE, history.findViewById(R.id.ll_clear).getVisibility());
    }

    @Test
    public void vipIsBoughtThroughWeChatAndTheMemberBecomesVip() {
        LiGouActivity vip = fromMine(SEED, R.id.tv_go_vip, LiGouActivity.class);
        // The price label is set only once the offer has loaded; a member who is not VIP sees the
        // upgrade block and the VIP block stays hidden.
        waitUntil("price", () -> "¥99.00/年 立即开通".equals(vip.tvUpgradeVip.getText().toString()));
        assertEquals(View.GONE, vip.llVip.getVisibility());

        click(vip.tvLigouProtocal);
        Intent agreement = shadowOf(vip).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), agreement.getComponent().getClassName());
        assertEquals(AppSettings.userAgreementUrl, agreement.getStringExtra("url"));

        // The payment request goes to the server first; only after the stub has seen it does the
        // WeChat result 0, the SDK's success code, reach the screen.
        click(vip.tvUpgradeVip);
        waitUntil("WeChat paid", () -> server.markVipPaid(SEED)); // true once member/vip has asked for a payment
        fromWeChat(WXPayEntryActivity.class, payResp(0));
        waitForToast("会员购买成功");
        waitUntil("vip shown", () -> vip.llVip.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, vip.llUpgradeVip.getVisibility());
        // Success shows in three places: the screen swaps its blocks, the server member's group
        // becomes 1, and the member cached in preferences gets group 1 as well.
        assertEquals(1, server.member(SEED).get("group"));
        waitUntil("vip member cached", () -> cachedMember().getGroup() == 1);
    }

    /**
     * Reads the userInfo preference, Base64-decodes it without line wrapping and deserialises a
     * MemberBean; any failure, including a missing value read as an empty string, becomes an
     * AssertionError.
     */
    private static MemberBean cachedMember() {
        String info = context().getSharedPreferences(AppSettings.prefsName, Context.MODE_PRIVATE).getString("userInfo", "");
        try {
            return (MemberBean) new ObjectInputStream(new ByteArrayInputStream(Base64.decode(info, Base64.NO_WRAP))).readObject();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Builds the WeChat payment result with only errCode set; the tests use 0 for success, -2 for
     * cancelled and -1 for failed.
     */
    private static PayResp payResp(int code) {
        PayResp resp = new PayResp();
        resp.errCode = code;
        return resp;
    }

    @Test
    public void vipPurchaseNeedsTheAgreementAndReportsCancelAndFailure() {
        loginAs(SEED);
        LiGouActivity vip = launch(LiGouActivity.class);
        waitUntil("price", () -> vip.tvUpgradeVip.length() > 4);
        // The agreement box starts ticked, so this tap unticks it; buying is then refused with a
        // toast, and half a second later the server still has no payment request.
        click(vip.ivLigouProtocal);
        click(vip.tvUpgradeVip);
        assertEquals("请同意会员用户协议", toast());
        idle(500);
        assertFalse(server.markVipPaid(SEED));

        // Ticking the box again lets the purchase start; a cancel result and then a failure result
        // each show their own toast, and the member stays at group 0 with the VIP block hidden.
        click(vip.ivLigouProtocal);
        click(vip.tvUpgradeVip);
        idle(500);
        fromWeChat(WXPayEntryActivity.class, payResp(-2));
        waitForToast("支付已取消");
        fromWeChat(WXPayEntryActivity.class, payResp(-1));
        waitForToast("支付失败");
        assertEquals(0, server.member(SEED).get("group"));
        assertEquals(View.GONE, vip.llVip.getVisibility());
    }

    @Test
    public void aVipMemberSeesTheVipBlock() {
        // This member is already VIP in the stub data, so the VIP block shows and the upgrade
        // block is hidden.
        loginAs("13900139000");
        LiGouActivity vip = launch(LiGouActivity.class);
        waitUntil("vip shown", () -> vip.llVip.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, vip.llUpgradeVip.getVisibility());
    }
}
