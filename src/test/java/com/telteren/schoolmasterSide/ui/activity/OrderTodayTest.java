/*
 * Tests of the today's-orders screen, the finished and unfinished order screens, and the
 * fifteen-day order details. Each screen's counts are checked against counts worked out from the
 * order records. `checkChart` reads the private fields of the chart view by reflection and
 * compares its labels, values and axis with the seven days of records. The last test hands all
 * four screens to the shared stale-token helper.
 */
package com.telteren.schoolmasterSide.ui.activity;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.telteren.schoolmasterSide.R;
import com.telteren.schoolmasterSide.ScreenTest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;
import org.xclcharts.chart.AreaChart;
import org.xclcharts.chart.AreaData;

import schoolapi.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class OrderTodayTest extends ScreenTest {

    /** Orders of a day that match the finished flag (null: all) and kind (null: all). */
    private static int count(int day, Boolean finished, String kind) throws Exception {
        // Loads the records of a single day and counts those that pass both filters. For example,
        // `count(0, true, null)` counts today's finished orders of any kind.
        int n = 0;
        for (JsonObject r : records("orders", day, day)) {
            if ((finished == null || r.get("finished").getAsBoolean() == finished)
                    && (kind == null || r.get("kind").getAsString().equals(kind))) {
                n++;
            }
        }
        return n;
    }

    /** The chart the screen built: its labels and values as asserted, and its axis top and step. */
    private static void checkChart(Activity screen, Boolean finished) throws Exception {
        View chart = chart(screen, R.id.ll_bcv);
        List<String> labels = new ArrayList<String>();
        List<Double> values = new ArrayList<Double>();
        // The peak starts at 5, so the axis never tops out below 5 * ceil(5 / 4) = 10.
        double peak = 5;
        // Walks from day 6 down to day 0, so labels and values run from the oldest day to today,
        // matching the chart's order.
        for (int day = 6; day >= 0; day--) {
            labels.add(ApiServer.label(day));
            values.add((double) count(day, finished, null));
            peak = Math.max(peak, count(day, finished, null));
        }
        assertEquals(labels, ReflectionHelpers.getField(chart, "mLabels"));
        List<AreaData> series = ReflectionHelpers.getField(chart, "mDataset");
        assertEquals(values, series.get(0).getDataSet());
        AreaChart area = ReflectionHelpers.getField(chart, "chart");
        // step = ceil(peak / 4) and the axis top is five steps; a peak of 9 gives step 3 and top
        // 15, and any peak up to 5 gives step 2 and top 10.
        int step = (int) Math.ceil(peak / 4);
        assertEquals(5 * step, area.getDataAxis().getHigh(), 0);
        // Tick 1 is the first one above the axis start, so it must equal one step.
        assertEquals(step, area.getDataAxis().getTicks().get(1), 0);
        assertEquals(View.GONE, screen.findViewById(R.id.loadView).getVisibility());
    }

    @Test
    public void todaysOrdersShowTheCountsAndTheSevenDayChartAndLeadOn() throws Exception {
        login();
        First_PageActivity home = start(First_PageActivity.class);
        home.findViewById(R.id.rl_jinridingdan).performClick();
        assertEquals(Order_today.class.getName(), nextStarted());

        final Order_today screen = start(Order_today.class);
        waitUntil(() -> ((LinearLayout) screen.findViewById(R.id.ll_bcv)).getChildCount() > 0);
        // The three figures are all of today's orders, the finished ones and the unfinished ones.
        assertEquals("" + count(0, null, null), text(screen, R.id.alldingdan));
        assertEquals("" + count(0, true, null), text(screen, R.id.yunmoney));
        assertEquals("" + count(0, false, null), text(screen, R.id.te_qiantaimoney));
        checkChart(screen, null);

        // The two arrays pair up by index: each of the three areas must open the screen at the
        // same place.
        int[] clicks = {R.id.jinrishouru, R.id.rl_okdingdan, R.id.rl_nookdingdan};
        Class<?>[] opened = {Order_Details.class, Complete_Order.class, Not_Completed_Order.class};
        for (int i = 0; i < clicks.length; i++) {
            screen.findViewById(clicks[i]).performClick();
            assertEquals(opened[i].getName(), nextStarted());
            settle();
        }
        screen.findViewById(R.id.rl_back).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void finishedAndUnfinishedOrdersShowCourseAndActivityCountsOfSevenDays() throws Exception {
        login();
        for (final Class<? extends Activity> type : Arrays.asList(Complete_Order.class, Not_Completed_Order.class)) {
            // The finished filter follows the screen type. The two figures are sums over days 0 to
            // 6 split by kind, and the chart uses the same filter.
            boolean finished = type == Complete_Order.class;
            int course = 0;
            int activity = 0;
            for (int day = 0; day <= 6; day++) {
                course += count(day, finished, "course");
                activity += count(day, finished, "activity");
            }
            final Activity screen = start(type);
            waitUntil(() -> ((LinearLayout) screen.findViewById(R.id.ll_bcv)).getChildCount() > 0);
            assertEquals("" + course, text(screen, R.id.yunmoney));
            assertEquals("" + activity, text(screen, R.id.te_qiantaimoney));
            checkChart(screen, finished);
            screen.findViewById(R.id.rl_back).performClick();
            assertTrue(screen.isFinishing());
        }
    }

    @Test
    public void orderDetailsListCourseAndActivityOrdersOfEachOfTheLastFifteenDays() throws Exception {
        login();
        final Order_Details screen = start(Order_Details.class);
        final ListView list = (ListView) screen.findViewById(R.id.list_li);
        waitUntil(() -> list.getAdapter() != null);
        assertEquals(15, list.getAdapter().getCount());
        for (int i = 0; i < 15; i++) {
            // Row i shows day 14 - i, so the first row is 14 days back and the last is today.
            int day = 14 - i;
            View row = list.getAdapter().getView(i, null, list);
            assertEquals(ApiServer.day(day), text(row, R.id.tv_data));
            assertEquals("" + count(day, null, "course"), text(row, R.id.tv_kechenggnum));
            assertEquals("" + count(day, null, "activity"), text(row, R.id.tv_huodongnum));
        }
        screen.findViewById(R.id.rl_back).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aTokenNoLongerCurrentGoesBackToLogInFromEachScreen() throws Exception {
        // Runs the shared stale-token check on all four order screens, expecting this
        // logged-elsewhere toast text.
        staleTokenGoesBackToLogIn("账号在别处登录，请重新登录",
                Order_today.class, Complete_Order.class, Not_Completed_Order.class, Order_Details.class);
    }
}
