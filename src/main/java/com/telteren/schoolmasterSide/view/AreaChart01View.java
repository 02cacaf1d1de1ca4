package com.telteren.schoolmasterSide.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.Log;

import java.text.DecimalFormat;
import java.util.LinkedList;

import org.xclcharts.chart.AreaChart;
import org.xclcharts.chart.AreaData;
import org.xclcharts.common.IFormatterDoubleCallBack;
import org.xclcharts.common.IFormatterTextCallBack;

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
        this(context, labels, dataset, max, step, min, 12, 11);
    }

    /** The same with the axis labels' and the point values' text sizes in sp. */
    protected AreaChart01View(Context context, LinkedList<String> labels, LinkedList<AreaData> dataset,
                              int max, int step, int min, int tickSp, int valueSp) {
        super(context);
        mLabels.addAll(labels);
        mDataset.addAll(dataset);
        chartRender(max, step, min, sp(tickSp), sp(valueSp));
        bindTouch(this, chart);
    }

    private void chartRender(int max, int step, int min, float tickSize, float valueSize) {
        try {
            int[] ltrb = getBarLnDefaultSpadding();
            chart.setCategories(mLabels);
            chart.setDataSource(mDataset);

            chart.getDataAxis().setAxisMax(max);
            chart.getDataAxis().setAxisMin(min);
            chart.getDataAxis().setAxisSteps(step);

            chart.getPlotGrid().showHorizontalLines();
            chart.getPlotGrid().getHorizontalLinePaint().setColor(Color.rgb(236, 240, 243));
            chart.getDataAxis().hideAxisLine();
            chart.getDataAxis().hideTickMarks();
            chart.getCategoryAxis().hideTickMarks();
            chart.getDataAxis().getTickLabelPaint().setTextSize(tickSize);
            chart.getCategoryAxis().getTickLabelPaint().setTextSize(tickSize);
            chart.getCategoryAxis().getTickLabelPaint().setColor(Color.rgb(0, 0, 0));
            chart.getCategoryAxis().getAxisPaint().setColor(Color.rgb(109, 127, 141));
            chart.getDataAxis().setTickLabelMargin(dp(10));
            chart.getCategoryAxis().setTickLabelMargin(dp(10));
            chart.getPlotLegend().getTextPaint().setTextSize(tickSize);
            chart.getDataAxis().setLabelFormatter(new IFormatterTextCallBack() {
                @Override
                public String textFormatter(String value) {
                    return new DecimalFormat("#0").format(Double.parseDouble(value));
                }
            });
            chart.setItemLabelFormatter(new IFormatterDoubleCallBack() {
                @Override
                public String doubleFormatter(Double value) {
                    return new DecimalFormat("#0.##").format(value);
                }
            });
            for (AreaData data : mDataset) {
                data.getDotLabelPaint().setTextSize(valueSize);
            }

            // The left padding must hold the widest value label, e.g. "-1250".
            Paint tick = chart.getDataAxis().getTickLabelPaint();
            float widest = Math.max(tick.measureText(String.valueOf(max)), tick.measureText(String.valueOf(min)));
            chart.setPadding(Math.max(ltrb[0], widest + dp(14)), ltrb[1], ltrb[2], ltrb[3]);
        } catch (Exception e) {
            Log.e(TAG, e.toString());
        }
    }

    @Override
    public void render(Canvas canvas) {
        try {
            chart.render(canvas);
        } catch (Exception e) {
            Log.e(TAG, e.toString());
        }
    }
}
