/*
 * Tests of the today's-consultations and today's-class-entries screens, each with a campus chart,
 * a seven-day chart and, for consultations, a fifteen-day list. The expected figures are counted
 * from the records. `expected` and `chart` each turn labels, values and axis top into one string,
 * so a single assertEquals compares the app's chart with the records. Tab clicks are checked to
 * show one chart fragment and hide the other. One test answers class requests while the screen is
 * stopped and checks that the campus fragment is visible on its return.
 */
package com.telteren.schoolmasterSide.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.telteren.schoolmasterSide.R;
import com.telteren.schoolmasterSide.ScreenTest;
import com.telteren.schoolmasterSide.ui.fragment.TodayConsult_Campus;
import com.telteren.schoolmasterSide.ui.fragment.TodayConsult_SevenDay;
import com.telteren.schoolmasterSide.ui.fragment.Toady_TheClass_CampusFragment;
import com.telteren.schoolmasterSide.ui.fragment.Toady_TheClass_SevenDaysFragment;
import com.telteren.schoolmasterSide.view.StackBarChart03View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.IntFunction;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.xclcharts.chart.AxesChart;
import org.xclcharts.chart.AreaData;
import org.xclcharts.chart.BarData;

import schoolapi.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.ReflectionHelpers.getField;

public class TodayTest extends ScreenTest {

    @Test
    public void todaysConsultationsBySourceCampusAndDay() throws Exception {
        login();
        First_PageActivity home = start(First_PageActivity.class);
        home.findViewById(R.id.rl_jinrizixun).performClick();
        assertEquals(Today_Consultation.class.getName(), nextStarted());

        final Today_Consultation screen = start(Today_Consultation.class);
        // The screen has loaded once its loading view is gone.
        waitUntil(() -> screen.findViewById(R.id.loadView).getVisibility() == View.GONE);
        List<JsonObject> today = records("consultations", 0, 0);
        assertEquals("" + today.size(), text(screen, R.id.tv_today_consultation));
        // The LinkedHashMap keeps the five sources in the order given, which is the order of the
        // `ids` array, so the loop can pair them by index.
        Map<String, Integer> bySource = count(today, "source", "来电", "来访", "网络", "活动", "其它");
        int[] ids = {R.id.call, R.id.visiting, R.id.network, R.id.activity, R.id.other};
        int i = 0;
        for (int n : bySource.values()) {
            assertEquals("" + n, text(screen, ids[i++]));
        }
        // Every campus seen in the records is listed with a count, including those with none
        // today.
        assertEquals(expected(count(today, "campus", values("consultations", "campus"))), chart(screen, TodayConsult_Campus.class));

        // The seven-day tab changes the heading, shows the per-day chart and hides the campus
        // fragment; the campus tab reverses all three.
        screen.findViewById(R.id.li_qirizixun).performClick();
        settle();
        assertEquals("七日咨询学员(个)", text(screen, R.id.tv_geshu));
        assertEquals(expected(perDay("consultations", 7, ApiServer::label)), chart(screen, TodayConsult_SevenDay.class));
        assertTrue(fragment(screen.getSupportFragmentManager(), TodayConsult_Campus.class).isHidden());
        screen.findViewById(R.id.li_xiaoquzixun).performClick();
        settle();
        assertEquals("今日咨询(个)", text(screen, R.id.tv_geshu));
        assertTrue(fragment(screen.getSupportFragmentManager(), TodayConsult_SevenDay.class).isHidden());
        assertTrue(!fragment(screen.getSupportFragmentManager(), TodayConsult_Campus.class).isHidden());

        // the 15-day list: one row per day, its bar floor(100 * num / max) % of the bar's width
        screen.findViewById(R.id.jinrizixun).performClick();
        // The details screen is started with the intent the click produced, so it gets the same
        // extras the app passed.
        Intent details = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ListView list = (ListView) start(Consultation_details.class, details).findViewById(R.id.list_li);
        Map<String, Integer> fifteen = perDay("consultations", 15, ApiServer::day);
        assertEquals(15, list.getAdapter().getCount());
        // The longest day sets the full-width bar; a day with max entries gets 100 %.
        int max = Collections.max(fifteen.values());
        i = 0;
        for (Map.Entry<String, Integer> day : fifteen.entrySet()) {
            View row = list.getAdapter().getView(i++, null, list);
            assertEquals(day.getKey(), text(row, R.id.tv_data));
            assertEquals("" + day.getValue(), text(row, R.id.tv_num));
            View bar = row.findViewById(R.id.my_progress);
            int width = getField(bar, "width");
            // Both divisions are integer divisions; for example, 3 of max 7 gives 100 * 3 / 7 =
            // 42, and a width of 200 gives 200 * 42 / 100 = 84.
            assertEquals(width * (100 * day.getValue() / max) / 100, (int) getField(bar, "left"));
        }
    }

    @Test
    public void todaysClassEntriesPerClassAndCampusAndOverSevenDays() throws Exception {
        login();
        First_PageActivity home = start(First_PageActivity.class);
        home.findViewById(R.id.rl_today_class).performClick();
        assertEquals(Today_Class.class.getName(), nextStarted());

        final Today_Class screen = start(Today_Class.class);
        waitUntil(() -> screen.findViewById(R.id.loadView).getVisibility() == View.GONE);
        List<JsonObject> today = records("entries", 0, 0);
        // the classes with no entry today are left out of the list
        Map<String, Integer> perClass = count(today, "class", values("entries", "class"));
        List<String> rows = new ArrayList<String>();
        for (Map.Entry<String, Integer> c : perClass.entrySet()) {
            if (c.getValue() > 0) {
                rows.add(c.getKey() + " " + c.getValue());
            }
        }
        // At least one class must have no entries today, or the rule that such classes are left
        // out would not be tested.
        assertTrue(rows.size() < perClass.size());
        ListView list = (ListView) screen.findViewById(R.id.lv_todayclass);
        List<String> shown = new ArrayList<String>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            shown.add(text(row, R.id.text) + " " + text(row, R.id.tv_num));
        }
        assertEquals(rows, shown);
        assertEquals(expected(count(today, "campus", values("entries", "campus"))), chart(screen, Toady_TheClass_CampusFragment.class));

        screen.findViewById(R.id.li_qirizixun).performClick();
        settle();
        assertEquals("七日报班趋势(人次)", text(screen, R.id.tv_renci));
        assertEquals(expected(perDay("entries", 7, ApiServer::label)), chart(screen, Toady_TheClass_SevenDaysFragment.class));
        assertTrue(fragment(screen.getSupportFragmentManager(), Toady_TheClass_CampusFragment.class).isHidden());
        screen.findViewById(R.id.li_xiaoquzixun).performClick();
        settle();
        assertEquals("今日报班(人次)", text(screen, R.id.tv_renci));
        assertTrue(fragment(screen.getSupportFragmentManager(), Toady_TheClass_SevenDaysFragment.class).isHidden());
    }

    @Test
    public void classEntriesAnsweredWhileTheScreenIsInTheBackgroundShowOnItsReturn() throws Exception {
        login();
        ActivityController<Today_Class> c = Robolectric.buildActivity(Today_Class.class);
        // The screen is set up, paused, saved and stopped while the requests are held. Their
        // answers then arrive while it is in the background.
        holdRequests(false, () -> c.setup().pause().saveInstanceState(new Bundle()).stop());
        waitUntil(() -> c.get().findViewById(R.id.loadView).getVisibility() == View.GONE);
        c.start().resume();
        // After the return, the campus fragment must be visible, so the update made in the
        // background is not lost.
        assertTrue(fragment(c.get().getSupportFragmentManager(), Toady_TheClass_CampusFragment.class).isVisible());
    }

    @Test
    public void aTokenNoLongerCurrentGoesBackToLogIn() throws Exception {
        // Runs the shared stale-token check on both screens, passing null where the order tests
        // pass a toast text.
        staleTokenGoesBackToLogIn(null, Today_Consultation.class, Today_Class.class);
    }

    private static String[] values(String name, String key) throws Exception {
        // The LinkedHashMap serves as an ordered set: it keeps each value of the key once, in
        // first-seen order over days 0 to 40.
        Map<String, Integer> seen = new LinkedHashMap<String, Integer>();
        for (JsonObject r : records(name, 0, 40)) {
            seen.put(r.get(key).getAsString(), 0);
        }
        return seen.keySet().toArray(new String[0]);
    }

    /** The count of records per value of the key, in the order of the values. */
    private static Map<String, Integer> count(List<JsonObject> records, String key, String... values) {
        // Every listed value starts at 0, so values with no record still appear, in the order
        // given. A record whose value is not listed makes `counts.get` return null and the
        // unboxing throw, so `values` must cover every value found.
        Map<String, Integer> counts = new LinkedHashMap<String, Integer>();
        for (String v : values) {
            counts.put(v, 0);
        }
        for (JsonObject r : records) {
            counts.put(r.get(key).getAsString(), counts.get(r.get(key).getAsString()) + 1);
        }
        return counts;
    }

    /** The count of records of each of the last N days up to today, oldest first. */
    private static Map<String, Integer> perDay(String name, int days, IntFunction<String> label) throws Exception {
        // Loads each day on its own from `days - 1` down to 0; `label` turns the day number into
        // the key, the chart label for the seven-day chart or the date for the fifteen-day list.
        Map<String, Integer> counts = new LinkedHashMap<String, Integer>();
        for (int d = days - 1; d >= 0; d--) {
            counts.put(label.apply(d), records(name, d, d).size());
        }
        return counts;
    }

    /** Labels, values and the axis top: 5 steps of ceil(peak / 4), the peak at least 5. */
    private static String expected(Map<String, Integer> counts) {
        List<Double> values = new ArrayList<Double>();
        int peak = 5;
        for (int n : counts.values()) {
            values.add((double) n);
            peak = Math.max(peak, n);
        }
        // For example, counts 3, 9 and 2 give peak 9 and a top of 5 * ceil(9 / 4.0) = 15.0; counts
        // all below 5 give 10.0. The string holds the labels, the values as doubles and the top,
        // each separated by a space.
        return new ArrayList<String>(counts.keySet()) + " " + values + " " + 5.0 * Math.ceil(peak / 4.0);
    }

    /** What the app handed the fragment's chart (bars or area): labels, values and axis top. */
    private static String chart(FragmentActivity screen, Class<? extends Fragment> type) {
        View chart = chart(fragment(screen.getSupportFragmentManager(), type).getView(), R.id.ll_bcv);
        // Bar charts keep their labels and series in `chartLabels` and `BarDataSet`; area charts
        // keep them in `mLabels` and `mDataset`. Only the first series is read in both cases.
        boolean bars = chart instanceof StackBarChart03View;
        List<?> labels = getField(chart, bars ? "chartLabels" : "mLabels");
        List<Double> values = bars ? ((List<BarData>) getField(chart, "BarDataSet")).get(0).getDataSet()
                : ((List<AreaData>) getField(chart, "mDataset")).get(0).getDataSet();
        AxesChart axes = getField(chart, "chart");
        // The string has the same layout as `expected`'s, so the two compare directly.
        return labels + " " + values + " " + axes.getDataAxis().getHigh();
    }
}
