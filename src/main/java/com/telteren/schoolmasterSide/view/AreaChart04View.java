package com.telteren.schoolmasterSide.view;

import android.content.Context;

import java.util.LinkedList;

import org.xclcharts.chart.AreaData;

/**
 * Area chart for the seven-day charts of the "today" screens (orders, consultations, classes): like
 * AreaChart01View, with the point values as large as the axis labels.
 */
public class AreaChart04View extends AreaChart01View {

    public AreaChart04View(Context context, LinkedList<String> labels, LinkedList<AreaData> dataset,
                           int max, int step, int min) {
        // Axis labels and point values both at 12sp; AreaChart01View draws point values at 11sp.
        super(context, labels, dataset, max, step, min, 12, 12);
    }
}
