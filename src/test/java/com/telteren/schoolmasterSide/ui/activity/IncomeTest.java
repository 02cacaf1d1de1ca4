/*
 * Checks today's income screen and its three breakdowns against the income records: per day,
 * online (course and activity) and front desk (tuition, textbook and sundry). amount sums one
 * day's records by kind and campus. checkChart compares an area chart's series and labels over
 * days 6 back to 0 and returns the chart, so a caller can check its axis. ALL is the union of
 * ONLINE and DESK, and each test picks its kinds from these lists.
 */
package com.telteren.schoolmasterSide.ui.activity;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.telteren.schoolmasterSide.R;
import com.telteren.schoolmasterSide.ScreenTest;
import com.telteren.schoolmasterSide.ui.fragment.Front_desk_ForSchoolFragment;
import com.telteren.schoolmasterSide.ui.fragment.Front_desk_ForSevenFragment;
import com.telteren.schoolmasterSide.view.Layer2ProgressBar2;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.xclcharts.chart.AreaData;
import org.xclcharts.chart.AxesChart;
import org.xclcharts.chart.BarData;

import schoolapi.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.util.ReflectionHelpers.getField;

public class IncomeTest extends ScreenTest {

    static final List<String> ONLINE = Arrays.asList("course", "activity");
    static final List<String> DESK = Arrays.asList("tuition", "textbook", "sundry");
    static final List<String> ALL = Arrays.asList("course", "activity", "tuition", "textbook", "sundry");

    /** The records' amount of these kinds on that day, at that campus (null: any). */
    static double amount(int day, String campus, List<String> kinds) throws Exception {
        double total = 0;
        for (JsonObject r : records("incomes", day, day)) {
            // Only records of the listed kinds count, and a null campus matches every campus:
            // tuition 40 at one campus and 60 at another give 100.
            if (kinds.contains(r.get("kind").getAsString()) && (campus == null || campus.equals(r.get("campus").getAsString()))) {
                total += r.get("amount").getAsDouble();
            }
        }
        return total;
    }

    /** The amount as the server sends it, to the cent. */
    static double cents(double v) {
        // Rounds to two places through a long, so 3.456 becomes 346 cents and then 3.46.
        return Math.round(v * 100) / 100.0;
    }

    static String money(double v) {
        return new DecimalFormat("#,##0.00").format(v);
    }

    /** The chart's labels and the series of the given names checked against days 6..0. */
    static AxesChart checkChart(View view, List<String> names, List<List<String>> kinds) throws Exception {
        List<AreaData> dataset = getField(view, "mDataset");
        List<String> labels = getField(view, "mLabels");
        assertEquals(names.size(), dataset.size());
        for (int s = 0; s < names.size(); s++) {
            assertEquals(names.get(s), dataset.get(s).getKey());
            // Labels and points run oldest first, with day 6 at index 0 and day 0 at index 6; the
            // 0.005 tolerance is half a cent.
            for (int day = 6; day >= 0; day--) {
                assertEquals(ApiServer.label(day), labels.get(6 - day));
                assertEquals(amount(day, null, kinds.get(s)), dataset.get(s).getDataSet().get(6 - day), 0.005);
            }
        }
        // The chart object inside the view is returned, so a caller can check its data axis.
        return getField(view, "chart");
    }

    @Test
    public void todaysIncomeShowsItsPartsAndSevenDaysAndLeadsToEachBreakdown() throws Exception {
        login();
        First_PageActivity home = start(First_PageActivity.class);
        home.findViewById(R.id.rl_jinrishouru).performClick();
        assertEquals(Income_today.class.getName(), nextStarted());

        final String total = money(amount(0, null, ALL));
        // After the home click is checked, the test starts Income_today itself rather than from
        // the captured intent.
        final Income_today today = start(Income_today.class);
        waitUntil(() -> text(today, R.id.allIncome).equals(total));
        assertEquals(money(amount(0, null, ONLINE)), text(today, R.id.yunmoney));
        assertEquals(money(amount(0, null, DESK)), text(today, R.id.te_qiantaimoney));
        // The records give today a total in the thousands, so the grouping comma must be shown.
        assertTrue(total.contains(","));
        // The today chart has one series, keyed by a single space, that sums every kind.
        checkChart(chart(today, R.id.ll_bcv), Arrays.asList(" "), Arrays.asList(ALL));
        assertEquals(View.GONE, today.findViewById(R.id.loadView).getVisibility());

        int[] rows = {R.id.jinrishouru, R.id.rl_zhaosheng, R.id.rl_qiantai};
        Class<?>[] screens = {Income_Detail.class, ZhaoShengYun_Income_activity.class, Front_DeskActivity.class};
        for (int i = 0; i < rows.length; i++) {
            today.findViewById(rows[i]).performClick();
            assertEquals(screens[i].getName(), nextStarted());
            settle();
        }
    }

    @Test
    public void incomePerDayListsFifteenDaysWithBarsAgainstTheLargest() throws Exception {
        login();
        final Income_Detail detail = start(Income_Detail.class);
        final ListView list = (ListView) detail.findViewById(R.id.list_li);
        waitUntil(() -> list.getAdapter() != null);
        ListAdapter adapter = list.getAdapter();
        // The list holds 15 rows, and row i shows day 14 - i, so the oldest day comes first.
        assertEquals(15, adapter.getCount());
        double max = 0;
        for (int day = 0; day < 15; day++) {
            // max is the largest daily total rounded to the cent, the figure the bars are scaled
            // against.
            max = Math.max(max, cents(amount(day, null, ALL)));
        }
        int full = 0;
        for (int i = 0; i < 15; i++) {
            int day = 14 - i;
            View row = adapter.getView(i, null, list);
            assertEquals(ApiServer.label(day), text(row, R.id.tv_data));
            assertEquals(money(amount(day, null, ALL)), text(row, R.id.tv_num));
            Layer2ProgressBar2 bar = (Layer2ProgressBar2) row.findViewById(R.id.my_progress);
            int width = getField(bar, "width");
            int left = getField(bar, "left");
            // The percentage is floored and then applied with integer division: 50 against a max
            // of 80 gives 62, and with width 300 the left edge is 186.
            int per = (int) Math.floor(cents(amount(day, null, ALL)) * 100 / max);
            assertEquals(width * per / 100, left);
            full += per == 100 ? 1 : 0;
        }
        // Only one day reaches 100%, the day with the largest total.
        assertEquals(1, full);
    }

    @Test
    public void onlineIncomeShowsCourseAndActivityAndTheirSevenDays() throws Exception {
        login();
        final ZhaoShengYun_Income_activity online = start(ZhaoShengYun_Income_activity.class);
        final String course = money(amount(0, null, Arrays.asList("course")));
        waitUntil(() -> text(online, R.id.yunmoney).equals(course));
        assertEquals(money(amount(0, null, Arrays.asList("activity"))), text(online, R.id.te_qiantaimoney));
        checkChart(chart(online, R.id.ll_bcv), Arrays.asList("课程", "活动"),
                Arrays.asList(Arrays.asList("course"), Arrays.asList("activity")));
    }

    @Test
    public void frontDeskShowsItsPartsPerCampusAndOverSevenDaysSwitchingTabs() throws Exception {
        login();
        final Front_DeskActivity desk = start(Front_DeskActivity.class);
        final String tuition = money(amount(0, null, Arrays.asList("tuition")));
        waitUntil(() -> text(desk, R.id.yunmoney).equals(tuition));
        assertEquals(money(amount(0, null, Arrays.asList("textbook"))), text(desk, R.id.te_qiantaimoney));
        assertEquals(money(amount(0, null, Arrays.asList("sundry"))), text(desk, R.id.te_zafeishouru));
        settle();

        Fragment school = desk.getSupportFragmentManager().findFragmentById(R.id.li_fragments);
        assertTrue(school instanceof Front_desk_ForSchoolFragment);
        View bars = chart(school.getView(), R.id.ll_bcv);
        List<String> campuses = getField(bars, "chartLabels");
        List<BarData> stacks = getField(bars, "BarDataSet");
        // Four campuses are expected in this fixed order.
        assertEquals(Arrays.asList("东城校区", "西城校区", "南湖校区", "北苑校区"), campuses);
        // Stack s holds the DESK kind at position s, with one value per campus.
        for (int s = 0; s < DESK.size(); s++) {
            for (int c = 0; c < campuses.size(); c++) {
                assertEquals(amount(0, campuses.get(c), Arrays.asList(DESK.get(s))), stacks.get(s).getDataSet().get(c), 0.005);
            }
        }

        desk.findViewById(R.id.li_sevendays).performClick();
        settle();
        assertEquals("七日收入趋势(元)", text(desk, R.id.te_change));
        Fragment seven = fragment(desk.getSupportFragmentManager(), Front_desk_ForSevenFragment.class);
        assertTrue(seven.isVisible() && school.isHidden());
        List<List<String>> kinds = new ArrayList<List<String>>();
        // peak starts at 5, so the axis top is at least 5 × ceil(5 / 4) = 10 even when every
        // amount is smaller.
        double peak = 5;
        for (String kind : DESK) {
            kinds.add(Arrays.asList(kind));
            for (int day = 0; day < 7; day++) {
                peak = Math.max(peak, amount(day, null, Arrays.asList(kind)));
            }
        }
        // The three series names pair, in order, with the tuition, textbook and sundry kinds.
        AxesChart trend = checkChart(chart(seven.getView(), R.id.ll_bcv), Arrays.asList("学费", "教材费", "杂费"), kinds);
        // the step is a quarter of the peak rounded up, so the axis top (five steps) clears the peak
        assertEquals(5 * Math.ceil(peak / 4), trend.getDataAxis().getHigh(), 0);

        desk.findViewById(R.id.li_xiaoquzixun).performClick();
        settle();
        assertEquals("今日校区收入(元)", text(desk, R.id.te_change));
        // Going back shows the same hidden fragment again, not a new one.
        assertTrue(school.isVisible() && seven.isHidden());
    }

    @Test
    public void aTokenNoLongerCurrentOnTodaysIncomeGoesBackToLogIn() throws Exception {
        staleTokenGoesBackToLogIn(null, Income_today.class);
    }
}
