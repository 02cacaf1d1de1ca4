package com.telteren.schoolmasterSide.view;

import android.content.Context;

import java.util.List;

import org.xclcharts.chart.BarData;

/**
 * Bar chart of class counts per campus (classes started, or not started yet): a single series
 * with the count above each bar and no legend.
 */
public class StackBarChart04View extends StackBarChart02View {

    /**
     * Labels, data sets and the max, min and steps range go unchanged to StackBarChart02View; this
     * class only fixes the final argument to false.
     */
    public StackBarChart04View(Context context, List<String> chartLabels, List<BarData> barDataSet, int max,
                               int min, int steps) {
        super(context, chartLabels, barDataSet, max, min, steps, false);
    }
}
