/*
 * Robolectric job tests for the account-security screens under settings: changing the bound phone
 * with SMS codes, binding and unbinding WeChat, and closing the account. Screens are reached
 * through AccountJobsTest's openSettings, dialogs are answered with its confirm, and SMS codes are
 * read back from the stub server with lastSmsCode. SEED has WeChat bound and UNBOUND does not,
 * which decides the icon each test starts from.
 */
package com.seltavio.giftshop.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.seltavio.giftshop.mine.AccountJobsTest.confirm;
import static com.seltavio.giftshop.mine.AccountJobsTest.openSettings;
import static com.seltavio.giftshop.mine.AccountJobsTest.prefs;
import static com.seltavio.giftshop.mine.AccountJobsTest.text;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ImageView;

import com.seltavio.giftshop.JobSupport;
import com.seltavio.giftshop.R;
import com.seltavio.giftshop.start.LoginActivity;
import com.seltavio.giftshop.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;

public class SecurityJobsTest extends JobSupport {

    private static final String SEED = "13800138000";
    private static final String UNBOUND = "13900139000";

    /** Mine tab → settings → account security. */
    private static AcctSetNaviActivity openSecurity(String mobile) {
        AcctSetNaviActivity set = openSettings(mobile);
        click(set.findViewById(R.id.ll_account));
        return set;
    }

    private static int wxIcon(Activity a) {
        // Identifies the WeChat icon by the resource id its drawable was created from, so tests
        // compare it with the mipmap ids.
        return shadowOf(((ImageView) a.findViewById(R.id.iv_weixin)).getDrawable()).getCreatedFromResId();
    }

    /** Types the four digits, one box at a time as the screen moves the focus. */
    private static void enterCode(Activity a, String code) {
        int[] boxes = {R.id.et_1, R.id.et_2, R.id.et_3, R.id.et_4};
        for (int i = 0; i < 4; i++) {
            // The code must have at least four characters, otherwise substring throws.
            type(a.findViewById(boxes[i]), code.substring(i, i + 1));
        }
    }

    /** Old phone's code → new phone → its code sent; returns on the last screen. */
    private AcctSetNaviActivity upToNewPhoneCode(String newPhone) {
        AcctSetNaviActivity set = openSecurity(SEED);
        assertEquals(SEED, text(set, R.id.tv_phone));
        click(set.findViewById(R.id.ll_phone));
        waitUntil("old phone's code", () -> set.findViewById(R.id.tv_resend) != null);
        assertEquals("4位数验证码已发送至 " + SEED, text(set, R.id.tv_hint));
        // Resend is tapped only after sixty seconds have idled by, and its success toast is
        // awaited before the code is read from the server.
        idle(60_000);
        click(set.findViewById(R.id.tv_resend));
        waitForToast("发送成功");
        enterCode(set, server.lastSmsCode(SEED));
        // Next is refused with its own toast first for an empty number, then for the ten-digit
        // one, before the real new phone is accepted.
        click(set.findViewById(R.id.btn_next));
        assertEquals("手机号不能为空", toast());
        type(set.findViewById(R.id.et_phone), "1360013600");
        click(set.findViewById(R.id.btn_next));
        assertEquals("手机号格式错误", toast());
        type(set.findViewById(R.id.et_phone), newPhone);
        click(set.findViewById(R.id.btn_next));
        waitUntil("new phone's code", () -> set.findViewById(R.id.tv_hint) != null);
        assertEquals("4位数验证码已发送至 " + newPhone, text(set, R.id.tv_hint));
        return set;
    }

    @Test
    public void changeTheBoundPhoneAcrossFourScreens() {
        AcctSetNaviActivity set = upToNewPhoneCode("13600136000");
        // Entering the new phone's code completes the change: the screen finishes and the member
        // is found only under the new number.
        enterCode(set, server.lastSmsCode("13600136000"));
        waitForToast("修改成功");
        assertTrue(set.isFinishing());
        assertEquals("13600136000", server.member("13600136000").get("mobile"));
        assertNull(server.member(SEED));
    }

    @Test
    public void aWrongCodeShowsTheServersMessage() {
        AcctSetNaviActivity set = upToNewPhoneCode("13600136000");
        // Picks a code that cannot equal the one sent; the server's error is shown as a toast and
        // the member keeps the old phone.
        enterCode(set, server.lastSmsCode("13600136000").equals("0000") ? "1111" : "0000");
        waitForToast("验证码错误");
        assertEquals(SEED, server.member(SEED).get("mobile"));
    }

    @Test
    public void bindWeChatWhenUnbound() {
        AcctSetNaviActivity set = openSecurity(UNBOUND);
        assertEquals(R.mipmap.icon_weixin_unbounded, wxIcon(set));
        click(set.findViewById(R.id.ll_weixin));
        // Tapping bind here only toasts that WeChat is not installed; the test then hands
        // WXEntryActivity an auth response with code abc, and the stub stores openid wx_abc.
        assertEquals("您未安装微信", toast());
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "abc";
        fromWeChat(WXEntryActivity.class, resp);
        waitUntil("bound icon", () -> wxIcon(set) == R.mipmap.icon_weixin_binding);
        assertEquals("已绑定", text(set, R.id.tv_wx_status));
        assertEquals("绑定成功", toast());
        assertEquals("wx_abc", server.member(UNBOUND).get("openid"));
    }

    @Test
    public void unbindWeChatWhenBound() {
        AcctSetNaviActivity set = openSecurity(SEED);
        assertEquals(R.mipmap.icon_weixin_binding, wxIcon(set));
        assertEquals("已绑定", text(set, R.id.tv_wx_status));
        click(set.findViewById(R.id.ll_weixin));
        // Unbinding asks for confirmation with its warning text; afterwards the icon, the status
        // label and the server's openid all read unbound.
        confirm("微信解绑会影响您的登录和提现", "确定解绑");
        waitUntil("unbound icon", () -> wxIcon(set) == R.mipmap.icon_weixin_unbounded);
        assertEquals("未绑定", text(set, R.id.tv_wx_status));
        assertEquals("解绑成功", toast());
        assertNull(server.member(SEED).get("openid"));
    }

    @Test
    public void closeTheAccount() {
        AcctSetNaviActivity set = openSecurity(UNBOUND);
        // Closing asks for confirmation, then sends a four-digit SMS code. Success empties the
        // preferences, finishes both the settings screen and the main screen kept by
        // AccountJobsTest, opens login and removes the member on the server.
        click(set.findViewById(R.id.tv_logout));
        confirm("账号一经注销您的个人数据将被清空，请谨慎操作", "确定注销");
        waitUntil("revoke code screen", () -> set.findViewById(R.id.et_4) != null);
        assertEquals("验证码发送成功", toast());
        enterCode(set, server.lastSmsCode(UNBOUND));
        waitForToast("注销账号成功");
        assertTrue(prefs().getAll().isEmpty());
        assertTrue(set.isFinishing() && AccountJobsTest.main.isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(set).getNextStartedActivity().getComponent().getClassName());
        assertNull(server.member(UNBOUND));
    }
}
