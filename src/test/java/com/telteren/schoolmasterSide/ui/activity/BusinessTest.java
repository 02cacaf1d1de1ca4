/*
 * Checks the business screen reached from the home page: its totals, the profit area chart and its
 * axis for each period, and the daily lists behind the profit, income and spending blocks.
 * Expected figures come from day, which splits one day's income and spending records into
 * admissions and management parts. checkPeriod rebuilds the totals and the daily profits from
 * those parts, and checkDetail rebuilds each list row and its two-part bar. load must run first,
 * because it logs in, follows the click from First_PageActivity and waits for the loading view to
 * go.
 */
package com.telteren.schoolmasterSide.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.telteren.schoolmasterSide.R;
import com.telteren.schoolmasterSide.ScreenTest;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;
import org.xclcharts.chart.AreaChart;
import org.xclcharts.chart.AreaData;

import schoolapi.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class BusinessTest extends ScreenTest {

    /** Admissions income, management income, admissions spending, management spending of a day. */
    private static double[] day(int d) throws Exception {
        double[] s = new double[4];
        for (JsonObject r : records("incomes", d, d)) {
            String kind = r.get("kind").getAsString();
            // Course and activity incomes go to slot 0 and any other kind to slot 1, so course 100
            // and tuition 50 give 100 and 50.
            s[kind.equals("course") || kind.equals("activity") ? 0 : 1] += r.get("amount").getAsDouble();
        }
        for (JsonObject r : records("spendings", d, d)) {
            // Spending whose "cloud" is "admissions" goes to slot 2, and every other spending goes
            // to slot 3.
            s[r.get("cloud").getAsString().equals("admissions") ? 2 : 3] += r.get("amount").getAsDouble();
        }
        return s;
    }

    private static String money(double v) {
        // The value is first rounded by ApiServer.money, then formatted with thousands grouping
        // and two decimals.
        return new DecimalFormat("#,##0.00").format(new BigDecimal(ApiServer.money(v)));
    }

    private BusinessActivity load() throws Exception {
        login();
        First_PageActivity home = start(First_PageActivity.class);
        home.findViewById(R.id.li_jingying).performClick();
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(BusinessActivity.class.getName(), opened.getComponent().getClassName());
        // The intent the click produced is the one used to start the screen, so any extras it
        // carries reach the activity.
        final BusinessActivity business = start(BusinessActivity.class, opened);
        waitUntil(() -> business.findViewById(R.id.loadView).getVisibility() == View.GONE);
        settle();
        return business;
    }

    /** The figures and the shown chart of BusinessActivity are those of the last `days` days. */
    private static void checkPeriod(BusinessActivity business, int days) throws Exception {
        double income = 0, expend = 0, low = 0, high = 0;
        List<Double> profits = new ArrayList<Double>();
        List<String> labels = new ArrayList<String>();
        // d runs from the oldest day down to day 1, so the lists are built oldest first, as the
        // chart holds them.
        for (int d = days; d >= 1; d--) {
            double[] s = day(d);
            income += s[0] + s[1];
            expend += s[2] + s[3];
            // Each day's profit is rounded through ApiServer.money as the chart plots it, while
            // income and expend keep the unrounded sums.
            double p = Double.parseDouble(ApiServer.money(s[0] + s[1] - s[2] - s[3]));
            profits.add(p);
            labels.add(ApiServer.label(d));
            // low and high start at 0, so the range always includes zero: all-positive profits
            // leave low at 0.
            low = Math.min(low, p);
            high = Math.max(high, p);
        }
        assertEquals(ApiServer.span(days), text(business, R.id.tv_data));
        assertEquals(money(income), text(business, R.id.tv_income));
        assertEquals(money(expend), text(business, R.id.tv_spendings));
        assertEquals(money(income - expend), text(business, R.id.tv_incomemoney));

        Fragment shown = null;
        // The last fragment that is not hidden is taken as the one on screen.
        for (Fragment f : business.getSupportFragmentManager().getFragments()) {
            if (!f.isHidden()) {
                shown = f;
            }
        }
        // The fragment's name ends in 0 for one day and in the number of days otherwise, for
        // example OperateFragment15.
        assertEquals("OperateFragment" + (days == 1 ? 0 : days), shown.getClass().getSimpleName());
        View chart = chart(shown.getView(), R.id.li_all);
        assertEquals(days <= 7 ? "AreaChart01View" : days == 15 ? "AreaChart02View" : "AreaChart03View", chart.getClass().getSimpleName());
        LinkedList<AreaData> series = ReflectionHelpers.getField(chart, "mDataset");
        assertEquals(profits, series.get(0).getDataSet());
        if (days == 1) {
            // The one-day chart carries an empty label after its single day.
            labels.add("");
        }
        assertEquals(labels, ReflectionHelpers.getField(chart, "mLabels"));
        AreaChart area = ReflectionHelpers.getField(chart, "chart");
        // The step is a quarter of the largest of 5, high and -low, rounded up. With high 37 and
        // low -10, that gives 37 / 4 = 9.25, so the step is 10 and the axis top is 50, while the
        // bottom is low truncated to an int.
        int step = (int) Math.ceil(Math.max(5, Math.max(high, -low)) / 4);
        assertEquals(5 * step, area.getDataAxis().getHigh(), 0);
        assertEquals((int) low, area.getDataAxis().getLow(), 0);
    }

    @Test
    public void showsTheResultsOfYesterdayThenOfThePeriodPickedInThePopup() throws Exception {
        BusinessActivity business = load();
        View button = business.findViewById(R.id.bt_data);
        checkPeriod(business, 1);
        // The data make yesterday a loss, so the net figure is expected to start with a minus
        // sign.
        assertTrue(text(business, R.id.tv_incomemoney).startsWith("-"));
        pick(button, R.id.te_sevendays);
        checkPeriod(business, 7);
        pick(button, R.id.te_fifteendays);
        checkPeriod(business, 15);
        pick(button, R.id.te_month);
        checkPeriod(business, 30);
        pick(button, R.id.te_yesterday);
        checkPeriod(business, 1);
    }

    /** Opens the detail screen from the block and checks each day of the period: total and bar. */
    private static void checkDetail(BusinessActivity business, int block, Class<?> screen, int type, int days,
                                    String title) throws Exception {
        settle();
        business.findViewById(block).performClick();
        Intent intent = shadowOf(business).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // The "index" extra is expected to equal the period in days.
        assertEquals(days, intent.getIntExtra("index", -1));
        final Activity detail = start(screen.asSubclass(Activity.class), intent);
        assertEquals(title, text(detail, R.id.te_day));
        final ListView list = (ListView) detail.findViewById(R.id.listview);
        waitUntil(() -> list.getAdapter() != null);
        ListAdapter adapter = list.getAdapter();
        assertEquals(days, adapter.getCount());
        double[][] parts = new double[days][];
        double max = 0;
        for (int i = 0; i < days; i++) {
            // Row i holds day days - i, so row 0 is the oldest day and the last row is day 1.
            double[] s = day(days - i);
            // Type 0 is profit (admissions income minus admissions spending, and management
            // likewise), type 1 is the two incomes and type 2 the two spendings.
            parts[i] = type == 0 ? new double[]{s[0] - s[2], s[1] - s[3]} : type == 1 ? new double[]{s[0], s[1]} : new double[]{s[2], s[3]};
            // Bars are scaled against the largest absolute daily total of the period.
            max = Math.max(max, Math.abs(parts[i][0] + parts[i][1]));
        }
        for (int i = 0; i < days; i++) {
            View row = adapter.getView(i, null, list);
            assertEquals(ApiServer.day(days - i), text(row, R.id.tv_data));
            assertEquals(money(parts[i][0] + parts[i][1]), text(row, R.id.tv_num));
            View bar = row.findViewById(R.id.my_progress);
            int width = ReflectionHelpers.getField(bar, "width");
            // The left edge is width times the first part over max, and the middle adds the second
            // part. With width 200, parts 30 and -10 and max 40, that gives 150 and 200. The 2%
            // tolerance absorbs int rounding.
            double a = width * Math.abs(parts[i][0]) / max;
            double m = a + width * Math.abs(parts[i][1]) / max;
            assertEquals(a, (int) ReflectionHelpers.getField(bar, "left"), width * 0.02);
            assertEquals(m, (int) ReflectionHelpers.getField(bar, "middle"), width * 0.02);
        }
    }

    @Test
    public void eachBlockListsTheDaysOfThePeriodWithTotalAndTwoPartBar() throws Exception {
        BusinessActivity business = load();
        View button = business.findViewById(R.id.bt_data);
        pick(button, R.id.te_sevendays);
        checkDetail(business, R.id.income, SevenEarningsActivity.class, 0, 7, "7日收益明细");
        pick(button, R.id.te_month);
        checkDetail(business, R.id.rl_income, SevenIncomeActivity.class, 1, 30, "30日收入明细");
        pick(button, R.id.te_yesterday);
        checkDetail(business, R.id.rl_spending, SevenSpendingActivity.class, 2, 1, "昨日支出明细");
    }

    @Test
    public void aTokenNoLongerCurrentGoesBackToLogIn() throws Exception {
        // The message is the one expected on going back, and the intent with index 7 is used to
        // start both screens.
        staleTokenGoesBackToLogIn("账号在别处登录，请重新登录", new Intent().putExtra("index", 7),
                BusinessActivity.class, SevenSpendingActivity.class);
    }
}
