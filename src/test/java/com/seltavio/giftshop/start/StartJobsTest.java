/*
 * Robolectric tests that drive the app's start and login screens against a StubServer: the splash
 * opening the home tab, phone sign-in with an SMS code, the agreement and privacy links, WeChat
 * sign-in with and without a bound phone, input checks, and a return to the screen that asked for
 * login. Each test launches an activity, types and clicks through it with the JobSupport helpers,
 * then checks toasts, the next started activity, the server's member records and the token the app
 * stored. The SMS code is always read back from the server with lastSmsCode, so no test needs to
 * know it in advance. memberOfStoredToken links the stored token to a member by asking the server
 * through the app's own service.
 */
package com.seltavio.giftshop.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.seltavio.giftshop.JobSupport;
import com.seltavio.giftshop.R;
import com.seltavio.giftshop.main.MainActivity;
import com.seltavio.giftshop.main.WebActivity;
import com.seltavio.giftshop.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;


import app.network.client.ServiceProvider;
import e.h.app.ui.AppSettings;
import stubserver.StubServer;

public class StartJobsTest extends JobSupport {

    @Test
    public void splashOpensTheHomeTabFedByTheServer() {
        StartActivity splash = launch(StartActivity.class);
        // The assertion below needs the splash to be finishing by the end of this 2100 ms idle.
        idle(2100);
        assertTrue(splash.isFinishing());
        MainActivity main = follow(splash, MainActivity.class);
        // The home tab counts as loaded once its fragment container holds more than five texts.
        waitUntil("home feed", () -> texts(main.findViewById(R.id.fl_fragment)).size() > 5);
    }

    @Test
    public void phoneLoginRegistersANewMemberAndOpensHome() {
        LoginActivity login = launch(LoginActivity.class);
        askCode(login, "13600136000");
        assertEquals("4位数验证码已发送至 13600136000", text(login, R.id.tv_hint));
        // The code is the one the stub server recorded for this number.
        typeCode(login, server.lastSmsCode("13600136000"));
        waitUntil("home", login::isFinishing);
        follow(login, MainActivity.class);
        // A member for this number exists only after the login has registered it, and the stored
        // token must then resolve to that same mobile.
        assertNotNull(server.member("13600136000"));
        assertEquals("13600136000", memberOfStoredToken());
    }

    @Test
    public void agreementAndPrivacyLinksOpenTheirPages() {
        LoginActivity login = launch(LoginActivity.class);
        TextView protocol = login.findViewById(R.id.tv_protocal);
        Spanned text = (Spanned) protocol.getText();
        // The protocol text carries two clickable spans: the first covers 《使用协议》 and the second
        // opens the privacy page.
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals("《使用协议》", text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString());
        links[1].onClick(protocol);
        // getNextStartedActivity also takes this intent off the queue, so follow below finds the
        // agreement page and not the privacy page.
        Intent privacy = shadowOf(login).getNextStartedActivity();
        assertEquals(AppSettings.privacyPolicyUrl, privacy.getStringExtra("url"));
        assertEquals("隐私协议", privacy.getStringExtra("title"));
        links[0].onClick(protocol);
        WebActivity web = follow(login, WebActivity.class);
        assertEquals(AppSettings.userAgreementUrl, web.getIntent().getStringExtra("url"));
        assertEquals("使用协议", text(web, R.id.tv_title));
    }

    @Test
    public void weChatSignInBindsAPhoneAndOpensHome() {
        LoginActivity login = launch(LoginActivity.class);
        click(login.findViewById(R.id.img_weixin_login));
        // The app finds no WeChat installed and only toasts, so the sign-in is fed in directly as
        // an auth response with code fresh.
        assertEquals("您未安装微信", toast());
        fromWeChat(WXEntryActivity.class, authResp("fresh"));
        // An unbound WeChat account leads to a bind-phone screen inside the same login activity,
        // which is recognised by btn_next appearing.
        waitUntil("bind phone screen", () -> login.findViewById(R.id.btn_next) != null);
        type(login.findViewById(R.id.et_phone), "13700137000");
        click(login.findViewById(R.id.tv_get_verify_code));
        waitForToast("发送成功");
        type(login.findViewById(R.id.et_verify_code), server.lastSmsCode("13700137000"));
        click(login.findViewById(R.id.btn_next));
        waitUntil("home", login::isFinishing);
        follow(login, MainActivity.class);
        // The member's openid is wx_ plus the auth code, so code fresh gives wx_fresh.
        assertEquals("wx_fresh", server.member("13700137000").get("openid"));
        assertEquals("13700137000", memberOfStoredToken());
    }

    @Test
    public void phonesAreCheckedBeforeAnyCodeIsSent() {
        LoginActivity login = launch(LoginActivity.class);
        click(login.findViewById(R.id.btn_send_code));
        assertEquals("请输入手机号码", toast());
        // Ten digits fail the format check; an eleven-digit number starting with 2 fails it later
        // on the bind screen.
        type(login.findViewById(R.id.et_phone), "1380013800");
        click(login.findViewById(R.id.btn_send_code));
        assertEquals("手机号码格式错误", toast());
        fromWeChat(WXEntryActivity.class, authResp("fresh"));
        waitUntil("bind phone screen", () -> login.findViewById(R.id.btn_next) != null);
        click(login.findViewById(R.id.tv_get_verify_code));
        assertEquals("请输入手机号码", toast());
        type(login.findViewById(R.id.et_phone), "23800138000");
        click(login.findViewById(R.id.tv_get_verify_code));
        assertEquals("手机号码格式错误", toast());
        click(login.findViewById(R.id.btn_next));
        // With no code typed, next asks for the code.
        assertEquals("请输入验证码", toast());
        // Neither rejected number reached the server, so no code was recorded for either.
        assertNull(server.lastSmsCode("1380013800"));
        assertNull(server.lastSmsCode("23800138000"));
    }

    @Test
    public void refusedCodesShowTheServersMessageAndResendGivesAFreshCode() throws Exception {
        LoginActivity login = launch(LoginActivity.class);
        askCode(login, "13900139000");
        String code = server.lastSmsCode("13900139000");
        // one delete on the empty third box steps back one box, not two
        type(login.findViewById(R.id.et_1), "1");
        type(login.findViewById(R.id.et_2), "2");
        // Typing 2 into the second box has moved focus to the empty third box, which receives the
        // delete.
        View third = login.getWindow().getDecorView().findFocus();
        third.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        // The key-up goes to whichever view has focus after the key-down.
        login.getWindow().getDecorView().findFocus().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
        assertEquals("1", text(login, R.id.et_1));
        // Adding one modulo 10000 and padding to four digits gives a code sure to differ: 0420
        // becomes 0421 and 9999 becomes 0000.
        typeCode(login, String.format("%04d", (Integer.parseInt(code) + 1) % 10000));
        waitForToast("验证码错误");
        // no resend while the countdown runs
        click(login.findViewById(R.id.tv_resend));
        // About a second of idling and real sleep gives any send a chance to finish; the last
        // toast stays 验证码错误, which shows that no new code was sent.
        for (int i = 0; i < 50; i++) {
            idle(20);
            Thread.sleep(20);
        }
        assertEquals("验证码错误", toast());
        // After 59 more seconds the countdown has run out and resend is accepted; the label then
        // reads 60 or 59, depending on whether a tick has passed.
        idle(59_000);
        click(login.findViewById(R.id.tv_resend));
        waitForToast("发送成功");
        assertTrue(text(login, R.id.tv_resend).matches("重新发送\\((59|60)\\)"));
        assertFalse(login.isFinishing());
        // A refused code stores no token.
        assertEquals("", storedToken());
        // WeChat "fresh" may not take a phone that another WeChat account is bound to
        LoginActivity again = launch(LoginActivity.class);
        fromWeChat(WXEntryActivity.class, authResp("fresh"));
        waitUntil("bind phone screen", () -> again.findViewById(R.id.btn_next) != null);
        type(again.findViewById(R.id.et_phone), StubServer.SEED_MOBILE);
        click(again.findViewById(R.id.tv_get_verify_code));
        waitUntil("code", () -> server.lastSmsCode(StubServer.SEED_MOBILE) != null);
        type(again.findViewById(R.id.et_verify_code), server.lastSmsCode(StubServer.SEED_MOBILE));
        click(again.findViewById(R.id.btn_next));
        waitForToast("该手机号已绑定其他微信");
        assertFalse(again.isFinishing());
        // The refused bind leaves the seed member's wx_seed openid as it was.
        assertEquals("wx_seed", server.member(StubServer.SEED_MOBILE).get("openid"));
        assertEquals("", storedToken());
    }

    @Test
    public void loginAskedForByAScreenReturnsToIt() {
        MainActivity main = launch(MainActivity.class);
        // No one is logged in, so tapping the oil-station entry has to go through login.
        waitUntil("oil-station entry", () -> main.findViewById(R.id.iv_oil_station).isShown());
        click(main.findViewById(R.id.iv_oil_station));
        LoginActivity login = follow(main, LoginActivity.class);
        askCode(login, StubServer.SEED_MOBILE);
        typeCode(login, server.lastSmsCode(StubServer.SEED_MOBILE));
        waitUntil("login", login::isFinishing);
        // Login finishes without starting another activity, so the user returns to the
        // MainActivity behind it rather than to a new home screen.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals(StubServer.SEED_MOBILE, memberOfStoredToken());
    }

    @Test
    public void weChatAccountAlreadyBoundLogsStraightIn() {
        LoginActivity login = launch(LoginActivity.class);
        // Code seed gives the openid wx_seed, which is already bound to the seed member, so no
        // bind screen appears.
        fromWeChat(WXEntryActivity.class, authResp("seed"));
        waitUntil("login", login::isFinishing);
        assertEquals("登录成功", toast());
        follow(login, MainActivity.class);
        assertEquals(StubServer.SEED_MOBILE, memberOfStoredToken());
    }

    /**
     * Waits for both the success toast and the resend view of the code screen, since the callers
     * type into that screen's boxes next.
     */
    private static void askCode(Activity login, String phone) {
        type(login.findViewById(R.id.et_phone), phone);
        click(login.findViewById(R.id.btn_send_code));
        waitForToast("发送成功");
        waitUntil("code screen", () -> login.findViewById(R.id.tv_resend) != null);
    }

    /**
     * Puts one digit in each of the four boxes; code needs at least four characters, or substring
     * throws.
     */
    private static void typeCode(Activity login, String code) {
        int[] boxes = {R.id.et_1, R.id.et_2, R.id.et_3, R.id.et_4};
        for (int i = 0; i < 4; i++) {
            type(login.findViewById(boxes[i]), code.substring(i, i + 1));
        }
    }

    /**
     * Only code is set; the other fields keep the defaults of SendAuth.Resp.
     */
    private static SendAuth.Resp authResp(String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        return resp;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Returns an empty string while no token is stored.
     */
    private static String storedToken() {
        return context().getSharedPreferences(AppSettings.prefsName, Context.MODE_PRIVATE).getString("token", "");
    }

    /** The mobile the server answers for the token the app stored. */
    private static String memberOfStoredToken() {
        // blockingFirst waits for the first emission, so this call blocks until the server
        // answers.
        return ServiceProvider.getConfigService().getMember(storedToken()).blockingFirst().getData().getMobile();
    }
}
