package com.telteren.schoolmasterSide.view;

import android.content.Context;

import java.util.LinkedList;

import org.xclcharts.chart.AreaData;

/**
 * Area chart for the 15-day screens: smaller text so that more of the 15 dates and point values
 * fit; labels that would still overlap are skipped by the chart.
 */
public class AreaChart02View extends AreaChart01View {

    public AreaChart02View(Context context, LinkedList<String> labels, LinkedList<AreaData> dataset,
                           int max, int step, int min) {
        // Axis labels at 11sp and point values at 10sp, one sp below AreaChart01View's defaults.
        super(context, labels, dataset, max, step, min, 11, 10);
    }
}
