package com.seltavio.giftshop;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.seltavio.giftshop.main.MainActivity;
import com.shop.app.util.ClickUtils;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.network.client.PrimaryApiClient;
import app.network.client.SecondaryApiClient;
import e.h.app.ui.AppSettings;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import stubserver.StubServer;

/**
 * Base of the job tests: one stub server per test JVM (reset before each test) that the app's settings point at,
 * and the few moves a user makes: launch a screen, follow the screen it opens, click, type, wait for the server.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class JobSupport {
    protected static StubServer server;

    @Before
    public void pointAppAtStubServer() throws Exception {
        // ClickUtils keeps the last click's clock time, and Robolectric restarts the clock for each test
        for (String name : new String[]{"lastClickTime", "lastDoubleClickTime"}) {
            Field last = ClickUtils.class.getDeclaredField(name);
            last.setAccessible(true);
            last.setLong(null, Long.MIN_VALUE / 2);
        }
        // the local broadcast receivers and event subscribers of earlier tests' activities (never destroyed) must
        // not answer this test
        for (Field shared : new Field[]{LocalBroadcastManager.class.getDeclaredField("mInstance"),
                EventBus.class.getDeclaredField("defaultInstance")}) {
            shared.setAccessible(true);
            shared.set(null, null);
        }
        if (server == null) {
            server = StubServer.start(0);
        }
        server.reset();
        AppSettings.marketApiUrl = server.marketUrl();
        AppSettings.oilApiUrl = server.oilUrl();
    }

    /** Lets this test's requests finish and reach its screens, so that none lands in the next test. */
    @After
    public void finishRequests() throws Exception {
        waitUntil("requests to finish", () -> running(PrimaryApiClient.getInstance()) + running(SecondaryApiClient.getInstance()) == 0);
        idle(100);
    }

    private static int running(Object apiClient) {
        try {
            Field retrofit = apiClient.getClass().getDeclaredField("retrofit");
            retrofit.setAccessible(true);
            return ((OkHttpClient) ((Retrofit) retrofit.get(apiClient)).callFactory()).dispatcher().runningCallsCount();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    protected static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Stores the token the app keeps after logging in as this member. */
    protected static void loginAs(String mobile) {
        context().getSharedPreferences(AppSettings.prefsName, Context.MODE_PRIVATE).edit()
                .putString("token", server.tokenFor(mobile)).commit();
    }

    protected static <A extends Activity> A launch(Class<A> cls, Intent intent) {
        A activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle(100);
        return activity;
    }

    protected static <A extends Activity> A launch(Class<A> cls) {
        return launch(cls, new Intent(context(), cls));
    }

    /** Logged in as mobile, the Mine tab (which first caches the member) opens its entry's screen. */
    protected static <A extends Activity> A fromMine(String mobile, int entry, Class<A> screen) {
        loginAs(mobile);
        MainActivity main = launch(MainActivity.class);
        click(main.findViewById(R.id.main_tab4));
        waitUntil("member cached", () -> !context().getSharedPreferences(AppSettings.prefsName, Context.MODE_PRIVATE)
                .getString("userInfo", "").isEmpty());
        click(main.findViewById(entry));
        return follow(main, screen);
    }

    /** The next activity this one started, created as the system would from its intent. */
    @SuppressWarnings("unchecked")
    protected static <A extends Activity> A follow(Activity from, Class<A> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null || !expected.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + " to start, got " + next);
        }
        return launch(expected, next);
    }

    /**
     * WeChat's answer (an auth or pay response) delivered to the app's entry activity the way WeChat sends it: the
     * response's bundle with the token and checksum extras the SDK's handleIntent checks.
     */
    protected static <A extends Activity> A fromWeChat(Class<A> entry, BaseResp resp) {
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        String content = "weixin://resp";
        int sdkVersion = 0x27000D41;
        Intent intent = new Intent(context(), entry).putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", sdkVersion)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, sdkVersion, "com.tencent.mm"));
        return launch(entry, intent);
    }

    /** Runs the main looper's due work and moves the clock on by ms. */
    protected static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Waits (up to 10 s) for the stub server's answers to reach the screen. */
    protected static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            idle(10);
        }
    }

    /** A user's tap: past the app's fast-click guard, then the click and its due work. */
    protected static void click(View view) {
        idle(600);
        if (!view.isEnabled()) {
            throw new AssertionError("not enabled: " + view);
        }
        view.performClick();
        idle(100);
    }

    protected static void type(TextView field, String text) {
        field.setText(text);
        idle(100);
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static void waitForToast(String text) {
        waitUntil("toast " + text, () -> text.equals(toast()));
    }

    /** The texts of the shown TextViews under root, in layout order. */
    protected static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** The shown view whose text is exactly text, or an AssertionError listing what is shown. */
    protected static View viewWithText(View root, String text) {
        View found = find(root, text);
        if (found == null) {
            throw new AssertionError("no \"" + text + "\" among " + texts(root));
        }
        return found;
    }

    private static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }
}
