package com.telteren.schoolmasterSide.view;

import android.content.Context;
import android.util.Log;

import java.util.LinkedList;

import org.xclcharts.chart.AreaChart;
import org.xclcharts.chart.AreaData;

/**
 * Area chart for the "today" and 7-day screens: few points, so labels and point values use the
 * largest text.
 */
public class AreaChart01View extends DemoView {
    private String TAG = "AreaChart01View";
    private AreaChart chart = new AreaChart();
    private LinkedList<String> mLabels = new LinkedList<String>();
    private LinkedList<AreaData> mDataset = new LinkedList<AreaData>();

    /** Axis from min to max with a tick every step (note the order max, step, min). */
    public AreaChart01View(Context context, LinkedList<String> labels, LinkedList<AreaData> dataset,
                           int max, int step, int min) {
        // Defaults: axis labels at 12sp, point values at 11sp.
        this(context, labels, dataset, max, step, min, 12, 11);
    }

    /** The same with the axis labels' and the point values' text sizes in sp. */
    protected AreaChart01View(Context context, LinkedList<String> labels, LinkedList<AreaData> dataset,
                              int max, int step, int min, int tickSp, int valueSp) {
        super(context);
        // Copied into this view's own lists, so later changes to the caller's lists do not reach
        // the chart.
        mLabels.addAll(labels);
        mDataset.addAll(dataset);
        chartRender(max, step, min, sp(tickSp), sp(valueSp));
        // Bound last, once the chart is set up, so DemoView sizes and draws it.
        bindTouch(this, chart);
    }

    private void chartRender(int max, int step, int min, float tickSize, float valueSize) {
        try {
            // Only the left padding is replaced, by the width the widest axis label needs.
            int[] ltrb = getBarLnDefaultSpadding();
            chart.setCategories(mLabels);
            chart.setDataSource(mDataset);
            float left = styleAxes(chart, max, min, step, tickSize);
            for (AreaData data : mDataset) {
                // Point values are sized per series, apart from the axis labels.
                data.getDotLabelPaint().setTextSize(valueSize);
            }
            chart.setPadding(left, ltrb[1], ltrb[2], ltrb[3]);
        } catch (Exception e) {
            Log.e(TAG, e.toString());
        }
    }
}
