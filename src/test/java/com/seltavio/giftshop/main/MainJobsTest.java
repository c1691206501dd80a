/*
 * Robolectric tests that drive the gift shop app's main screen, home feed, category and member
 * tabs, article and web pages, and outside links against the stub server held in the inherited
 * server field. Most tests start from openMain, which runs the splash until it hands over to
 * MainActivity. They then wait with homeFed or waitUntil for server data before tapping views.
 * Taps are checked through opened, which pops the next started intent from the shadow and compares
 * its target class, or through follow, which carries on in the started screen. The tests below the
 * rules marker each pin one behaviour: an out-of-range banner tap, empty server answers, web
 * titles, bad links, recreation and device query parameters.
 */
package com.seltavio.giftshop.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.DeviceUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.seltavio.giftshop.JobSupport;
import com.seltavio.giftshop.R;
import com.seltavio.giftshop.home.ArticleActivity;
import com.seltavio.giftshop.main.fragment.CartFragment;
import com.seltavio.giftshop.main.fragment.HomeFragment;
import com.seltavio.giftshop.mine.AcctSetNaviActivity;
import com.seltavio.giftshop.mine.AllOrderActivity;
import com.seltavio.giftshop.mine.CollectActivity;
import com.seltavio.giftshop.mine.FootprintActivity;
import com.seltavio.giftshop.mine.HelpNaviActivity;
import com.seltavio.giftshop.mine.InviteActivity;
import com.seltavio.giftshop.mine.LiGouActivity;
import com.seltavio.giftshop.mine.YueNaviActivity;
import com.seltavio.giftshop.shop.GoodsNaviActivity;
import com.seltavio.giftshop.start.LoginActivity;
import com.seltavio.giftshop.start.StartActivity;
import com.seltavio.giftshop.taoyouzhan.AddOilActivity;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import app.network.client.DeviceApiClient;
import e.h.app.ui.AppSettings;
import okhttp3.HttpUrl;
import retrofit2.Call;
import retrofit2.http.GET;
import stubserver.StubServer;

/**
 * Extends JobSupport for launch, follow, idle, waitUntil, click, texts, loginAs and the server
 * field used throughout.
 */
public class MainJobsTest extends JobSupport {

    /** The app from its start: the splash opens the main screen on the home tab. */
    private static MainActivity openMain() {
        StartActivity splash = launch(StartActivity.class);
        // Idles 2100 ms first, so the splash has already started the main screen when follow is
        // asked for it.
        idle(2100);
        return follow(splash, MainActivity.class);
    }

    /** The home tab once its feed has arrived (the grid's two pages included). */
    private static View homeFed(MainActivity main) {
        View home = main.findViewById(R.id.fl_fragment);
        // All four counts must hold together: 3 hot-sale rows, 4 categories, 20 grid goods and 3
        // banner pages. rows and bannerPages report 0 while an adapter is unset, so polling never
        // fails on a list that has not been bound yet.
        waitUntil("home feed", () -> rows(home, R.id.rl_hot_sale) == 3 && rows(home, R.id.rl_classify) == 4
                && rows(home, R.id.rl_fing_goods) == 20 && bannerPages(home) == 3);
        return home;
    }

    private static void tapTab(MainActivity main, int tabId) {
        // Idles 600 ms before the tap so an earlier click's debounce has passed, and 100 ms after
        // it so the fragment switch has run before callers look at shown.
        idle(600);
        main.findViewById(tabId).performClick();
        idle(100);
    }

    private static Fragment shown(MainActivity main) {
        // Returns the first visible fragment in the manager's order, or null when none is visible.
        // Callers dereference the result directly, so a null fails the test with an exception.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) {
                return f;
            }
        }
        return null;
    }

    private static int rows(View root, int listId) {
        RecyclerView list = root.findViewById(listId);
        // Returning zero for an unbound list lets waitUntil predicates poll before the adapter
        // arrives.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private static View row(View root, int listId, int position) {
        // Only laid-out rows have a view holder; asking for an off-screen position gives null, and
        // this line then throws.
        return ((RecyclerView) root.findViewById(listId)).findViewHolderForAdapterPosition(position).itemView;
    }

    private static ViewGroup bannerPager(View home) {
        // The pager is taken as the banner's first child. bannerPages casts it to the support
        // ViewPager, and clicks on its children reach single banner pages.
        return (ViewGroup) ((ViewGroup) home.findViewById(R.id.banner)).getChildAt(0);
    }

    private static int bannerPages(View home) {
        androidx.viewpager.widget.ViewPager pager = (androidx.viewpager.widget.ViewPager) bannerPager(home);
        return pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
    }

    /** The intent of the screen that from started last; fails unless it opens cls. */
    private static Intent opened(Activity from, Class<?> cls) {
        // getNextStartedActivity removes the intent it returns, so consecutive calls walk the
        // started screens in order and a screen checked once is not seen again.
        Intent next = shadowOf(from).getNextStartedActivity();
        // When nothing was started, the expected name is compared with null, so the failure
        // message still names the screen that should have opened.
        assertEquals(cls.getName(), next == null ? null : next.getComponent().getClassName());
        return next;
    }

    @Test
    public void tabsSwitchFragmentsAndBackTwiceExits() {
        MainActivity main = openMain();
        assertEquals("HomeFragment", shown(main).getClass().getSimpleName());
        tapTab(main, R.id.main_tab2);
        assertEquals("ClassifyFragment", shown(main).getClass().getSimpleName());
        tapTab(main, R.id.main_tab3);
        assertEquals("CartFragment", shown(main).getClass().getSimpleName());
        tapTab(main, R.id.main_tab4);
        assertEquals("MineFragment", shown(main).getClass().getSimpleName());
        tapTab(main, R.id.main_tab1);
        assertEquals("HomeFragment", shown(main).getClass().getSimpleName());

        // The first back press only shows the toast and leaves the activity running; the second
        // one finishes it.
        main.onBackPressed();
        assertEquals("再按一次退出应用", toast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void homeFeedShowsBannersNoticesCategoriesHotGoodsAndPagedGrid() {
        View home = homeFed(openMain());
        // 20 recommended goods: page one (16) and, loaded on reaching its end, page two (4).
        assertEquals("日式陶瓷茶具套装", ((TextView) row(home, R.id.rl_fing_goods, 19).findViewById(R.id.tv_goods_title)).getText());
        // texts gives a list whose toString joins the strings with a comma and a space, which is
        // why whole runs of labels are matched as one substring.
        String shown = texts(home).toString();
        assertTrue(shown, shown.contains("节日礼盒, 团圆好礼, 茶酒食品, 品味生活, 家居生活, 精致日常, 数码好物, 科技新潮"));
        assertTrue(shown, shown.contains("热销, ¥198.00, ¥168.00, ¥458.00, 发现好货"));
        assertEquals(View.VISIBLE, home.findViewById(R.id.ll_banner_view).getVisibility());
        assertTrue(shown, shown.contains("开通会员全年享会员价"));
        assertEquals(View.VISIBLE, home.findViewById(R.id.iv_oil_station).getVisibility());

        // After a reload brings page one back, load-more reaches page two again.
        SmartRefreshLayout refresh = home.findViewById(R.id.smartRefreshLayout);
        refresh.autoRefresh();
        // Waiting for the refreshing state first keeps the next wait from passing on the None
        // state that held before autoRefresh took effect.
        waitUntil("refreshing", () -> refresh.getState() == RefreshState.Refreshing);
        waitUntil("refresh closed", () -> refresh.getState() == RefreshState.None);
        waitUntil("page two again", () -> rows(home, R.id.rl_fing_goods) == 20);
    }

    @Test
    public void homeLinksOpenDetailArticleListSearchVipInviteAndOilStation() {
        MainActivity main = openMain();
        View home = homeFed(main);
        // Banner page 0 links to goods 1 and page 1 to article 1. The extras show which
        // destination GoodsNaviActivity starts at and for which goods.
        click(bannerPager(home).getChildAt(0));
        Intent detail = opened(main, GoodsNaviActivity.class);
        assertEquals("GoodsDetail", detail.getStringExtra("startDestination"));
        assertEquals("1", detail.getStringExtra("goodsId"));
        click(bannerPager(home).getChildAt(1));
        assertEquals("1", opened(main, ArticleActivity.class).getStringExtra("articleId"));
        click(row(home, R.id.rl_hot_sale, 1));
        assertEquals("3", opened(main, GoodsNaviActivity.class).getStringExtra("goodsId"));
        click(row(home, R.id.rl_classify, 1));
        // Category ids travel as an int extra, unlike the string goods and article ids.
        assertEquals(2, opened(main, GoodsNaviActivity.class).getIntExtra("categoryId", 0));
        click(home.findViewById(R.id.ll_search));
        Intent search = opened(main, GoodsNaviActivity.class);
        assertEquals("GoodsSearch", search.getStringExtra("startDestination"));
        assertEquals("Home", search.getStringExtra("startPage"));
        click(home.findViewById(R.id.ll_rank));
        // The rank entry opens GoodsNaviActivity with no extras at all, not even a start
        // destination.
        assertNull(opened(main, GoodsNaviActivity.class).getExtras());
        click(home.findViewById(R.id.ll_red_vip));
        opened(main, LiGouActivity.class);
        click(home.findViewById(R.id.ll_invite_red_packet));
        opened(main, InviteActivity.class);
        click(home.findViewById(R.id.iv_oil_station));
        // While logged out, the oil-station tap goes to login tagged with its origin; after
        // loginAs, the same tap reaches AddOilActivity.
        assertEquals("Goods", opened(main, LoginActivity.class).getStringExtra("fromTag"));
        loginAs(StubServer.SEED_MOBILE);
        click(home.findViewById(R.id.iv_oil_station));
        opened(main, AddOilActivity.class);

        // A grid item's cart icon adds that goods to the member's cart.
        click(row(home, R.id.rl_fing_goods, 4).findViewById(R.id.iv_cart));
        // The toast text is read through texts on the toast's view, and the wait ends only when
        // that text appears.
        waitUntil("added toast", () -> ShadowToast.getLatestToast() != null
                && texts(ShadowToast.getLatestToast().getView()).contains("加入购物车成功"));
        // Grid row 4 is goods 5, as the detail check below confirms. The expected cart map holds 5
        // alongside keys 1 and 8, which this test did not add.
        assertEquals(Map.of(1, 1, 8, 2, 5, 1), server.cart(StubServer.SEED_MOBILE));

        // A grid item opens that goods' detail screen.
        click(row(home, R.id.rl_fing_goods, 4));
        GoodsNaviActivity goods = follow(main, GoodsNaviActivity.class);
        waitUntil("goods 5's detail", () -> texts(goods.getWindow().getDecorView()).contains("西湖龙井明前特级"));
    }

    @Test
    public void classifyTabListsCategoriesAndAChildOpensItsGoods() {
        MainActivity main = openMain();
        tapTab(main, R.id.main_tab2);
        // The fragment view is taken after tapTab, so the later waits read the category fragment's
        // own layout.
        View classify = shown(main).getView();
        waitUntil("categories", () -> rows(classify, R.id.recyclerView) == 4);
        String shown = texts(classify).toString();
        // startsWith pins the first labels of the category list and their order.
        assertTrue(shown, shown.startsWith("[节日礼盒, 中秋礼盒, 月圆人团圆, 新年礼盒, 新春好礼, 茶酒食品, 名茶"));
        // The label's grandparent is the view clicked to open that child category.
        click(((View) viewWithText(classify, "中秋礼盒").getParent().getParent()));
        GoodsNaviActivity list = follow(main, GoodsNaviActivity.class);
        waitUntil("category 11's goods", () -> texts(list.getWindow().getDecorView()).contains("桂花酒月饼双享礼盒"));
        // This proves the list is filtered: the excluded title is the one goods 3's detail shows
        // in outsideGoodsLinkOpensThatGoodsDetail.
        assertFalse(texts(list.getWindow().getDecorView()).contains("福满门新年坚果礼盒"));
    }

    @Test
    public void mineTabShowsTheMemberAndOpensEachEntry() {
        loginAs(StubServer.SEED_MOBILE);
        MainActivity main = openMain();
        tapTab(main, R.id.main_tab4);
        View mine = shown(main).getView();
        // The expected name is read from the stub server's member record, so the check follows
        // whatever the seed holds.
        String name = (String) server.member(StubServer.SEED_MOBILE).get("name");
        waitUntil("member's name", () -> texts(mine).contains(name));
        // entries and screens are parallel arrays: the view at index i is tapped and must open the
        // screen at the same index. orders and tags pair up the same way, with each order entry
        // passing its tag as a string extra.
        int[] entries = {R.id.ll_yue, R.id.ll_invite, R.id.ll_set, R.id.ll_shouc, R.id.ll_zhuj, R.id.ll_help, R.id.tv_go_vip};
        Class<?>[] screens = {YueNaviActivity.class, InviteActivity.class, AcctSetNaviActivity.class, CollectActivity.class,
                FootprintActivity.class, HelpNaviActivity.class, LiGouActivity.class};
        for (int i = 0; i < entries.length; i++) {
            click(mine.findViewById(entries[i]));
            opened(main, screens[i]);
        }
        int[] orders = {R.id.ll_daifk, R.id.ll_daifh, R.id.ll_yifh, R.id.ll_yiwc};
        String[] tags = {"待付款", "待发货", "待收货", "已完成"};
        for (int i = 0; i < orders.length; i++) {
            click(mine.findViewById(orders[i]));
            assertEquals(tags[i], opened(main, AllOrderActivity.class).getStringExtra("tag"));
        }
    }

    @Test
    public void articleBannerShowsTheStyledArticle() {
        MainActivity main = openMain();
        View home = homeFed(main);
        click(bannerPager(home).getChildAt(1));
        ArticleActivity article = follow(main, ArticleActivity.class);
        View page = article.getWindow().getDecorView();
        waitUntil("article", () -> texts(page).contains("中秋送礼指南"));
        assertTrue(texts(page).toString(), texts(page).containsAll(java.util.Arrays.asList("礼购编辑部 · 2024-08-30",
                "送长辈：选一盒经典广式月饼", "六种口味的团圆礼盒老少皆宜，配一罐明前龙井更显心意。", "流心月饼搭配桂花酒，节日小聚刚刚好。")));
        TextView styled = (TextView) viewWithText(page, "送长辈：选一盒经典广式月饼");
        // Color.rgb(229, 57, 53) is the colour expected on the styled paragraph line.
        assertEquals(Color.rgb(229, 57, 53), styled.getCurrentTextColor());
        assertEquals(5, rows(page, R.id.rv_list));
        click(article.findViewById(R.id.ib_back));
        assertTrue(article.isFinishing());
    }

    @Test
    public void loggedOutMineLeadsToLoginWhoseAgreementOpensInTheWebPage() {
        MainActivity main = openMain();
        tapTab(main, R.id.main_tab4);
        View mine = shown(main).getView();
        assertTrue(texts(mine).contains("未登录"));
        click(mine.findViewById(R.id.ll_shouc));
        LoginActivity login = follow(main, LoginActivity.class);
        TextView protocol = login.findViewById(R.id.tv_protocal);
        // Idles 600 ms so the login screen accepts a tap. The test then invokes the first
        // clickable span of the protocol text directly; that span is expected to open the user
        // agreement.
        idle(600);
        ((Spanned) protocol.getText()).getSpans(0, protocol.length(), ClickableSpan.class)[0].onClick(protocol);
        WebActivity web = follow(login, WebActivity.class);
        WebView page = findWebView(web.findViewById(R.id.ll_web));
        assertEquals(AppSettings.userAgreementUrl, shadowOf(page).getLastLoadedUrl());
        // The shadow WebView only records the loaded URL, so onPageFinished is fired by hand to
        // let WebActivity set its title.
        shadowOf(page).getWebViewClient().onPageFinished(page, AppSettings.userAgreementUrl);
        assertEquals("使用协议", web.tvTitle.getText().toString());
    }

    /**
     * Depth-first search for the first WebView under v, checking v itself before its children in
     * index order; returns null when the tree holds none.
     */
    private static WebView findWebView(View v) {
        if (v instanceof WebView) {
            return (WebView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WebView found = findWebView(((ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void outsideGoodsLinkOpensThatGoodsDetail() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("giftshop://goods/3"));
        // The link intent keeps its action and goods URI but is pointed explicitly at
        // OutLinkedActivity. That relay must finish itself after starting the goods screen.
        OutLinkedActivity relay = launch(OutLinkedActivity.class, link.setClass(context(), OutLinkedActivity.class));
        assertTrue(relay.isFinishing());
        GoodsNaviActivity goods = follow(relay, GoodsNaviActivity.class);
        waitUntil("goods 3's detail", () -> texts(goods.getWindow().getDecorView()).contains("福满门新年坚果礼盒"));
    }

    // ---- rules the jobs rest on ----

    @Test
    public void bannerTapBeyondTheLastBannerIsIgnored() {
        MainActivity main = openMain();
        View home = homeFed(main);
        // The banner's listener is a private field, read by reflection so the test can pass
        // position 3, one past the three banners homeFed waited for.
        OnBannerListener listener = readField(home.findViewById(R.id.banner), "listener");
        listener.OnBannerClick(3);
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @SuppressWarnings("unchecked")
    private static <T> T readField(Object o, String name) {
        try {
            // The field is looked up on Banner itself, not on o's class, so o must be a Banner.
            // Any reflection failure becomes an AssertionError that fails the test.
            java.lang.reflect.Field f = Banner.class.getDeclaredField(name);
            f.setAccessible(true);
            return (T) f.get(o);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void pullToRefreshHidesNoticesAndOilEntryWhenTheServerHasNone() {
        MainActivity main = openMain();
        View home = homeFed(main);
        // With no notices and the oil flag off on the server, the reload must hide both views
        // instead of keeping the earlier ones.
        server.setNotices();
        server.setTaoyou(false);
        SmartRefreshLayout refresh = home.findViewById(R.id.smartRefreshLayout);
        refresh.autoRefresh();
        waitUntil("notices hidden", () -> home.findViewById(R.id.ll_banner_view).getVisibility() == View.GONE
                && home.findViewById(R.id.iv_oil_station).getVisibility() == View.GONE);
        // The next notice is set before the first refresh closes. Waiting for None means the
        // second autoRefresh starts a fresh load that returns it.
        server.setNotices("今日满减");
        waitUntil("refresh closed", () -> refresh.getState() == RefreshState.None);
        refresh.autoRefresh();
        waitUntil("one notice", () -> texts(home).contains("今日满减"));
    }

    @Test
    public void webPageTakesThePageTitleOnlyWithoutATitleExtra() {
        String url = AppSettings.privacyPolicyUrl;
        WebActivity web = launch(WebActivity.class, new Intent(context(), WebActivity.class).putExtra("url", url));
        WebView page = findWebView(web.findViewById(R.id.ll_web));
        assertEquals(url, shadowOf(page).getLastLoadedUrl());
        shadowOf(page).getWebViewClient().onPageFinished(page, url);
        // Without a title extra, the header copies the WebView's own title once the page has
        // finished.
        assertEquals(page.getTitle(), web.tvTitle.getText().toString());
    }

    @Test
    public void outsideLinkToAnotherHostOrToNoGoodsOnlyCloses() {
        // One URI names another host, and the other has the goods host but no id; both must make
        // the relay finish without starting anything.
        for (String uri : new String[]{"giftshop://orders/3", "giftshop://goods"}) {
            Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
            OutLinkedActivity relay = launch(OutLinkedActivity.class, link.setClass(context(), OutLinkedActivity.class));
            assertTrue(relay.isFinishing());
            assertNull(shadowOf(relay).getNextStartedActivity());
        }
    }

    @Test
    public void recreatedMainKeepsOneFragmentPerTab() {
        // setup creates, starts and resumes MainActivity directly, skipping the splash; recreate
        // then saves and restores it.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        click(main.get().findViewById(R.id.main_tab3));
        main.recreate();
        idle(100);
        // After recreation each tab's fragment must exist exactly once, so restored fragments are
        // not joined by fresh copies.
        assertEquals(1, main.get().getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof CartFragment).count());
        assertEquals(1, main.get().getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof HomeFragment).count());
    }

    /**
     * A Retrofit service declared only in this test, giving DeviceApiClient a plain GET to send to
     * the stub server.
     */
    interface Notices {
        @GET("notices")
        Call<String> notices();
    }

    @Test
    public void deviceClientCallsCarryTheDevice() throws Exception {
        HttpUrl sent = DeviceApiClient.getInstance().createService(Notices.class).notices().execute().raw().request().url();
        // Dropping the query leaves the base URL, which must be the stub server's market URL plus
        // the path; the device fields are then read back out of the query.
        assertEquals(server.marketUrl() + "notices", sent.newBuilder().query(null).build().toString());
        // Each device parameter must equal what DeviceUtils reports on this runtime, while the
        // type is the fixed string Android.
        assertEquals(DeviceUtils.getMacAddress(), sent.queryParameter("device[mac]"));
        assertEquals("Android", sent.queryParameter("device[type]"));
        assertEquals(DeviceUtils.getModel(), sent.queryParameter("device[model]"));
    }
}
