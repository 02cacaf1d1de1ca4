/*
 * Tests the four-tab admissions dashboard and the screens it opens, checking what is shown against
 * the orders and goods data files. finished() and figures() derive the expected counts and incomes
 * from the orders. The private shown() searches the view tree for the first visible view that
 * passes a test, because the pager's fragments inflate views with the same ids; shownText(),
 * ring() and tap() build on it. The deal test picks a period on the dashboard, follows the started
 * intent into the detail screen, and checks incomes and then counts there. The goods test checks
 * the shelf list's rows and their order under each sort.
 */
package com.telteren.schoolmasterSide.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.telteren.schoolmasterSide.R;
import com.telteren.schoolmasterSide.ScreenTest;
import com.telteren.schoolmasterSide.view.DemoView;
import com.telteren.schoolmasterSide.view.StatisticsView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.xclcharts.chart.AreaData;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import schoolapi.ApiServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.ReflectionHelpers.getField;

public class AdmissionsPageTest extends ScreenTest {

    /** The finished orders of the days [1, days] before today, of one source (null: all). */
    private static List<JsonObject> finished(int days, String source) throws Exception {
        // Keeps the orders of days 1 to days that are finished and, when a source is given, of
        // that source only.
        return records("orders", 1, days).stream().filter(r -> r.get("finished").getAsBoolean()
                && (source == null || source.equals(r.get("source").getAsString()))).collect(Collectors.toList());
    }

    /** Count and income ("%.2f") of the orders of a kind and a day (null, 0: all). */
    private static String[] figures(List<JsonObject> orders, String kind, int day) {
        // Counts and sums the matching orders; day 0 means every day, so figures(orders, null, 0)
        // gives the period's totals. For example, two matches of 12.5 and 7.5 give {"2",
        // money(20.0)}.
        int n = 0;
        double sum = 0;
        for (JsonObject r : orders) {
            if ((kind == null || kind.equals(r.get("kind").getAsString())) && (day == 0 || r.get("day").getAsInt() == day)) {
                n++;
                sum += r.get("amount").getAsDouble();
            }
        }
        return new String[]{"" + n, ApiServer.money(sum)};
    }

    /**
     * Searches depth first, the parent before its children. isShown() needs the view and every
     * ancestor to be visible, so the views of hidden fragments are skipped and the first match in
     * tree order wins.
     */
    private static View shown(View root, Predicate<View> test) {
        if (root.isShown() && test.test(root)) {
            return root;
        }
        // The instanceof check ends the loop at once for a leaf view.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = shown(((ViewGroup) root).getChildAt(i), test);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The text of view ID, in the shown fragment where several carry it. */
    private static String shownText(View root, int id) {
        View shown = shown(root, v -> v.getId() == id);
        // Falls back to findViewById when no shown view has the id, as for list rows that were
        // inflated but never attached to a window.
        return ((TextView) (shown == null ? root.findViewById(id) : shown)).getText().toString();
    }

    private static StatisticsView ring(View root) {
        // Null until a ring in a visible fragment is on screen; the tests wait on this.
        return (StatisticsView) shown(root, v -> v instanceof StatisticsView);
    }

    private static void tap(View root, int id) throws Exception {
        shown(root, v -> v.getId() == id).performClick();
        // Settling after the click lets the requests and the click debounce run before the next
        // assertion.
        settle();
    }

    @Test
    public void opensOnItsFirstTabAndMovesBySwipeOrTab() throws Exception {
        login();
        AdmissionsPageActivity page = start(AdmissionsPageActivity.class);
        ViewPager pager = (ViewPager) page.findViewById(R.id.pager);
        // The indicator's first child holds one view per tab.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) page.findViewById(R.id.indicator)).getChildAt(0);
        assertEquals(4, tabs.getChildCount());
        assertEquals("招生云上架商品", ((TextView) tabs.getChildAt(1)).getText().toString());
        assertEquals(0, pager.getCurrentItem());
        assertTrue(tabs.getChildAt(0).isSelected());

        // Eight steps of minus 10 % of the width, with 16 ms of looper time between them, drag the
        // pager 80 % of a page toward the next one, and the test expects it to land on page 1.
        pager.beginFakeDrag();
        for (int i = 0; i < 8; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            pager.fakeDragBy(-pager.getWidth() * 0.1f);
        }
        pager.endFakeDrag();
        settle();
        assertEquals(1, pager.getCurrentItem());
        assertTrue(tabs.getChildAt(1).isSelected() && !tabs.getChildAt(0).isSelected());

        // A tap on a tab must move the pager and the selection together.
        tabs.getChildAt(2).performClick();
        settle();
        assertEquals(2, pager.getCurrentItem());
        assertTrue(tabs.getChildAt(2).isSelected() && !tabs.getChildAt(1).isSelected());
        // Bringing the tab at index 2 forward is expected to resume admissionsFragment, read by
        // reflection from the activity.
        assertTrue(((Fragment) getField(page, "admissionsFragment")).isResumed());
    }

    @Test
    public void finishedOrdersOfEachPeriodWithTheirRing() throws Exception {
        login();
        // singleFragment is read by reflection; its view holds the finished-order figures.
        Fragment single = getField(start(AdmissionsPageActivity.class), "singleFragment");
        View root = single.getView();
        waitUntil(() -> ring(root) != null);
        // Once the ring is shown, the loading view must no longer be shown.
        assertFalse(root.findViewById(R.id.loadView).isShown());
        for (int days : new int[]{1, 7, 15, 30}) {
            if (days > 1) {
                pick(shown(root, v -> v.getId() == R.id.bt_data), period(days));
            }
            String[] all = figures(finished(days, null), null, 0);
            // Only the count of direct orders is needed.
            String direct = figures(finished(days, "direct"), null, 0)[0];
            assertEquals(ApiServer.span(days), shownText(root, R.id.tv_data));
            assertEquals(all[0], shownText(root, R.id.number));
            assertEquals(all[1], shownText(root, R.id.tv_money));
            StatisticsView ring = ring(root);
            assertArrayEquals(new String[]{direct, figures(finished(days, "shared"), null, 0)[0]},
                    getField(ring, "dan"));
            // For example, 8 finished orders of which 6 are direct give items {75, 25}.
            float part = Float.parseFloat(direct) / Float.parseFloat(all[0]) * 100;
            assertArrayEquals(new float[]{part, 100 - part}, getField(ring, "items"), 0.01f);
            // The ring's sum is compared with the income text as a float, within 0.01.
            assertEquals(Float.parseFloat(all[1]), (float) getField(ring, "sum"), 0.01f);
        }
    }

    /** The shown ring and per-day chart hold the orders' counts (figure 0) or incomes (1). */
    private static void charts(View root, int days, List<JsonObject> orders, int figure) {
        // figure picks the index into figures()' result, so the same checks serve counts and
        // incomes.
        String activity = figures(orders, "activity", 0)[figure];
        String total = figures(orders, null, 0)[figure];
        // none is true when the period's total count or income is zero.
        boolean none = Double.parseDouble(total) == 0;
        StatisticsView ring = ring(root);
        assertArrayEquals(new String[]{"活动", "课程"}, getField(ring, "type"));
        assertArrayEquals(none ? new String[]{"0", "0"} : new String[]{activity, figures(orders, "course", 0)[figure]},
                getField(ring, "dan"));
        // With nothing to split, the ring is expected to show halves of 50; otherwise the activity
        // share, so an income of 30.00 out of 120.00 gives 25.
        assertEquals(none ? 50 : Float.parseFloat(activity) / Float.parseFloat(total) * 100,
                ((float[]) getField(ring, "items"))[0], 0.01f);
        List<String> labels = new ArrayList<String>();
        List<Double> values = new ArrayList<Double>();
        // Labels and values run from the oldest day to yesterday, matching the chart's order.
        for (int day = days; day >= 1; day--) {
            labels.add(ApiServer.label(day));
            values.add(Double.parseDouble(figures(orders, null, day)[figure]));
        }
        // A one-day chart is expected to end with an extra empty label after its single value.
        if (days == 1) {
            labels.add("");
        }
        DemoView chart = (DemoView) shown(root, v -> v instanceof DemoView);
        assertEquals(labels, getField(chart, "mLabels"));
        // Per-day values are compared as Doubles through List.equals, so they must match exactly.
        assertEquals(values, ((List<AreaData>) getField(chart, "mDataset")).get(0).getDataSet());
    }

    @Test
    public void allDirectAndSharedDealsOpenOnThePeriodOfThePage() throws Exception {
        login();
        Fragment single = getField(start(AdmissionsPageActivity.class), "singleFragment");
        View root = single.getView();
        waitUntil(() -> ring(root) != null);
        // Each entry gives the row to tap, the screen it starts, the order source (null: all), the
        // title prefix and the dashboard period to pick first.
        Object[][] screens = {
                {R.id.rl_num_money, OrderActivity.class, null, "", 30},
                {R.id.rl_order, DealOrderActivity.class, "direct", "直接成交", 15},
                {R.id.rl_shareorder, ShareOrderActivity.class, "shared", "分享成交", 7}};
        for (Object[] screen : screens) {
            int days = (Integer) screen[4];
            // Picking the period on the dashboard first checks that the detail screen opens on it.
            pick(shown(root, v -> v.getId() == R.id.bt_data), period(days));
            tap(root, (Integer) screen[0]);
            // The started intent itself is used to build the screen, so whatever the dashboard put
            // in it reaches the screen.
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(((Class<?>) screen[1]).getName(), intent.getComponent().getClassName());
            Activity deals = start((Class<Activity>) screen[1], intent);
            View top = deals.getWindow().getDecorView();
            waitUntil(() -> ring(top) != null);
            // The period carried over from the dashboard is checked first, then one day picked on
            // the detail screen.
            for (int period : new int[]{days, 1}) {
                if (period == 1) {
                    pick(shown(top, v -> v.getId() == R.id.bt_data), period(1));
                }
                List<JsonObject> orders = finished(period, (String) screen[2]);
                // The expected income uses grouping commas and two decimals plus the unit, so
                // 1234.5 becomes "1,234.50元".
                String income = new DecimalFormat("#,##0.00").format(new BigDecimal(figures(orders, null, 0)[1])) + "元";
                assertEquals(ApiServer.span(period), shownText(top, R.id.tv_data));
                assertEquals(screen[3] + "收入总计", shownText(top, R.id.text));
                assertEquals(income, shownText(top, R.id.orders));
                charts(top, period, orders, 1);
                // Tapping rb_number switches the title, total and charts from income to counts.
                tap(top, R.id.rb_number);
                assertEquals(screen[3] + "订单数量", shownText(top, R.id.text));
                assertEquals(figures(orders, null, 0)[0] + "个", shownText(top, R.id.orders));
                charts(top, period, orders, 0);
            }
            // The back row must finish the detail screen before the next entry runs.
            tap(top, R.id.rl_back);
            assertTrue(deals.isFinishing());
        }
    }

    /** Each row as "name browse share type", the type read from the marks shown. */
    private static List<String> rows(ListView list) {
        List<String> rows = new ArrayList<String>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // A null convertView makes the adapter inflate a fresh row for each index.
            View row = list.getAdapter().getView(i, null, list);
            // The type is 1 or 2 by which mark is visible, checked in that order, and 0 when
            // neither is.
            String type = row.findViewById(R.id.iv_mark).getVisibility() == View.VISIBLE ? "1"
                    : row.findViewById(R.id.iv_mark2).getVisibility() == View.VISIBLE ? "2" : "0";
            rows.add(shownText(row, R.id.tv_manage) + " " + shownText(row, R.id.tv_browse) + " " + shownText(row, R.id.tv_share) + " " + type);
        }
        return rows;
    }

    /** The goods of a kind as rows, in the file's order or by a count, largest first. */
    private static List<String> goods(String kind, String by) throws Exception {
        // records("goods", 0, 0) keeps only goods without a day or of day 0. With by null, the
        // comparator treats every pair as equal and the stable sort leaves the file's order.
        // browse and share are appended as JSON elements, so numbers print as written in the file.
        return records("goods", 0, 0).stream().filter(g -> g.get("kind").getAsString().equals(kind))
                .sorted((a, b) -> by == null ? 0 : b.get(by).getAsInt() - a.get(by).getAsInt())
                .map(g -> g.get("name").getAsString() + " " + g.get("browse") + " " + g.get("share") + " " + g.get("type").getAsString())
                .collect(Collectors.toList());
    }

    @Test
    public void goodsOnShelfByKindSortedByBrowsesOrShares() throws Exception {
        login();
        View root = ((Fragment) getField(start(AdmissionsPageActivity.class), "goodsFragment")).getView();
        ListView list = (ListView) root.findViewById(R.id.listview);
        waitUntil(() -> list.getAdapter() != null);
        // Each kind's tab shows how many goods of that kind are on the shelf.
        assertEquals(goods("activity", null).size() + "个", shownText(root, R.id.tv_active));
        assertEquals(goods("course", null).size() + "个", shownText(root, R.id.tv_course));
        // The list opens on activities in file order.
        assertEquals(goods("activity", null), rows(list));
        tap(root, R.id.rl_browse);
        List<String> sorted = goods("activity", "browse");
        assertEquals(sorted, rows(list));
        // A second tap on the same header is expected to reverse the order.
        tap(root, R.id.rl_browse);
        Collections.reverse(sorted);
        assertEquals(sorted, rows(list));
        // Switching to share sorts largest first again.
        tap(root, R.id.rl_share);
        assertEquals(goods("activity", "share"), rows(list));

        // On the course tab the list starts in file order under the course header.
        tap(root, R.id.rl_course);
        assertEquals("课程名称", shownText(root, R.id.tv_mingcheng));
        assertEquals(goods("course", null), rows(list));
        tap(root, R.id.rl_share);
        assertEquals(goods("course", "share"), rows(list));
        tap(root, R.id.rl_browse);
        assertEquals(goods("course", "browse"), rows(list));
        // Going back to activities keeps the last sort, by share.
        tap(root, R.id.rl_active);
        assertEquals("活动名称", shownText(root, R.id.tv_mingcheng));
        assertEquals(goods("activity", "share"), rows(list));
    }

    @Test
    public void aNetworkFailureAfterThePageIsClosedIsLetGo() throws Exception {
        login();
        ActivityController<AdmissionsPageActivity> c = Robolectric.buildActivity(AdmissionsPageActivity.class);
        // The activity is created, paused, stopped and destroyed while its requests are held; the
        // network is then dropped, so their failures reach the app only after it is gone.
        holdRequests(true, () -> c.setup().pause().stop().destroy());
        // The failure toast must appear, and settle() then runs the looper on to show that nothing
        // else fails.
        waitUntil(() -> ShadowToast.shownToastCount() > 0);
        settle();
    }

    @Test
    public void aTokenNoLongerCurrentGoesBackToLogIn() throws Exception {
        // Only the return to log-in and the cleared token are checked for these two screens.
        staleTokenGoesBackToLogIn(null, AdmissionsPageActivity.class, ShareOrderActivity.class);
    }
}
