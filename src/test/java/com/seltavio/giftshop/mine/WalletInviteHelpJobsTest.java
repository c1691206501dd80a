/*
 * Robolectric job tests for the wallet (balance, withdrawal to WeChat, bills), the invite screen
 * and the help centre, each hosted by a navigation activity whose fragments are checked directly.
 * destination goes through the activity's primary navigation fragment to its child manager's
 * primary fragment, the screen on show. waitShown waits until that fragment is of the expected
 * class and has a view. Amounts, bills and messages are checked against the stub server as well as
 * on screen.
 */
package com.seltavio.giftshop.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.seltavio.giftshop.JobSupport;
import com.seltavio.giftshop.R;
import com.seltavio.giftshop.mine.fragment.AccountManagerFragment;
import com.seltavio.giftshop.mine.fragment.BillDetailFragment;
import com.seltavio.giftshop.mine.fragment.BillListFragment;
import com.seltavio.giftshop.mine.fragment.HelpClassifyFragment;
import com.seltavio.giftshop.mine.fragment.HelpLeaveMsgFragment;
import com.seltavio.giftshop.mine.fragment.InviteRuleFragment;
import com.seltavio.giftshop.mine.fragment.TixianFragment;
import com.seltavio.giftshop.mine.fragment.TixianZhuangtFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;


public class WalletInviteHelpJobsTest extends JobSupport {

    private static final String SEED = "13800138000";

    /** The destination the screen's navigation host shows. */
    private static Fragment destination(FragmentActivity a) {
        return a.getSupportFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager()
                .getPrimaryNavigationFragment();
    }

    private static View shown(FragmentActivity a) {
        return destination(a).getView();
    }

    private static void waitShown(FragmentActivity a, Class<? extends Fragment> cls) {
        waitUntil(cls.getSimpleName(), () -> cls.isInstance(destination(a)) && shown(a) != null);
    }

    /**
     * The result is cast to TextView at each call, so an id whose view is not a TextView throws
     * ClassCastException.
     */
    private static TextView text(View root, int id) {
        return root.findViewById(id);
    }

    /**
     * Waits for the wallet home to show the balance after a yuan sign, for example ¥128.50, then
     * taps withdraw; what opens depends on the balance and on WeChat binding.
     */
    private static void withdrawScreen(YueNaviActivity wallet, String balance) {
        waitUntil("balance", () -> text(shown(wallet), R.id.tv_yue).getText().toString().equals("¥" + balance));
        click(shown(wallet).findViewById(R.id.tv_tixian));
    }

    @Test
    public void walletShowsTheBalanceAndWithdrawsItToWeChat() {
        YueNaviActivity wallet = fromMine(SEED, R.id.ll_yue, YueNaviActivity.class);
        withdrawScreen(wallet, "128.50");
        waitShown(wallet, TixianFragment.class);
        View form = shown(wallet);
        assertEquals("当前余额 128.50元", text(form, R.id.tv_yue).getText().toString());
        // Tapping the hint fills in the whole balance, 128.50.
        click(form.findViewById(R.id.tv_hint));
        assertEquals("128.50", text(form, R.id.et_money).getText().toString());

        // Withdrawing 28.5 leaves 128.50 − 28.50 = 100.00 on the server and opens the status
        // screen.
        type(text(form, R.id.et_money), "28.5");
        click(form.findViewById(R.id.tv_tixian));
        waitForToast("提现成功");
        waitShown(wallet, TixianZhuangtFragment.class);
        assertTrue(texts(shown(wallet)).contains("提现申请已提交"));
        assertEquals("100.00", server.balance(SEED));

        // Two backs return to the wallet home, which shows the new balance; the bill list then has
        // four rows, the withdrawal first at -28.50.
        click(shown(wallet).findViewById(R.id.ib_back));
        click(shown(wallet).findViewById(R.id.ib_back));
        waitUntil("new balance", () -> text(shown(wallet), R.id.tv_yue).getText().toString().equals("¥100.00"));
        click(shown(wallet).findViewById(R.id.tv_mingx));
        waitShown(wallet, BillListFragment.class);
        RecyclerView bills = shown(wallet).findViewById(R.id.recyclerView);
        waitUntil("bills", () -> bills.getChildCount() == 4);
        assertEquals(Arrays.asList("余额提现到微信", "-28.50"), bill(bills, 0));
    }

    /**
     * Title and amount of one laid-out bill row.
     */
    private static List<String> bill(RecyclerView bills, int row) {
        View v = bills.getChildAt(row);
        return Arrays.asList(text(v, R.id.tv_title).getText().toString(), text(v, R.id.tv_money).getText().toString());
    }

    @Test
    public void billsOpenTheirDetail() {
        loginAs(SEED);
        YueNaviActivity wallet = launch(YueNaviActivity.class);
        click(shown(wallet).findViewById(R.id.tv_mingx));
        waitShown(wallet, BillListFragment.class);
        RecyclerView bills = shown(wallet).findViewById(R.id.recyclerView);
        // Without a withdrawal the seeded member has three bills, the first a rebate of +88.50;
        // its detail shows the amount, trade type and serial number.
        waitUntil("bills", () -> bills.getChildCount() == 3);
        assertEquals(Arrays.asList("订单返利", "+88.50"), bill(bills, 0));

        click(bills.getChildAt(0));
        waitShown(wallet, BillDetailFragment.class);
        View detail = shown(wallet);
        waitUntil("detail", () -> text(detail, R.id.tv_lius_danh).length() > 0);
        assertEquals("¥+88.50", text(detail, R.id.tv_money).getText().toString());
        assertEquals("返利", text(detail, R.id.tv_trade_type).getText().toString());
        assertEquals("RB202406151200", text(detail, R.id.tv_lius_danh).getText().toString());
    }

    @Test
    public void withdrawRefusesEmptyZeroAndTooLargeAmounts() {
        YueNaviActivity wallet = fromMine(SEED, R.id.ll_yue, YueNaviActivity.class);
        withdrawScreen(wallet, "128.50");
        waitShown(wallet, TixianFragment.class);
        View form = shown(wallet);
        View submit = form.findViewById(R.id.tv_tixian);
        // Checks in order: empty and a lone dot both count as no amount, 0 is refused, and 128.51,
        // one fen over the balance, is flagged by the hint while typing and refused on submit; the
        // balance stays 128.50.
        click(submit);
        assertEquals("请输入提现金额", toast());
        type(text(form, R.id.et_money), ".");
        click(submit);
        assertEquals("请输入提现金额", toast());
        type(text(form, R.id.et_money), "0");
        click(submit);
        assertEquals("提现金额必须大于0元", toast());
        type(text(form, R.id.et_money), "128.51");
        assertEquals("余额不足", text(form, R.id.tv_hint).getText().toString());
        click(submit);
        assertEquals("余额不足", toast());
        idle(500);
        assertEquals("128.50", server.balance(SEED));
    }

    @Test
    public void withdrawNeedsABalanceAndABoundWeChat() {
        // A zero balance refuses with a toast. Member 13700137000 has 5.00 but no WeChat bound, so
        // a dialog offers binding and OK goes to the account manager screen.
        loginAs("13900139000");
        YueNaviActivity empty = launch(YueNaviActivity.class);
        withdrawScreen(empty, "0.00");
        assertEquals("您的账户余额为0，无法提现", toast());

        YueNaviActivity unbound = fromMine("13700137000", R.id.ll_yue, YueNaviActivity.class);
        withdrawScreen(unbound, "5.00");
        Dialog bind = ShadowDialog.getLatestDialog();
        assertEquals("您需要绑定微信才可进行余额提现", ((TextView) bind.findViewById(R.id.txt_hint)).getText().toString());
        click(bind.findViewById(R.id.btn_ok));
        waitShown(unbound, AccountManagerFragment.class);
    }

    @Test
    public void inviteListsTheInviteesSharesTheLinkAndShowsTheRules() {
        InviteActivity invite = fromMine(SEED, R.id.ll_invite, InviteActivity.class);
        // The end-of-data text appears once the last page is in; the header counts 2 invitees.
        waitUntil("invitees", () -> texts(shown(invite)).contains("没有更多数据了"));
        assertTrue(texts(shown(invite)).containsAll(Arrays.asList("- 已邀请 2人 -", "阿青", "小满")));
        // pull-to-refresh reloads the first page in place of the rows and closes
        SmartRefreshLayout refresh = shown(invite).findViewById(R.id.smartRefreshLayout);
        refresh.autoRefresh();
        idle(1000);
        waitUntil("refresh closed", () -> refresh.getState() == RefreshState.None);
        assertTrue(texts(shown(invite)).containsAll(Arrays.asList("- 已邀请 2人 -", "阿青", "小满")));

        // Each of the five share targets starts a chooser whose wrapped intent's text ends with
        // the invite link and code; the toast is reset after each one so the next check sees a
        // fresh toast.
        click(shown(invite).findViewById(R.id.btn_share));
        waitUntil("share sheet", () -> popup() != null && popup().isShowing());
        for (int target : new int[]{R.id.ll_weixin_haoy, R.id.ll_weixin_pengyq, R.id.ll_dingding_haoy, R.id.ll_koukou_haoy,
                R.id.ll_more_share}) {
            click(popup().getContentView().findViewById(target));
            Intent sheet = shadowOf(invite).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
            assertTrue(sheet.getStringExtra(Intent.EXTRA_TEXT).endsWith("/pages/invite.html?code=GS8A2K"));
            assertEquals("分享成功", toast());
            ShadowToast.reset();
        }
        click(popup().getContentView().findViewById(R.id.tv_cancel));
        assertFalse(popup().isShowing());

        // The rules are opened through the view whose text is the rules label.
        click(viewWithText(shown(invite), "规则"));
        waitShown(invite, InviteRuleFragment.class);
        assertTrue(texts(shown(invite)).toString().contains("现金返利"));
    }

    private static PopupWindow popup() {
        // The popup window the application showed last, which is the share sheet here.
        return shadowOf((Application) context()).getLatestPopupWindow();
    }

    @Test
    public void helpCentreShowsCategoriesAndQuestionsAndTakesAMessage() {
        HelpNaviActivity help = fromMine(SEED, R.id.ll_help, HelpNaviActivity.class);
        RecyclerView hots = shown(help).findViewById(R.id.rl_question);
        // Four hot questions and four categories load on the help home; the expand button shows
        // the answer and a second tap hides it again.
        waitUntil("hot questions", () -> hots.getChildCount() == 4);
        assertEquals(Arrays.asList("账户与登录", "订单与配送", "支付问题", "会员与返利"),
                texts(shown(help).findViewById(R.id.rl_classify)));
        click(hots.getChildAt(0).findViewById(R.id.iv_expand));
        assertEquals(View.VISIBLE, hots.getChildAt(0).findViewById(R.id.tv_content).getVisibility());
        click(hots.getChildAt(0).findViewById(R.id.iv_expand));
        assertEquals(View.GONE, hots.getChildAt(0).findViewById(R.id.tv_content).getVisibility());

        // The second category opens its own list of three questions.
        click(((RecyclerView) shown(help).findViewById(R.id.rl_classify)).getChildAt(1));
        waitShown(help, HelpClassifyFragment.class);
        RecyclerView questions = shown(help).findViewById(R.id.recyclerView);
        waitUntil("category questions", () -> questions.getChildCount() == 3);
        assertEquals("如何查看物流信息？", text(questions.getChildAt(1), R.id.tv_title).getText().toString());

        click(shown(help).findViewById(R.id.ll_leave_msg));
        waitShown(help, HelpLeaveMsgFragment.class);
        // The typed text has a space at each end: the counter reads 8 (space, five characters,
        // question mark, space), while the server stores it trimmed.
        type(text(shown(help), R.id.et_content), " 能开发票吗？ ");
        assertEquals("8", text(shown(help), R.id.tv_number_one).getText().toString());
        click(shown(help).findViewById(R.id.tv_tijiao));
        waitForToast("提交成功");
        waitShown(help, HelpClassifyFragment.class);
        assertEquals("能开发票吗？", server.questions().get(0).get("content"));
    }

    @Test
    public void leaveMessageCutsTextAtFiveHundredCharacters() {
        loginAs(SEED);
        HelpNaviActivity help = launch(HelpNaviActivity.class);
        click(shown(help).findViewById(R.id.sc_leave_message));
        waitShown(help, HelpLeaveMsgFragment.class);
        TextView content = text(shown(help), R.id.et_content);
        // 501 copies of one character: the field keeps 500, toasts the limit and the counter shows
        // 500.
        type(content, new String(new char[501]).replace('\0', '字'));
        assertEquals("最多可以输入500个字!", toast());
        assertEquals(500, content.length());
        assertEquals("500", text(shown(help), R.id.tv_number_one).getText().toString());
    }
}
