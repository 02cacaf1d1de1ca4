/*
 * Checks the teaching survey screen: its running and not-started class tabs with their per-campus
 * bar and pie charts, and the arrears list with its two sort orders. open logs in, starts
 * Edu_Survey and waits for the running-class fragment, which each test needs before reading views.
 * checkClasses rebuilds the expected per-campus counts from the class records and reads the
 * charts' lists by reflection. The arrears test groups the arrears records by class and builds
 * both expected row orders before it opens the screen.
 */
package com.telteren.schoolmasterSide.ui.activity;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.telteren.schoolmasterSide.R;
import com.telteren.schoolmasterSide.ScreenTest;
import com.telteren.schoolmasterSide.ui.fragment.EduNoOpenClassFragment;
import com.telteren.schoolmasterSide.ui.fragment.EduNoOpenClassFragment_bar;
import com.telteren.schoolmasterSide.ui.fragment.EduNoOpenClassFragment_pie;
import com.telteren.schoolmasterSide.ui.fragment.EduStartClass_Fragment;
import com.telteren.schoolmasterSide.ui.fragment.EduStartClass_Fragment_bar;
import com.telteren.schoolmasterSide.ui.fragment.EduStartClass_Fragment_pie;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;
import org.xclcharts.chart.BarData;
import org.xclcharts.chart.PieData;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class EduSurveyTest extends ScreenTest {

    @Test
    public void classesRunningInTotalAndPerCampusAsBarsOrPie() throws Exception {
        Edu_Survey edu = open();
        checkClasses(edu, EduStartClass_Fragment.class, EduStartClass_Fragment_bar.class, R.id.ll_bcv,
                EduStartClass_Fragment_pie.class, true);
    }

    @Test
    public void classesNotStartedInTotalAndPerCampusAsBarsOrPie() throws Exception {
        Edu_Survey edu = open();
        edu.findViewById(R.id.btn_no_start_class).performClick();
        settle();
        // After the switch, the chosen tab's text turns white and the other tab's text takes the
        // fixed colour.
        assertEquals(Color.WHITE, ((TextView) edu.findViewById(R.id.btn_no_start_class)).getCurrentTextColor());
        assertEquals(Color.parseColor("#ff8200"), ((TextView) edu.findViewById(R.id.btn_attend_class)).getCurrentTextColor());
        checkClasses(edu, EduNoOpenClassFragment.class, EduNoOpenClassFragment_bar.class, R.id.llbcv,
                EduNoOpenClassFragment_pie.class, false);
    }

    @Test
    public void studentsInArrearsAndTheirClassesInEitherOrder() throws Exception {
        Set<String> students = new HashSet<String>();
        Map<String, Set<String>> classStudents = new LinkedHashMap<String, Set<String>>();
        final Map<String, Double> fees = new LinkedHashMap<String, Double>();
        double total = 0;
        for (JsonObject a : records("arrears", 0, 0)) {
            String name = a.get("class").getAsString();
            students.add(a.get("student").getAsString());
            // Students are kept per class in a set, so a student with two arrears in one class
            // counts once.
            classStudents.computeIfAbsent(name, k -> new HashSet<String>()).add(a.get("student").getAsString());
            // Fees are summed per class, so a class with fees of 100 and 50 shows 150.
            fees.merge(name, a.get("fee").getAsDouble(), Double::sum);
            total += a.get("fee").getAsDouble();
        }
        List<String> names = new ArrayList<String>(fees.keySet());
        // Classes are ordered by summed fee, largest first; List.sort is stable, so tied classes
        // keep the order they were first seen in.
        names.sort((x, y) -> Double.compare(fees.get(y), fees.get(x)));
        DecimalFormat money = new DecimalFormat("#,##0.00");
        List<String> desc = new ArrayList<String>();
        for (String name : names) {
            // Each row is built as class, head count with its unit, and formatted fee, in the same
            // form as rows() reads them off the adapter.
            desc.add(name + " " + classStudents.get(name).size() + "人 " + money.format(fees.get(name)));
        }
        List<String> asc = new ArrayList<String>(desc);
        Collections.reverse(asc);

        Edu_Survey edu = open();
        edu.findViewById(R.id.btn_arrears_stu).performClick();
        settle();
        // The head count is the number of distinct students across all classes, not the sum of the
        // per-class counts.
        assertEquals("" + students.size(), text(edu, R.id.te_qianfeipeopelnum));
        assertEquals(money.format(total), text(edu, R.id.te_qianfeimoney));
        ListView list = (ListView) edu.findViewById(R.id.list_li);
        ImageView icon = (ImageView) edu.findViewById(R.id.im_rl_screen);
        assertEquals(desc, rows(list));
        // The first click on the fee header gives the ascending order with the reverse icon, and a
        // second click restores the descending order and the screen icon.
        edu.findViewById(R.id.rl_qianfeijine).performClick();
        assertEquals(asc, rows(list));
        assertEquals(R.drawable.reverse, resource(icon.getDrawable()));
        settle();
        edu.findViewById(R.id.rl_qianfeijine).performClick();
        assertEquals(desc, rows(list));
        assertEquals(R.drawable.screen, resource(icon.getDrawable()));
    }

    @Test
    public void aTokenNoLongerCurrentGoesBackToLogIn() throws Exception {
        staleTokenGoesBackToLogIn(null, Edu_Survey.class);
    }

    private Edu_Survey open() throws Exception {
        login();
        final Edu_Survey edu = start(Edu_Survey.class);
        waitUntil(() -> fragment(edu.getSupportFragmentManager(), EduStartClass_Fragment.class) != null);
        settle();
        return edu;
    }

    /** The tab's total, its bars per campus, then the pie (campuses with classes only) and back. */
    private void checkClasses(Edu_Survey edu, Class<? extends Fragment> tab, Class<? extends Fragment> barType,
                              int barHost, Class<? extends Fragment> pieType, boolean started) throws Exception {
        // Campuses whose classes are all in the other state still get an entry with 0, so the bars
        // cover every campus in the order first seen in the records.
        Map<String, Integer> perCampus = new LinkedHashMap<String, Integer>();
        int total = 0;
        for (JsonObject c : records("classes", 0, 0)) {
            // A class counts 1 when its "started" flag matches the tab being checked.
            int n = c.get("started").getAsBoolean() == started ? 1 : 0;
            perCampus.merge(c.get("campus").getAsString(), n, Integer::sum);
            total += n;
        }
        Fragment shown = fragment(edu.getSupportFragmentManager(), tab);
        assertTrue(shown.isVisible());
        View view = shown.getView();
        assertEquals("" + total, text(view, R.id.tv_today_consultation));

        // The bar and pie fragments are children of the tab's fragment, so they are looked up in
        // its child manager.
        Fragment bar = fragment(shown.getChildFragmentManager(), barType);
        View chart = chart(bar.getView(), barHost);
        List<BarData> series = ReflectionHelpers.getField(chart, "BarDataSet");
        List<Double> values = new ArrayList<Double>();
        for (int n : perCampus.values()) {
            values.add((double) n);
        }
        assertEquals(new ArrayList<String>(perCampus.keySet()), ReflectionHelpers.getField(chart, "chartLabels"));
        assertEquals(values, series.get(0).getDataSet());

        view.findViewById(R.id.im_bing).performClick();
        settle();
        Fragment pie = fragment(shown.getChildFragmentManager(), pieType);
        // Showing the pie hides the bar fragment rather than removing it, and the reverse holds on
        // the way back.
        assertTrue(pie.isVisible() && bar.isHidden());
        // While the pie is shown, the bar button has the bar1 background and the pie button has
        // pie0.
        assertEquals(R.drawable.bar1, resource(view.findViewById(R.id.im_zhu).getBackground()));
        assertEquals(R.drawable.pie0, resource(view.findViewById(R.id.im_bing).getBackground()));
        List<String> slices = new ArrayList<String>();
        for (Map.Entry<String, Integer> c : perCampus.entrySet()) {
            // Only campuses with classes get a slice, and the percentage is their share of the
            // total: 3 of 12 gives 25.0.
            if (c.getValue() > 0) {
                slices.add(c.getKey() + " " + c.getValue() + " " + 100.0 * c.getValue() / total);
            }
        }
        List<String> drawn = new ArrayList<String>();
        // The drawn slices are turned into the same "key label percentage" strings, so one
        // comparison checks their order and values.
        for (PieData d : ReflectionHelpers.<List<PieData>>getField(chart(pie.getView(), R.id.ll_bcv), "chartData")) {
            drawn.add(d.getKey() + " " + d.getLabel() + " " + d.getPercentage());
        }
        assertEquals(slices, drawn);

        view.findViewById(R.id.im_zhu).performClick();
        settle();
        assertTrue(bar.isVisible() && pie.isHidden());
        assertEquals(R.drawable.bar0, resource(view.findViewById(R.id.im_zhu).getBackground()));
    }

    private static int resource(Drawable drawable) {
        // Returns the resource id the drawable was created from, as recorded by its Robolectric
        // shadow.
        return shadowOf(drawable).getCreatedFromResId();
    }

    /** The rows as the list's adapter draws them: class, students, fees. */
    private static List<String> rows(ListView list) {
        ListAdapter adapter = list.getAdapter();
        List<String> rows = new ArrayList<String>();
        // Each row is built from the adapter with no view to reuse, so every row is read,
        // including those off screen.
        for (int i = 0; i < adapter.getCount(); i++) {
            View row = adapter.getView(i, null, list);
            rows.add(text(row, R.id.te_classname) + " " + text(row, R.id.te_peoplenum) + " " + text(row, R.id.te_money));
        }
        return rows;
    }
}
