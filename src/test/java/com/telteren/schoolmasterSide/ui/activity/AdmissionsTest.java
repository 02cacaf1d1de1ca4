/*
 * Drives the admissions screens under Robolectric and checks every figure and chart against the
 * server's JSON records. The overview test opens AdmissionsPageActivity, turns its pager to the
 * third page and steps through the 1, 7, 15 and 30 day periods. It then clicks each row and checks
 * which drill-down starts and with what "order" extra. The drill-down tests start ConsultActivity,
 * ApplyActivity and NumberActivity through open, which passes that extra as the overview does.
 * Expected values come from at, count and enrolled, which filter and tally the records, while the
 * charts' internal lists are read by reflection.
 */
package com.telteren.schoolmasterSide.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.telteren.schoolmasterSide.R;
import com.telteren.schoolmasterSide.ScreenTest;
import com.telteren.schoolmasterSide.ui.fragment.AdmissionsFragment;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.xclcharts.chart.AreaData;
import org.xclcharts.chart.BarData;
import org.xclcharts.chart.PieData;

import schoolapi.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The enrolment overview (the dashboard's third page) and its three drill-downs. */
public class AdmissionsTest extends ScreenTest {

    @Test
    public void theOverviewShowsEachPeriodAndOpensTheDrillDownsOnIt() throws Exception {
        login();
        AdmissionsPageActivity page = start(AdmissionsPageActivity.class);
        ((ViewPager) page.findViewById(R.id.pager)).setCurrentItem(2);
        final View view = fragment(page.getSupportFragmentManager(), AdmissionsFragment.class).getView();
        // Reading the texts before the loading view is gone and a chart container is shown would
        // compare against an empty page.
        waitUntil(() -> view.findViewById(R.id.loadView).getVisibility() == View.GONE
                && shown(view.findViewById(R.id.rl_line)) != null);
        for (int days : new int[]{1, 7, 15, 30}) {
            // The page starts on the one-day period, so only the longer periods need a pick from
            // the popup.
            if (days > 1) {
                pick(view.findViewById(R.id.bt_data), period(days));
            }
            List<JsonObject> entries = at("entries", days, null);
            assertEquals(ApiServer.span(days), text(view, R.id.tv_data));
            assertEquals("" + at("consultations", days, null).size(), text(view, R.id.tv_consult));
            // The apply figure counts distinct students and the number figure counts every entry
            // record, so two entries by one student give 1 and 2.
            assertEquals("" + count(entries, true), text(view, R.id.tv_apply));
            assertEquals("" + entries.size(), text(view, R.id.tv_number));
            View chart = chart(shown(view.findViewById(R.id.rl_line)), R.id.rl_all);
            List<String> labels = ReflectionHelpers.getField(chart, "mLabels");
            List<AreaData> series = ReflectionHelpers.getField(chart, "mDataset");
            assertEquals("咨询学员", series.get(0).getKey());
            assertEquals("报名学员", series.get(1).getKey());
            // Labels and points run oldest first: with days 7, day 7 sits at index 0 and day 1 at
            // index 6.
            for (int d = days; d >= 1; d--) {
                assertEquals(ApiServer.label(d), labels.get(days - d));
                // The counts are compared as doubles with a delta of 0, so they must match
                // exactly.
                assertEquals(records("consultations", d, d).size(), series.get(0).getDataSet().get(days - d), 0);
                assertEquals(records("entries", d, d).size(), series.get(1).getDataSet().get(days - d), 0);
            }
        }
        int[] rows = {R.id.rl_consult, R.id.rl_apply, R.id.rl_number};
        Class<?>[] screens = {ConsultActivity.class, ApplyActivity.class, NumberActivity.class};
        // After the period loop the 30-day period is still selected, so every drill-down is
        // expected to receive order 30.
        for (int i = 0; i < 3; i++) {
            settle();
            view.findViewById(rows[i]).performClick();
            // getNextStartedActivity takes the intent off Robolectric's queue, so each pass sees
            // only the activity its own click started.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            assertEquals(30, next.getIntExtra("order", -1));
        }
    }

    @Test
    public void consultationsOpenOnThePeriodWithTheEnrolledRingAndTheCampusBars() throws Exception {
        login();
        final Activity a = open(ConsultActivity.class, 7);
        a.findViewById(R.id.bt_data).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The screen was opened with order 7, so the seven-day entry of the popup is expected to
        // carry this text colour.
        assertEquals(0xffff6c00, ((TextView) popup.getContentView().findViewById(R.id.te_sevendays)).getCurrentTextColor());
        popup.dismiss();
        // The first pass checks the period the screen opened on, then it switches to 30 days and
        // back to one day.
        for (int days : new int[]{7, 30, 1}) {
            if (days != 7) {
                pick(a.findViewById(R.id.bt_data), period(days));
            }
            List<JsonObject> advs = at("consultations", days, null);
            // The ring is checked with the total, the consultations not enrolled and those
            // enrolled, for example 10, 7 and 3.
            int in = enrolled(advs);
            assertEquals(ApiServer.span(days), text(a, R.id.tv_data));
            View shown = shown(a.findViewById(R.id.rl_all));
            assertEquals(advs.size() + "人", text(shown, R.id.active));
            ring(chart(shown, R.id.rl_bar), advs.size(), advs.size() - in, in);
            View bars = chart(shown, R.id.rl_line);
            List<String> campuses = ReflectionHelpers.getField(bars, "chartLabels");
            List<BarData> set = ReflectionHelpers.getField(bars, "BarDataSet");
            // Four campuses are expected in the bar chart's labels.
            assertEquals(4, campuses.size());
            for (int c = 0; c < 4; c++) {
                List<JsonObject> here = at("consultations", days, campuses.get(c));
                // Per campus, in the chart's label order, the first bar series holds the enrolled
                // consultations and the second the rest.
                assertEquals(enrolled(here), set.get(0).getDataSet().get(c), 0);
                assertEquals(here.size() - enrolled(here), set.get(1).getDataSet().get(c), 0);
            }
        }
    }

    @Test
    public void classEntriesAndPersonTimesPerCampusAsBarsOrPie() throws Exception {
        login();
        // ApplyActivity counts distinct students over 15 days, while NumberActivity counts every
        // entry record over 30 days.
        entries(ApplyActivity.class, 15, true);
        entries(NumberActivity.class, 30, false);
    }

    /** One of the class-entry screens: its total, bars, pie and a switch to 7 days. */
    private void entries(Class<? extends Activity> type, int order, boolean students) throws Exception {
        final Activity a = open(type, order);
        assertEquals(ApiServer.span(order), text(a, R.id.tv_data));
        View shown = shown(a.findViewById(R.id.rl_all));
        assertEquals("" + count(at("entries", order, null), students), text(shown, R.id.active));
        View bars = chart(shown(shown.findViewById(R.id.rl_fragment_show)), R.id.ll_bcv);
        List<String> campuses = ReflectionHelpers.getField(bars, "chartLabels");
        List<BarData> set = ReflectionHelpers.getField(bars, "BarDataSet");
        // drawn counts the campuses with a nonzero figure, because the pie is expected to hold a
        // slice for only those.
        int drawn = 0;
        for (int c = 0; c < campuses.size(); c++) {
            int n = count(at("entries", order, campuses.get(c)), students);
            assertEquals(n, set.get(0).getDataSet().get(c), 0);
            drawn += n > 0 ? 1 : 0;
        }
        // Clicking the pie icon and settling lets the fragment swap run before the pie chart is
        // read.
        shown.findViewById(R.id.iv_pie).performClick();
        settle();
        assertEquals(R.drawable.pie0, shadowOf(((ImageView) shown.findViewById(R.id.iv_pie)).getDrawable()).getCreatedFromResId());
        View pie = chart(shown(shown.findViewById(R.id.rl_fragment_show)), R.id.ll_bcv);
        List<PieData> slices = ReflectionHelpers.getField(pie, "chartData");
        assertEquals(drawn, slices.size());
        for (PieData slice : slices) {
            // Each slice is matched to its campus through its key, and its label must be that
            // campus's count as text.
            assertEquals("" + count(at("entries", order, slice.getKey()), students), slice.getLabel());
        }
        shown.findViewById(R.id.iv_bar).performClick();
        settle();
        // Switching back must show the same bar chart view, so the comparison is by equals on the
        // view itself.
        assertEquals(bars, chart(shown(shown.findViewById(R.id.rl_fragment_show)), R.id.ll_bcv));
        pick(a.findViewById(R.id.bt_data), R.id.te_sevendays);
        assertEquals(ApiServer.span(7), text(a, R.id.tv_data));
        assertEquals("" + count(at("entries", 7, null), students), text(shown(a.findViewById(R.id.rl_all)), R.id.active));
    }

    @Test
    public void aNetworkLostAfterTheFirstAnswerEndsTheLoadingWithAMessage() throws Exception {
        login();
        // A one-element array lets the lambda store the activity it starts.
        final Activity[] a = new Activity[1];
        holdRequests(false, () -> a[0] = start(ApplyActivity.class));
        // The network is taken down after the activity started inside holdRequests; the screen
        // must then stop loading with the network toast and add no child to rl_all.
        networkDown(10);
        waitUntil(() -> a[0].findViewById(R.id.loadView).getVisibility() == View.GONE);
        assertEquals("网络异常，请检查网络后重试！", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((ViewGroup) a[0].findViewById(R.id.rl_all)).getChildCount());
    }

    @Test
    public void aTokenNoLongerCurrentGoesBackToLogIn() throws Exception {
        staleTokenGoesBackToLogIn(null, ConsultActivity.class, ApplyActivity.class, NumberActivity.class);
    }

    /** Starts a drill-down as the overview does and waits for its four answers. */
    private static Activity open(Class<? extends Activity> type, int order) throws Exception {
        // The "order" extra is the one the overview sends, as the first test checks.
        final Activity a = start(type, new Intent(RuntimeEnvironment.getApplication(), type).putExtra("order", order));
        waitUntil(() -> a.findViewById(R.id.loadView).getVisibility() == View.GONE
                && shown(a.findViewById(R.id.rl_all)) != null);
        return a;
    }

    /** The records of a period of DAYS ending yesterday, of one campus or (null) of all. */
    private static List<JsonObject> at(String name, int days, String campus) throws Exception {
        // Takes records from day 1 up to the given number of days and keeps those of the campus,
        // or all when the campus is null.
        List<JsonObject> found = new ArrayList<JsonObject>();
        for (JsonObject r : records(name, 1, days)) {
            if (campus == null || r.get("campus").getAsString().equals(campus)) {
                found.add(r);
            }
        }
        return found;
    }

    /**
     * With students true, this returns the number of distinct student names, otherwise the number
     * of records: entries by A, A and B give 2 or 3.
     */
    private static int count(List<JsonObject> entries, boolean students) {
        HashSet<String> names = new HashSet<String>();
        for (JsonObject r : entries) {
            names.add(r.get("student").getAsString());
        }
        return students ? names.size() : entries.size();
    }

    /**
     * Counts the records whose "enrolled" flag is true.
     */
    private static int enrolled(List<JsonObject> advs) {
        int n = 0;
        for (JsonObject r : advs) {
            n += r.get("enrolled").getAsBoolean() ? 1 : 0;
        }
        return n;
    }
}
