/*
 * Walks through the message centre. The category screen loads two categories with their newest
 * message, a category opens its message list with that category's type, and a message opens its
 * detail with its time in two formats. When logged out, the category request is refused, login
 * opens with a toast, and a list opened directly shows its failed page. A time the detail cannot
 * parse is shown unchanged in both places.
 */
package com.melvolio.fuel.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.melvolio.fuel.AppHost;
import com.melvolio.fuel.R;
import com.melvolio.fuel.app.MainApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The message centre as Mine's message button opens it: two categories, each list, a detail. */
@RunWith(RobolectricTestRunner.class)
public class MessageCategoryActivityTest {

    @Before
    public void setUp() {
        AppHost.backend();
    }

    /**
     * Reads a TextView under any view, such as a list row, not only under activity content.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void categoriesListsAndADetail() {
        AppHost.signedInUser();
        Activity categories = AppHost.open(new Intent(RuntimeEnvironment.getApplication(), MessageCategoryActivity.class)).get();
        RecyclerView rows = categories.findViewById(R.id.message_category_recycle_view);
        // Loading is done when both rows are laid out and neither shows the no-data placeholder
        // any longer.
        AppHost.waitFor(() -> rows.getChildCount() == 2 && !text(rows.getChildAt(0), R.id.newest_message).equals("暂无数据")
                && !text(rows.getChildAt(1), R.id.newest_message).equals("暂无数据"));
        assertEquals("系统通知", text(rows.getChildAt(0), R.id.message_category_name));
        assertEquals("您的账户已开通，欢迎使用油卡充值服务。", text(rows.getChildAt(0), R.id.newest_message));
        assertEquals("官方公告", text(rows.getChildAt(1), R.id.message_category_name));

        rows.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Activity list = AppHost.openNext(categories).get();
        // The second category opens its list with type 1 and the category's name as the title.
        assertEquals(1, list.getIntent().getIntExtra("type", -1));
        assertEquals("官方公告", ((TextView) list.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView messages = list.findViewById(R.id.message_recycle_view);
        AppHost.waitFor(() -> messages.getChildCount() == 2);
        // the list is shown, no state page lies over it
        assertEquals(View.GONE, ((android.view.ViewGroup) messages.getParent()).getChildAt(1).getVisibility());
        // Message times are shown as year-month-day followed by hour and minute.
        assertEquals("2024-05-16 18:00", text(messages.getChildAt(1), R.id.message_time));

        messages.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Activity detail = AppHost.openNext(list).get();
        assertEquals("官方公告", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        // The detail shows the tapped message with its time twice: in full at time1 and as a
        // dotted date at time2.
        assertEquals("套餐充值全新上线，按月自动充值到卡，最低享9.3折。", ((TextView) detail.findViewById(R.id.content)).getText().toString());
        assertEquals("2024-05-20 10:00", ((TextView) detail.findViewById(R.id.time1)).getText().toString());
        assertEquals("2024.05.20", ((TextView) detail.findViewById(R.id.time2)).getText().toString());
    }

    @Test
    public void loggedOutTheListsAreRefusedAndLoginOpens() {
        MainApplication.getInstance().logout();
        Activity categories = AppHost.open(new Intent(RuntimeEnvironment.getApplication(), MessageCategoryActivity.class)).get();
        // Waits until the refused request has started the login screen through the application.
        AppHost.waitFor(() -> shadowOf(categories.getApplication()).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(categories.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
        RecyclerView rows = categories.findViewById(R.id.message_category_recycle_view);
        // The category rows keep the no-data placeholder.
        assertEquals("暂无数据", text(rows.getChildAt(0), R.id.newest_message));

        // The list is opened directly with type 0 to see how it fails without a session.
        Intent one = new Intent(categories, MessageActivity.class).putExtra("type", 0);
        Activity list = AppHost.open(one).get();
        // the failed page comes over the empty list
        View page = ((android.view.ViewGroup) list.findViewById(R.id.message_recycle_view).getParent()).getChildAt(1);
        AppHost.waitFor(() -> page.findViewById(R.id.failed_view).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, page.getVisibility());
    }

    @Test
    public void aTimeThatDoesNotParseIsShownAsItCame() {
        // A slash-separated time does not parse, so both time fields show it unchanged.
        Intent message = new Intent(RuntimeEnvironment.getApplication(), MessageDetailActivity.class)
                .putExtra("title", "系统通知").putExtra("content", "c").putExtra("createTime", "2024/05/20");
        Activity detail = AppHost.open(message).get();
        assertEquals("2024/05/20", ((TextView) detail.findViewById(R.id.time1)).getText().toString());
        assertEquals("2024/05/20", ((TextView) detail.findViewById(R.id.time2)).getText().toString());
    }
}
