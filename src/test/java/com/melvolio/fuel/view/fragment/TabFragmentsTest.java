/*
 * Tests the four tabs of MainActivity as a user reaches them. openMain goes through the splash
 * with permissions allowed, tab taps the bottom bar, and tap clicks a view and returns the Intent
 * it started, failing if there is none. The tests cover Home's catalogue, banner, notices and
 * entries and its pull-down reload, the Shop tab's page with the token, what a logged-out user
 * gets on Shop and Mine, the Find news and location error, and the Mine entries. The main looper
 * is idled after taps so that click handlers run before results are read.
 */
package com.melvolio.fuel.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.melvolio.fuel.AppHost.text;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melvolio.fuel.AppHost;
import com.melvolio.fuel.R;
import com.melvolio.fuel.app.MainApplication;
import com.melvolio.fuel.conpoment.widget.MyIndicator;
import com.melvolio.fuel.conpoment.widget.MyX5WebView;
import com.melvolio.fuel.view.activity.BrowserActivity;
import com.melvolio.fuel.view.activity.CallChargeOrderListActivity;
import com.melvolio.fuel.view.activity.CallChargePackagePlanActivity;
import com.melvolio.fuel.view.activity.CustomerServiceActivity;
import com.melvolio.fuel.view.activity.FuelCardOrderListActivity;
import com.melvolio.fuel.view.activity.FuelCardPackagePlanActivity;
import com.melvolio.fuel.view.activity.FuelCardRechargeActivity;
import com.melvolio.fuel.view.activity.FuelPackageRechargeActivity;
import com.melvolio.fuel.view.activity.GetFuelCardActivity;
import com.melvolio.fuel.view.activity.LoginActivity;
import com.melvolio.fuel.view.activity.MainActivity;
import com.melvolio.fuel.view.activity.MessageCategoryActivity;
import com.melvolio.fuel.view.activity.MineFuelCardActivity;
import com.melvolio.fuel.view.activity.MineFuelCouponActivity;
import com.melvolio.fuel.view.activity.MobileRechargeActivity;
import com.melvolio.fuel.view.activity.SettingActivity;
import com.melvolio.fuel.view.activity.SplashActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The four tabs of the main screen (Home, Shop, Find, Mine), reached through the launcher and the bottom bar. */
@RunWith(RobolectricTestRunner.class)
public class TabFragmentsTest {

    @Before
    public void setUp() {
        AppHost.backend();
    }

    /**
     * Set by openMain so a test can drive the main screen's lifecycle; being static, it holds the
     * controller from the latest openMain.
     */
    private static ActivityController<MainActivity> shown;

    private static MainActivity openMain() {
        // Same launch path as SplashActivityTest: one second, then every permission allowed.
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AppHost.pass(Duration.ofSeconds(1));
        AppHost.answerPermissions(splash, true);
        shown = AppHost.openNext(splash);
        return shown.get();
    }

    /** Taps a tab of the bottom bar. */
    private static void tab(MainActivity main, int position) {
        List<View> tabs = new ArrayList<>();
        // Collects the tabs depth-first, so position is the tab's index in the bar: 0 Home, 1
        // Shop, 2 Find, 3 Mine.
        collect(main.findViewById(R.id.bottomNavigationBar), tabs);
        tabs.get(position).performClick();
        // Runs the click's posted work so the page switch has happened on return.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void collect(View view, List<View> found) {
        // Tabs are matched by the end of their class name, and their own children are not
        // searched.
        if (view.getClass().getSimpleName().endsWith("BottomNavigationTab")) {
            found.add(view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }

    /** Taps the view and returns the screen it started. */
    private static Intent tap(Activity activity, View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity also removes the Intent from the queue, so each call sees only
        // what has not been read yet.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull("nothing started", next);
        return next;
    }

    /** How many children the home section's view has, 0 while it is not built. */
    private static int count(Activity activity, int id) {
        ViewGroup group = activity.findViewById(id);
        // findViewById gives null while the home list has not built that section.
        return group == null ? 0 : group.getChildCount();
    }

    @Test
    public void homeShowsTheCatalogueAndEachEntryOpensItsScreen() {
        AppHost.signedInUser();
        // Read after sign-in; the Home links checked below carry this token.
        String token = MainApplication.getInstance().token;
        MainActivity main = openMain();
        // Home fills from several answers, so all three sections are awaited together before
        // anything is read.
        AppHost.waitFor(() -> count(main, R.id.package_list) == 4 && count(main, R.id.notice_view) == 4 && count(main, R.id.home_banner_view) > 0);
        ViewGroup tiles = main.findViewById(R.id.package_list);
        ViewGroup notices = main.findViewById(R.id.notice_view);
        ViewGroup banner = main.findViewById(R.id.home_banner_view);

        assertEquals("9.3", ((TextView) tiles.getChildAt(3).findViewById(R.id.discount)).getText().toString());
        assertEquals("24", ((TextView) tiles.getChildAt(3).findViewById(R.id.months)).getText().toString());
        assertEquals("关于端午节期间充值到账时间的公告", ((TextView) notices.getChildAt(1).findViewById(R.id.notice_txt)).getText().toString());

        // the page indicator beside the banner counts its pages and follows the turning one
        MyIndicator dots = (MyIndicator) ((ViewGroup) banner.getParent()).getChildAt(1);
        assertEquals(View.VISIBLE, dots.getVisibility());
        // After three seconds the banner has turned one page, and the indicator's private
        // selection field, read by reflection, has followed it to 1.
        AppHost.pass(Duration.ofSeconds(3));
        assertEquals(1, ((ViewPager) banner).getCurrentItem());
        assertEquals(1, (int) ReflectionHelpers.getField(dots, "selection"));

        // Banner pages carry their link as the view tag, which is how the page to tap is found.
        Intent banner1 = tap(main, banner.findViewWithTag("http://h5.service.example/activity/1.html"));
        assertEquals(BrowserActivity.class.getName(), banner1.getComponent().getClassName());
        // A link with no query gets ?token= appended.
        assertEquals("http://h5.service.example/activity/1.html?token=" + token, banner1.getStringExtra("url"));
        assertTrue(banner1.getBooleanExtra("needLogin", false));
        // an entry without a link opens nothing; a link with its own query gets the token after "&"
        for (int i = 0; i < banner.getChildCount(); i++) {
            // Untagged pages are clicked directly, and none of them may start a screen.
            if (banner.getChildAt(i).getTag() == null) banner.getChildAt(i).performClick();
        }
        assertNull(shadowOf(main).getNextStartedActivity());
        Intent banner3 = tap(main, banner.findViewWithTag("http://h5.service.example/activity/3.html?from=banner"));
        assertEquals("http://h5.service.example/activity/3.html?from=banner&token=" + token, banner3.getStringExtra("url"));

        // A notice opens the browser with a fixed title and its own link.
        Intent notice = tap(main, notices.getChildAt(1));
        assertEquals("公告", notice.getStringExtra("title"));
        assertEquals("http://h5.service.example/news/2.html", notice.getStringExtra("url"));

        assertEquals(FuelCardRechargeActivity.class.getName(), tap(main, main.findViewById(R.id.home_fuel_card_recharge)).getComponent().getClassName());
        assertEquals(MobileRechargeActivity.class.getName(), tap(main, main.findViewById(R.id.home_call_charge_recharge)).getComponent().getClassName());
        assertEquals(GetFuelCardActivity.class.getName(), tap(main, main.findViewById(R.id.home_receiving_fuel_card)).getComponent().getClassName());
        Intent invite = tap(main, main.findViewById(R.id.home_invite_friends));
        assertEquals("https://invite.example/inviteFriend.html?token=" + token, invite.getStringExtra("url"));
        assertEquals("邀请好友", invite.getStringExtra("title"));
        assertTrue(invite.getBooleanExtra("needLogin", false));
        assertEquals(FuelPackageRechargeActivity.class.getName(), tap(main, main.findViewById(R.id.fuel_recharge_entry)).getComponent().getClassName());
        // A tile opens the package recharge screen with the tile's id as checkId: p6 for the
        // second tile.
        Intent tile = tap(main, tiles.getChildAt(1));
        assertEquals(FuelPackageRechargeActivity.class.getName(), tile.getComponent().getClassName());
        assertEquals("p6", tile.getStringExtra("checkId"));

        // further down, the shop picks
        RecyclerView list = main.findViewById(R.id.home_recycler_view);
        // Scrolling to the last item makes the list bind the shop-picks row; its views carry tags
        // only once the picks have loaded.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        AppHost.waitFor(() -> main.findViewById(R.id.shop_choice_goods2_layout) != null
                && main.findViewById(R.id.shop_choice_goods2_layout).getTag() != null);
        Intent goods = tap(main, main.findViewById(R.id.shop_choice_goods2_layout));
        assertEquals("http://shop.example/goods/102.html?who=app&token=" + token, goods.getStringExtra("url"));
        // Shop pages open with the browser's title hidden and need login.
        assertTrue(goods.getBooleanExtra("hideTitle", false) && goods.getBooleanExtra("needLogin", false));

        // "more" of the shop picks opens the shop tab, which loads the shop
        main.findViewById(R.id.btn_more).performClick();
        // More switches the pager to index 1, the Shop tab, whose web view then loads a page.
        MyX5WebView shop = main.findViewById(R.id.webview);
        AppHost.waitFor(() -> shop.getUrl() != null);
        assertEquals(1, ((ViewPager) main.findViewById(R.id.view_pager)).getCurrentItem());

        // leaving the app takes the screen down with the banner's images
        shown.pause().stop().destroy();
    }

    @Test
    public void pullingTheHomeListDownLoadsItAgain() {
        MainActivity main = openMain();
        AppHost.waitFor(() -> count(main, R.id.notice_view) == 4);
        // Keeps the first notice view; a reload builds new views, so a different object at index 0
        // shows it happened. This local hides the static shown.
        View shown = ((ViewGroup) main.findViewById(R.id.notice_view)).getChildAt(0);

        RecyclerView list = main.findViewById(R.id.home_recycler_view);
        // All events share one timestamp; only their positions drive the drag.
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 50, 0));
        // Seventeen moves in 40 px steps drag from y 50 to 700, pulling the list down well past
        // its top.
        for (int y = 60; y <= 700; y += 40) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 700, 0));
        // Moves the clock half a second so delayed work after the release can run.
        AppHost.pass(Duration.ofMillis(500));

        // the notices are built anew from the answer
        AppHost.waitFor(() -> count(main, R.id.notice_view) == 4 && ((ViewGroup) main.findViewById(R.id.notice_view)).getChildAt(0) != shown);
    }

    @Test
    public void shopLoadsTheShopWithTheTokenOnceTheCardsAreIn() {
        AppHost.signedInUser();
        MainActivity main = openMain();
        tab(main, 1);
        MyX5WebView shop = main.findViewById(R.id.webview);
        AppHost.waitFor(() -> shop.getUrl() != null);
        // By the time the page has a URL, the card list has loaded as well.
        assertEquals("https://shop.example/?token=" + MainApplication.getInstance().token, shop.getUrl());
        assertNotNull(MainApplication.getInstance().cards);
    }

    @Test
    public void loggedOutShopAndMineAreRefusedTheCardListAndLoginOpens() {
        // Without a session, the card-list requests on Shop and Mine are refused.
        MainApplication.getInstance().logout();
        MainActivity main = openMain();
        for (int position : new int[] {1, 3}) {
            tab(main, position);
            // Login is started from the application rather than from main, so the application's
            // queue is read; each of the two tabs must start one.
            AppHost.waitFor(() -> shadowOf(main.getApplication()).peekNextStartedActivity() != null);
            Intent login = shadowOf(main.getApplication()).getNextStartedActivity();
            assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
            // As after logout in SettingActivityTest, the login screen clears the task.
            assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, login.getFlags());
            assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
        }
        assertEquals(View.VISIBLE, main.findViewById(R.id.btn_login_register).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.username).getVisibility());
        // The shop page was never loaded.
        assertNull(((MyX5WebView) main.findViewById(R.id.webview)).getUrl());
    }

    @Test
    public void findListsTheNewsAndLogsThatNoLocationCouldBeHad() {
        MainActivity main = openMain();
        tab(main, 2);
        RecyclerView news = main.findViewById(R.id.company_news_list);
        AppHost.waitFor(() -> news.getAdapter().getItemCount() == 4);
        // the news is shown, no state page lies over it
        ViewGroup frame = (ViewGroup) main.findViewById(R.id.content).getParent();
        // The second child beside the content stays hidden while the news is shown.
        assertEquals(View.GONE, frame.getChildAt(1).getVisibility());
        assertEquals("2024-05-16", ((TextView) news.getChildAt(1).findViewById(R.id.date)).getText().toString());
        // A news item opens its page in BrowserActivity.
        Intent page = tap(main, news.getChildAt(1));
        assertEquals(BrowserActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://h5.service.example/news/2.html", page.getStringExtra("url"));

        // the served AMap client finds no cell or Wi-Fi here and answers with an error location
        AppHost.waitFor(() -> {
            // Each poll moves the clock a second so the location client's delayed work can run;
            // polling stops once it has logged.
            AppHost.pass(Duration.ofSeconds(1));
            return !ShadowLog.getLogsForTag("AmapError").isEmpty();
        });
        // The first error log must give a positive error code without a leading zero and some
        // error text; (?s) lets .+ span line breaks.
        assertTrue(ShadowLog.getLogsForTag("AmapError").get(0).msg.matches("(?s)location Error, ErrCode:[1-9]\\d*, errInfo:.+"));
        // With no location the field keeps its placeholder.
        assertEquals("定位中...", text(main, R.id.location));
    }

    @Test
    public void mineShowsTheAccountAndEachEntryOpensItsScreen() {
        String phone = AppHost.signedInUser();
        // Binds one card so the Mine count reads 1.
        AppHost.call("POST", "fuel/binding", "cardId=110101199001011234&cardNumber=10001" + phone + "000&cardType=2&realName=Zhang&realPhone=" + phone);
        // The expected coupon count is read from the backend instead of being fixed.
        int coupons = AppHost.call("GET", "fuel/coupon/list/1", null).getAsJsonArray("data").size();
        MainActivity main = openMain();
        AppHost.waitFor(() -> MainApplication.getInstance().appInfo != null);
        tab(main, 3);
        // Both counters fill in asynchronously.
        AppHost.waitFor(() -> text(main, R.id.fuel_card_num).equals("1") && text(main, R.id.coupon_num).equals("" + coupons));
        assertEquals(phone, text(main, R.id.username));
        assertEquals(View.GONE, main.findViewById(R.id.btn_login_register).getVisibility());

        // Each row pairs an entry's view id with the activity that entry must start.
        Object[][] entries = {
                {R.id.btn_fuel_card_order, FuelCardOrderListActivity.class}, {R.id.btn_call_charge_order, CallChargeOrderListActivity.class},
                {R.id.btn_message, MessageCategoryActivity.class}, {R.id.mine_fuel_card, MineFuelCardActivity.class},
                {R.id.mine_fuel_card_plan, FuelCardPackagePlanActivity.class}, {R.id.mine_call_charge_plan, CallChargePackagePlanActivity.class},
                {R.id.mine_coupon, MineFuelCouponActivity.class}, {R.id.mine_customer_service, CustomerServiceActivity.class},
                {R.id.mine_setting, SettingActivity.class}};
        for (Object[] entry : entries) {
            assertEquals(((Class<?>) entry[1]).getName(), tap(main, main.findViewById((Integer) entry[0])).getComponent().getClassName());
        }
        Intent shopOrders = tap(main, main.findViewById(R.id.btn_shop_order));
        // The shop orders link already has a query, so the token follows &.
        assertEquals("https://shop.example/order/list/0?who=app&token=" + MainApplication.getInstance().token, shopOrders.getStringExtra("url"));
        assertTrue(shopOrders.getBooleanExtra("hideTitle", false) && shopOrders.getBooleanExtra("needLogin", false));
        Intent help = tap(main, main.findViewById(R.id.mine_help_center));
        assertEquals("帮助中心", help.getStringExtra("title"));
        assertEquals("http://h5.service.example/help.html", help.getStringExtra("url"));
        Intent about = tap(main, main.findViewById(R.id.mine_about_us));
        assertEquals("关于我们", about.getStringExtra("title"));
        assertEquals("http://h5.service.example/about.html", about.getStringExtra("url"));

        // without the base info, help and about say the link could not be had
        MainApplication.getInstance().appInfo = null;
        // With appInfo cleared, help and about start nothing and show a failure toast instead.
        for (int id : new int[] {R.id.mine_help_center, R.id.mine_about_us}) {
            main.findViewById(id).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(shadowOf(main).getNextStartedActivity());
            assertEquals("链接获取失败", ShadowToast.getTextOfLatestToast());
        }
    }
}
