/*
 * Opens BrowserActivity through AppHost with the extras its callers put on the intent (title, url,
 * data, hideTitle, subTitle, subTitleTime, needLogin). Each test then checks the title bar, the
 * sub-title block and what the web view was asked to load. The needLogin test also signs a user in
 * and then out. That way the activity's own request to the backend decides between loading the
 * page and sending the user to LoginActivity.
 */
package com.melvolio.fuel.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.melvolio.fuel.AppHost;
import com.melvolio.fuel.R;
import com.melvolio.fuel.app.MainApplication;
import com.melvolio.fuel.conpoment.widget.MyX5WebView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The in-app browser, opened with the extras its callers pass. X5 has no core here and falls back to the system
 * WebView, which Robolectric does not render: what is checked is the address or page the app asks it to load.
 */
@RunWith(RobolectricTestRunner.class)
public class BrowserActivityTest {

    @Before
    public void setUp() {
        // The backend must be up before any screen opens, because the needLogin path asks it for
        // the card list before loading anything.
        AppHost.backend();
    }

    /**
     * A bare intent for BrowserActivity; each test adds only the extras it checks.
     */
    private static Intent browser() {
        return new Intent(RuntimeEnvironment.getApplication(), BrowserActivity.class);
    }

    /**
     * The page view of the screen; its getUrl() tells which address the activity asked it to load.
     */
    private static MyX5WebView web(Activity activity) {
        return activity.findViewById(R.id.webview);
    }

    @Test
    public void helpCentreOpensWithItsTitleAndLoadsItsPage() {
        Activity help = AppHost.open(browser().putExtra("title", "帮助中心").putExtra("url", "http://h5.service.example/help.html")).get();
        assertEquals("帮助中心", ((TextView) help.findViewById(R.id.tv_title)).getText().toString());
        // The url extra is loaded as given, query and all.
        assertEquals("http://h5.service.example/help.html", web(help).getUrl());
        // Without a subTitle extra the sub-title block stays hidden.
        assertEquals(View.GONE, help.findViewById(R.id.message_title_layout).getVisibility());
        // with no earlier page, the title's back button closes the screen
        help.findViewById(R.id.title_back_btn).performClick();
        // The finish queued by the back click runs only once the main looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(help.isFinishing());
    }

    @Test
    public void needLoginChecksTheCardListFirstAndLoggedOutGoesToLogin() {
        AppHost.signedInUser();
        // The token in the address is the signed-in user's, so the expected address is exactly
        // what the activity gets.
        String url = "http://h5.service.example/activity/1.html?token=" + MainApplication.getInstance().token;
        Activity page = AppHost.open(browser().putExtra("url", url).putExtra("needLogin", true)).get();
        // With needLogin the page loads only after the card-list answer arrives, so the address is
        // polled rather than read at once.
        AppHost.waitFor(() -> web(page).getUrl() != null);
        assertEquals(url, web(page).getUrl());
        // The cards field being filled shows that the card list was fetched on the way to loading
        // the page.
        assertNotNull(MainApplication.getInstance().cards);

        MainApplication.getInstance().logout();
        Activity refused = AppHost.open(browser().putExtra("url", "https://shop.example/order/list/0?who=app&token=")
                .putExtra("hideTitle", true).putExtra("needLogin", true)).get();
        // The move to login follows a backend answer, so the test waits until a started activity
        // is recorded.
        AppHost.waitFor(() -> shadowOf(refused.getApplication()).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(refused.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
        // The refused page never reaches the web view.
        assertNull(web(refused).getUrl());
    }

    @Test
    public void dataSubtitleAndHiddenTitle() {
        Activity notice = AppHost.open(browser().putExtra("data", "<p>公告正文</p>").putExtra("hideTitle", true)
                .putExtra("subTitle", "系统维护公告").putExtra("subTitleTime", "2024-05-18")).get();
        // The data extra goes through loadData, which is read back from the shadow of the
        // underlying WebView.
        assertEquals("<p>公告正文</p>", shadowOf((WebView) web(notice).getView()).getLastLoadData().data);
        assertEquals(View.GONE, notice.findViewById(R.id.title_layout).getVisibility());
        assertEquals(View.VISIBLE, notice.findViewById(R.id.message_title_layout).getVisibility());
        assertEquals("系统维护公告", ((TextView) notice.findViewById(R.id.sub_title)).getText().toString());
        assertEquals("2024-05-18", ((TextView) notice.findViewById(R.id.sub_title_time)).getText().toString());

        // an address goes before the data
        Activity both = AppHost.open(browser().putExtra("url", "http://h5.service.example/about.html").putExtra("data", "<p>x</p>")).get();
        assertEquals("http://h5.service.example/about.html", web(both).getUrl());
        // When both extras are present, only the address is loaded and loadData is never called.
        assertNull(shadowOf((WebView) web(both).getView()).getLastLoadData());
    }
}
