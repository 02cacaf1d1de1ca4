/*
 * Robolectric tests of the message list, run against the server through the ScreenTest helpers
 * (login, call, records, start, waitUntil, settle). They check that the list shows the stored
 * messages newest first in pages of ten, that pull-up and pull-down load pages, and that
 * swipe-to-delete removes a message on the server. They also cover how push notices set the unread
 * icon on the home screen and how a token that is no longer current is handled. Deleted ids go
 * into the static `gone` set so that every later `expected()` call in the same JVM leaves them
 * out. The "MSMQ" preference is the unread flag that several tests set, read and expect cleared.
 */
package com.telteren.schoolmasterSide.ui.activity;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.telteren.schoolmasterSide.R;
import com.telteren.schoolmasterSide.ScreenTest;
import com.telteren.schoolmasterSide.app.Principal;
import com.telteren.schoolmasterSide.entry.MessageBean;
import com.telteren.schoolmasterSide.view.SwipeListView;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import cn.jpush.android.api.JPushInterface;

import static org.junit.Assert.assertEquals;

public class MessageTest extends ScreenTest {

    /** Ids this class deleted on the server, which keeps them gone for the rest of the JVM. */
    static final Set<String> gone = new HashSet<String>();

    /** The messages of the data file still on the server, newest first. */
    static List<JsonObject> expected() throws Exception {
        // The records are fetched afresh on each call, and the ids already deleted by any test are
        // then dropped from them.
        List<JsonObject> all = records("messages", 0, 40);
        all.removeIf(m -> gone.contains(m.get("id").getAsString()));
        // Sorts by `day` ascending, where a smaller day is more recent (the time row subtracts it
        // from today), then by `time` as a descending string; for example (0, "14:05"), (0,
        // "09:30"), (1, "23:00") come out in that order.
        all.sort(Comparator.comparingInt((JsonObject m) -> m.get("day").getAsInt())
                .thenComparing(m -> m.get("time").getAsString(), Comparator.reverseOrder()));
        return all;
    }

    /**
     * Reads the ids from the items the list holds, in list order. It uses `getCount`, not the
     * child views, so rows scrolled out of sight are included.
     */
    static List<String> ids(MessageActivity screen) {
        List<String> ids = new ArrayList<String>();
        SwipeListView list = (SwipeListView) screen.findViewById(R.id.listview);
        for (int i = 0; i < list.getCount(); i++) {
            ids.add(((MessageBean.DataBean) list.getItemAtPosition(i)).getId());
        }
        return ids;
    }

    /**
     * `to` is clamped to the list size so the last, partial page can be asked for whole; with 23
     * messages, `ids(messages, 20, 30)` yields ids 20 to 22. A `from` above the size would throw.
     */
    static List<String> ids(List<JsonObject> messages, int from, int to) {
        List<String> ids = new ArrayList<String>();
        for (JsonObject m : messages.subList(from, Math.min(to, messages.size()))) {
            ids.add(m.get("id").getAsString());
        }
        return ids;
    }

    /** The server's page 1 for the stored token. */
    JsonObject page1() throws Exception {
        // Uses the token saved by the last login, or an empty token if none is stored.
        return call("api/app/message/index?page=1&token=" + Principal.instance.sp.getString("token", ""), null);
    }

    int serverTotal() throws Exception {
        // The total comes from `meta.pagination.total` of page 1, so it counts every message on
        // the server, not only the ten on that page.
        return page1().getAsJsonObject("meta").getAsJsonObject("pagination").get("total").getAsInt();
    }

    static List<String> ids(JsonObject answer) {
        List<String> ids = new ArrayList<String>();
        // Keeps the order of the answer's `data` array, so the result can be compared directly
        // with `ids(expected(), 0, 10)`.
        for (JsonElement e : answer.getAsJsonArray("data")) {
            ids.add(e.getAsJsonObject().get("id").getAsString());
        }
        return ids;
    }

    /** A finger on the view from one point to the other; it rests at the end before lifting. */
    static void drag(View v, float x0, float y0, float x1, float y1) throws Exception {
        // All events share down-time `t`. The ten moves are 30 ms apart and each covers a tenth of
        // the way; for example, x0 = 300 and x1 = 20 put move 5 at x = 160.
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
        for (int i = 1; i <= 10; i++) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + 30 * i, MotionEvent.ACTION_MOVE,
                    x0 + (x1 - x0) * i / 10, y0 + (y1 - y0) * i / 10, 0));
        }
        // The last move repeats the end point at t + 800, about 500 ms after move ten, which is
        // the rest before the finger lifts.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 800, MotionEvent.ACTION_MOVE, x1, y1, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 800, MotionEvent.ACTION_UP, x1, y1, 0));
        // Ends with settle() so callers can assert on the result of the gesture directly.
        settle();
    }

    /** Scrolls the list to its last row and pulls up from near its bottom. */
    static void pullUp(SwipeListView list, View pull) throws Exception {
        // Jumps to the last row first so the pull happens at the end of the list. The drag then
        // runs at x = 160 from 20 px above the bottom to y = 20.
        list.setSelection(list.getCount() - 1);
        settle();
        drag(pull, 160, list.getHeight() - 20, 160, 20);
    }

    static MessageActivity openMessages() throws Exception {
        final MessageActivity screen = start(MessageActivity.class);
        // Returns only once at least one row has arrived, so callers can read rows and child views
        // straight away.
        waitUntil(() -> ((SwipeListView) screen.findViewById(R.id.listview)).getCount() > 0);
        settle();
        return screen;
    }

    /** Swipes the row at the given place left and taps its delete area. */
    static void swipeAndDelete(MessageActivity screen, int row) throws Exception {
        SwipeListView list = (SwipeListView) screen.findViewById(R.id.listview);
        View pull = screen.findViewById(R.id.sw_layout);
        View rowView = list.getChildAt(row);
        // The drag runs along the vertical middle of the chosen row, from 20 px inside the right
        // edge to x = 20.
        float y = (rowView.getTop() + rowView.getBottom()) / 2f;
        drag(pull, list.getWidth() - 20, y, 20, y);
        // A full swipe must scroll the row by exactly the width of its right-hand area, and the
        // other row (row 0, or row 1 when row 0 was swiped) must stay closed.
        assertEquals(list.getRightViewWidth(), rowView.getScrollX());
        assertEquals(0, list.getChildAt(row == 0 ? 1 : 0).getScrollX());
        // A drag of zero length 30 px inside the right edge acts as a tap on the area the swipe
        // revealed.
        drag(pull, list.getWidth() - 30, y, list.getWidth() - 30, y);
    }

    static void notice(String action) {
        // The broadcast is limited to the app's own package and carries a notification id and
        // empty JSON extras, the extras the app's push receiver can read.
        Intent push = new Intent(action).setPackage(RuntimeEnvironment.getApplication().getPackageName());
        push.putExtra(JPushInterface.EXTRA_NOTIFICATION_ID, 1001);
        push.putExtra(JPushInterface.EXTRA_EXTRA, "{}");
        RuntimeEnvironment.getApplication().sendBroadcast(push);
    }

    @Test
    public void listsTheNewestFirstLoadsMoreOnPullUpAndPage1OnPullDown() throws Exception {
        login();
        List<JsonObject> messages = expected();
        final MessageActivity screen = openMessages();
        final SwipeListView list = (SwipeListView) screen.findViewById(R.id.listview);
        View pull = screen.findViewById(R.id.sw_layout);
        assertEquals(ids(messages, 0, 10), ids(screen));
        assertEquals(View.GONE, screen.findViewById(R.id.my_progress).getVisibility());
        JsonObject first = messages.get(0);
        View row = list.getChildAt(0);
        assertEquals(first.get("title").getAsString(), text(row, R.id.tv_title));
        assertEquals(first.get("content").getAsString(), text(row, R.id.tv_content));
        // The time row is the date `day` days before today, a space, then the record's time with
        // ":00" added; for example, day 2 and time "10:15" give the date two days back followed by
        // "10:15:00".
        assertEquals(LocalDate.now().minusDays(first.get("day").getAsInt()) + " " + first.get("time").getAsString() + ":00",
                text(row, R.id.tv_time));

        // This is the page count rounded up: 23 messages give (23 + 9) / 10 = 3 pages. Pages 2 and
        // 3 must then raise the count to 20 and to 23.
        int pages = (messages.size() + 9) / 10;
        for (int page = 2; page <= pages; page++) {
            final int shown = Math.min(page * 10, messages.size());
            pullUp(list, pull);
            // Each pull-up that fetches a page shows the loading toast before the rows arrive.
            assertEquals("加载数据中......", ShadowToast.getTextOfLatestToast());
            waitUntil(() -> list.getCount() == shown);
        }
        assertEquals(ids(messages, 0, messages.size()), ids(screen));
        // Once every page is shown, one more pull-up shows only the no-more-data toast and adds no
        // row.
        pullUp(list, pull);
        assertEquals("没有数据了", ShadowToast.getTextOfLatestToast());
        assertEquals(messages.size(), list.getCount());

        // Setting the unread flag here lets the pull-down be checked for clearing it along with
        // reloading page 1.
        Principal.instance.sp.edit().putInt("MSMQ", 1).commit();
        list.setSelection(0);
        settle();
        // A downward drag from the top of the list is the pull-down; the list must shrink back to
        // the ten rows of page 1.
        drag(pull, 160, 20, 160, 250);
        waitUntil(() -> list.getCount() == 10);
        assertEquals(ids(messages, 0, 10), ids(screen));
        assertEquals(0, Principal.instance.sp.getInt("MSMQ", 0));
    }

    @Test
    public void aPageThatFailedToLoadIsAskedForAgainOnTheNextPullUp() throws Exception {
        login();
        MessageActivity screen = openMessages();
        final SwipeListView list = (SwipeListView) screen.findViewById(R.id.listview);
        View pull = screen.findViewById(R.id.sw_layout);
        // With the network down, the pull-up for page 2 fails and shows the network error toast.
        networkDown(0);
        pullUp(list, pull);
        waitUntil(() -> "网络异常，请检查网络后重试！".equals(ShadowToast.getTextOfLatestToast()));
        networkBack();
        pullUp(list, pull);
        // Twenty rows after the network returns show that page 2 was asked for again rather than
        // skipped to page 3.
        waitUntil(() -> list.getCount() == 20);
        assertEquals(ids(expected(), 0, 20), ids(screen));
    }

    @Test
    public void swipingARowAndTappingDeleteRemovesItHereAndOnTheServer() throws Exception {
        login();
        // The server total is read before anything is deleted. Row 1 is swiped so that the check
        // on the other row compares against row 0.
        int before = serverTotal();
        final MessageActivity screen = openMessages();
        final List<String> rows = ids(screen);
        String id = rows.get(1);
        swipeAndDelete(screen, 1);
        // The id goes into `gone` as soon as the delete is tapped, so expected lists in later
        // tests leave it out even if an assertion below fails.
        gone.add(id);
        rows.remove(id);
        waitUntil(() -> ids(screen).equals(rows));
        assertEquals(before - 1, serverTotal());
        assertEquals(ids(expected(), 0, 10), ids(page1()));
        // A second delete of the same id answers code 422, which shows the message no longer
        // exists on the server.
        assertEquals(422, call("api/app/message/delete/" + id + "?token="
                + Principal.instance.sp.getString("token", ""), null).get("code").getAsInt());
    }

    @Test
    public void aNoticeSetsTheUnreadIconUntilMessagesAreOpened() throws Exception {
        login();
        ActivityController<First_PageActivity> controller = Robolectric.buildActivity(First_PageActivity.class).setup();
        First_PageActivity home = controller.get();
        // Before any notice, the home screen shows the no-message icon.
        assertEquals(View.VISIBLE, home.findViewById(R.id.nomessage).getVisibility());
        notice(JPushInterface.ACTION_NOTIFICATION_RECEIVED);
        settle();
        assertEquals(View.VISIBLE, home.findViewById(R.id.message).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.nomessage).getVisibility());
        // After a full stop and restart cycle the unread icon must still be shown.
        controller.pause().stop().restart().start().resume();
        assertEquals(View.VISIBLE, home.findViewById(R.id.message).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.nomessage).getVisibility());

        // Tapping the message entry opens the messages screen and clears both the icon and the
        // flag at once.
        home.findViewById(R.id.rl_message).performClick();
        assertEquals(MessageActivity.class.getName(), nextStarted());
        assertEquals(View.GONE, home.findViewById(R.id.message).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.nomessage).getVisibility());
        assertEquals(0, Principal.instance.sp.getInt("MSMQ", 0));

        // Tapping an opened notification starts the home screen.
        notice(JPushInterface.ACTION_NOTIFICATION_OPENED);
        settle();
        assertEquals(First_PageActivity.class.getName(), nextStarted());
    }

    @Test
    public void aNoticeWhileMessagesAreOpenIsTakenThereAndBackToTopReloadsPage1() throws Exception {
        login();
        First_PageActivity home = start(First_PageActivity.class);
        final MessageActivity screen = openMessages();
        final SwipeListView list = (SwipeListView) screen.findViewById(R.id.listview);
        View pull = screen.findViewById(R.id.sw_layout);
        notice(JPushInterface.ACTION_NOTIFICATION_RECEIVED);
        settle();
        // While the messages screen is open, a notice leaves the home icon unchanged but still
        // sets the flag to 1.
        assertEquals(View.VISIBLE, home.findViewById(R.id.nomessage).getVisibility());
        assertEquals(1, Principal.instance.sp.getInt("MSMQ", 0));

        pullUp(list, pull);
        waitUntil(() -> list.getCount() > 10);
        // After more rows load, an upward drag scrolls down the list, which must bring up the
        // back-to-top button.
        drag(pull, 160, list.getHeight() - 20, 160, 40);
        View top = screen.findViewById(R.id.mybutton);
        assertEquals(View.VISIBLE, top.getVisibility());
        // Back to top reloads page 1, scrolls to row 0, hides the button and clears the flag.
        top.performClick();
        waitUntil(() -> list.getCount() == 10);
        assertEquals(0, list.getFirstVisiblePosition());
        assertEquals(View.GONE, top.getVisibility());
        assertEquals(0, Principal.instance.sp.getInt("MSMQ", 0));
    }

    @Test
    public void aTokenNoLongerCurrentGoesBackToLogInAndDeletesNothing() throws Exception {
        login();
        final MessageActivity screen = openMessages();
        int before = serverTotal();
        // `staleLogin()` returns the token that is no longer current, which is used again at the
        // end of the test.
        String old = staleLogin();
        // The delete is sent with a token the server no longer accepts, so the screen finishes
        // with the logged-elsewhere toast, opens the login screen and clears the stored token.
        swipeAndDelete(screen, 0);
        waitUntil(screen::isFinishing);
        assertEquals("别处已登录，请重新登录", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), nextStarted());
        assertEquals("", Principal.instance.sp.getString("token", ""));
        login();
        // Logging in again and reading the total shows that the rejected delete removed nothing.
        assertEquals(before, serverTotal());

        // Opening messages with the old token stored again makes the screen finish while showing
        // its no-message view.
        Principal.instance.sp.edit().putString("token", old).commit();
        final MessageActivity again = start(MessageActivity.class);
        waitUntil(again::isFinishing);
        assertEquals(View.VISIBLE, again.findViewById(R.id.fl_nomessage).getVisibility());
    }
}
