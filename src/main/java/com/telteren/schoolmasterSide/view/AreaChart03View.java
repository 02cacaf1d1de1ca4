package com.telteren.schoolmasterSide.view;

import android.content.Context;

import java.util.LinkedList;

import org.xclcharts.chart.AreaData;

/**
 * Area chart for the 30-day screens: the smallest text, so that every few of the 30 dates and
 * point values still show; labels that would overlap are skipped by the chart.
 */
public class AreaChart03View extends AreaChart01View {

    public AreaChart03View(Context context, LinkedList<String> labels, LinkedList<AreaData> dataset,
                           int max, int step, int min) {
        // Axis labels at 10sp and point values at 9sp, two sp below AreaChart01View's defaults.
        super(context, labels, dataset, max, step, min, 10, 9);
    }
}
