/*
 * Checks the activity-analysis figures against the visits data file, using at() to count the
 * records of a day range, way and goods kind. Each test compares those counts with the texts, ring
 * parts and per-day chart series that the screens show after the server answers. The dashboard
 * test walks the 1, 7, 15 and 30 day periods through the period popup, then taps the three rows
 * and checks which screen each starts. detail() does the same for one drill-down with the one-day
 * period and one longer one.
 */
package com.telteren.schoolmasterSide.ui.activity;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.google.gson.JsonObject;
import com.telteren.schoolmasterSide.R;
import com.telteren.schoolmasterSide.ScreenTest;
import com.telteren.schoolmasterSide.ui.fragment.ActiveFragment;

import java.util.List;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;
import org.xclcharts.chart.AreaData;

import schoolapi.ApiServer;

import static org.junit.Assert.assertEquals;

/** The activity analysis (the dashboard's fourth page) and its drill-downs on visits, browses and share-browses. */
public class ActiveTest extends ScreenTest {

    @Test
    public void theFourthPageShowsTheVisitsOfEachPeriodAndOpensTheDrillDowns() throws Exception {
        login();
        AdmissionsPageActivity page = start(AdmissionsPageActivity.class);
        ViewPager pager = (ViewPager) page.findViewById(R.id.pager);
        // Page index 3 is the fourth tab.
        assertEquals("活动分析", pager.getAdapter().getPageTitle(3));
        pager.setCurrentItem(3);
        final View view = fragment(page.getSupportFragmentManager(), ActiveFragment.class).getView();
        // The page is ready only when both the loading view is gone and the rl_bar host has a
        // visible child, which holds the shown figures.
        waitUntil(() -> view.findViewById(R.id.loadView).getVisibility() == View.GONE
                && shown(view.findViewById(R.id.rl_bar)) != null);
        for (int days : new int[]{1, 7, 15, 30}) {
            // The first pass checks the period the page opens on, so only the longer ones are
            // picked.
            if (days > 1) {
                pick(view.findViewById(R.id.bt_data), period(days));
            }
            // visits counts every record of days 1 to days, whatever the way or kind; the ring
            // then splits that total into browse and share.
            int visits = at(1, days, null, null);
            assertEquals(ApiServer.span(days), text(view, R.id.tv_data));
            assertEquals(visits + "次", text(view, R.id.tv_number));
            // For example, 10 visits of which 6 are browses and 4 are shares expect a ring total
            // of 10, parts "6" and "4", and shares of 60 and 40 per cent.
            ring(chart(shown(view.findViewById(R.id.rl_bar)), R.id.rl_all), visits,
                    at(1, days, "browse", null), at(1, days, "share", null));
        }
        int[] rows = {R.id.rl_active, R.id.rl_browse, R.id.rl_sharebrowse};
        Class<?>[] screens = {ActiveActivity.class, BrowseActivity.class, ShareBrowseActivity.class};
        for (int i = 0; i < 3; i++) {
            // Runs the looper before each click, since ButterKnife drops clicks until it has run.
            settle();
            view.findViewById(rows[i]).performClick();
            assertEquals(screens[i].getName(), nextStarted());
        }
    }

    @Test
    public void visitsBrowsesAndShareBrowsesShowTheirTotalRingAndDailyChart() throws Exception {
        login();
        // Null counts visits of every way, and each drill-down takes a different longer period, so
        // 7, 15 and 30 are each exercised once.
        detail(ActiveActivity.class, null, 7);
        detail(BrowseActivity.class, "browse", 15);
        detail(ShareBrowseActivity.class, "share", 30);
    }

    /** One drill-down: the one-day figures, then those of the period of LAST days picked in the popup. */
    private void detail(Class<? extends Activity> type, String via, int last) throws Exception {
        final Activity a = start(type);
        waitUntil(() -> a.findViewById(R.id.loadView).getVisibility() == View.GONE
                && shown(a.findViewById(R.id.rl_all)) != null);
        // The first pass is the default one-day period; the second is the period picked in the
        // popup.
        for (int days : new int[]{1, last}) {
            if (days != 1) {
                pick(a.findViewById(R.id.bt_data), period(days));
            }
            assertEquals(ApiServer.span(days), text(a, R.id.tv_data));
            View shown = shown(a.findViewById(R.id.rl_all));
            int total = at(1, days, via, null);
            assertEquals(total + "次", text(shown, R.id.active));
            // The ring splits the way's total by goods kind: activity first, course second.
            ring(chart(shown, R.id.rl_all), total, at(1, days, via, "activity"), at(1, days, via, "course"));
            View line = chart(shown, R.id.rl_line);
            // The chart's labels and series are private fields, read by reflection.
            List<String> labels = ReflectionHelpers.getField(line, "mLabels");
            List<AreaData> series = ReflectionHelpers.getField(line, "mDataset");
            assertEquals("活动", series.get(0).getKey());
            assertEquals("课程", series.get(1).getKey());
            // There is one label per day of the period.
            assertEquals(days, labels.size());
            // Days run oldest first: with 7 days, index 0 holds day 7 before today and index 6
            // holds yesterday (d = 1).
            for (int d = days; d >= 1; d--) {
                assertEquals(ApiServer.label(d), labels.get(days - d));
                // Both counts are whole numbers, so the series values must match exactly, with a
                // delta of 0.
                assertEquals(at(d, d, via, "activity"), series.get(0).getDataSet().get(days - d), 0);
                assertEquals(at(d, d, via, "course"), series.get(1).getDataSet().get(days - d), 0);
            }
        }
    }

    @Test
    public void aTokenNoLongerCurrentGoesBackToLogIn() throws Exception {
        // A null toast leaves toasts unchecked; only the return to log-in and the cleared token
        // are asserted.
        staleTokenGoesBackToLogIn(null, ActiveActivity.class, BrowseActivity.class, ShareBrowseActivity.class);
    }

    /** The visits of the days [FROM, TO] before today, of one way and one goods kind (null: any). */
    private static int at(int from, int to, String via, String kind) throws Exception {
        // records() also passes any record without a day, so such records count in every range.
        int n = 0;
        for (JsonObject r : records("visits", from, to)) {
            // Each matching record adds 1: way and kind are tested only when given, and the
            // ternary binds looser than &&, so the whole conjunction picks 1 or 0.
            n += (via == null || r.get("via").getAsString().equals(via))
                    && (kind == null || r.get("kind").getAsString().equals(kind)) ? 1 : 0;
        }
        return n;
    }
}
