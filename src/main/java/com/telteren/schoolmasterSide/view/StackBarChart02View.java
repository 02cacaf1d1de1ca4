/*
 * Builds a vertical stacked bar chart. The constructor wraps each category name into lines of six
 * characters, notes the most lines any name needs and copies the bar data. chartRender then
 * applies DemoView's shared axis style, turns on segment and total labels, and reserves bottom
 * padding for the tallest name. bindTouch ties the chart to the view's size. The public
 * constructor always keeps the legend.
 */
package com.telteren.schoolmasterSide.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.Log;

import java.util.LinkedList;
import java.util.List;

import org.xclcharts.chart.BarData;
import org.xclcharts.chart.StackBarChart;
import org.xclcharts.renderer.XEnum;

/**
 * Stacked bar chart per campus or organisation: one series, or several stacked with a legend
 * (e.g. enrolled / not enrolled, tuition / textbooks / sundries). Bars show their segment values
 * and their total.
 */
public class StackBarChart02View extends DemoView {
    private String TAG = "StackBarChart02View";
    private StackBarChart chart = new StackBarChart();
    List<String> chartLabels = new LinkedList<String>();
    List<BarData> BarDataSet = new LinkedList<BarData>();

    public StackBarChart02View(Context context, List<String> chartLabels, List<BarData> barDataSet, int max,
                               int min, int steps) {
        this(context, chartLabels, barDataSet, max, min, steps, true);
    }

    /** The same, with or without the legend. */
    protected StackBarChart02View(Context context, List<String> chartLabels, List<BarData> barDataSet, int max,
                                  int min, int steps, boolean legend) {
        super(context);
        if (!legend) {
            chart.getPlotLegend().hide();
        }
        int lines = 1;
        for (String label : chartLabels) {
            String wrapped = wrap(label, 6);
            // A 14-character name becomes 6 + 6 + 2 characters, so 3 lines. An empty name still
            // counts as one line.
            lines = Math.max(lines, wrapped.split("\r\n").length);
            this.chartLabels.add(wrapped);
        }
        BarDataSet.addAll(barDataSet);
        chartRender(max, min, steps, lines);
        bindTouch(this, chart);
    }

    /** Breaks a long name into lines of at most "width" characters. */
    private static String wrap(String label, int width) {
        // A null name becomes an empty category.
        if (label == null) return "";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < label.length(); i += width) {
            // The separator must match the split in the constructor, or the line count goes wrong.
            if (i > 0) sb.append("\r\n");
            sb.append(label, i, Math.min(label.length(), i + width));
        }
        return sb.toString();
    }

    private void chartRender(int max, int min, int steps, int labelLines) {
        try {
            int[] ltrb = getBarLnDefaultSpadding();
            chart.setChartDirection(XEnum.Direction.VERTICAL);
            chart.setCategories(chartLabels);
            chart.setDataSource(BarDataSet);
            // Returns a left padding wide enough for the wider of the max and min labels, and at
            // least the default.
            float left = styleAxes(chart, max, min, steps, sp(11));

            chart.getBar().setItemLabelVisible(true);
            chart.setTotalLabelVisible(true);
            chart.getBar().getItemLabelPaint().setColor(Color.rgb(0, 0, 0));
            chart.getBar().getItemLabelPaint().setTypeface(Typeface.DEFAULT_BOLD);
            chart.getBar().getItemLabelPaint().setTextSize(sp(10));
            chart.setBarCenterStyle(XEnum.BarCenterStyle.TICKMARKS);

            // Room for the wrapped names below.
            float bottom = dp(10) + labelLines * chart.getCategoryAxis().getTickLabelPaint().getFontSpacing();
            chart.setPadding(left, ltrb[1], ltrb[2], Math.max(ltrb[3], bottom));
        } catch (Exception e) {
            // Any exception is only logged, leaving the chart with whatever settings were applied
            // before it.
            Log.e(TAG, e.toString());
        }
    }
}
