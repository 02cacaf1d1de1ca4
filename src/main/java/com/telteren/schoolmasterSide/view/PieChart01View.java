package com.telteren.schoolmasterSide.view;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;

import org.xclcharts.chart.PieChart;
import org.xclcharts.chart.PieData;

/**
 * Pie of the campus shares with a legend of campus name and count, beside the pie when the view is
 * wide enough, else below it.
 */
public class PieChart01View extends DemoView {
    private String TAG = "PieChart01View";
    private PieChart chart = new PieChart();
    private ArrayList<PieData> chartData = new ArrayList<PieData>();
    private int longestName;

    /** longestName: length of the longest campus name, used to size the legend. */
    public PieChart01View(Context context, ArrayList<PieData> chartData, int longestName) {
        super(context);
        // Null data gives an empty pie.
        if (chartData != null) this.chartData.addAll(chartData);
        // A negative length counts as zero.
        this.longestName = Math.max(0, longestName);
        chartRender();
        bindTouch(this, chart);
    }

    private void chartRender() {
        try {
            chart.setDataSource(chartData);
            chart.getLabelPaint().setTextSize(sp(11));
            chart.getPlotLegend().getTextPaint().setTextSize(sp(12));
        } catch (Exception e) {
            Log.e(TAG, e.toString());
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A legend row holds a colour box, the name (about one text size per character) and a count.
        float text = chart.getPlotLegend().getTextPaint().getTextSize();
        // e.g. 4-character names at 12px text: (4 + 6) * 12 = 120 px.
        float legendWidth = (longestName + 6) * text;
        // One and a half text heights per row, plus one text height to spare.
        float legendHeight = chartData.size() * text * 1.5f + text;
        int pad = dp(10);
        // Beside when the width left after the legend is at least 60% of the height.
        boolean beside = w - legendWidth >= h * 0.6f;
        chart.getPlotLegend().setBelow(!beside);
        if (beside) {
            // The right padding keeps the pie clear of the legend.
            chart.setPadding(pad, pad, legendWidth + pad, pad);
        } else {
            chart.setPadding(pad, pad, pad, legendHeight);
        }
    }
}
