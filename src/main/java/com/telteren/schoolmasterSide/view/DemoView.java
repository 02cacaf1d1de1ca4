package com.telteren.schoolmasterSide.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

import java.text.DecimalFormat;

import org.xclcharts.chart.AxesChart;
import org.xclcharts.chart.XChart;
import org.xclcharts.common.IFormatterDoubleCallBack;
import org.xclcharts.common.IFormatterTextCallBack;

/**
 * Base of the chart views: sizes the bound chart to the view and draws it through render(Canvas).
 */
public class DemoView extends View {
    /**
     * The chart that onSizeChanged sizes and render draws; null until bindTouch.
     */
    private XChart boundChart;

    public DemoView(Context context) {
        super(context);
    }

    public DemoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DemoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Default padding around the plot in px (left, top, right, bottom), room for axis labels. */
    protected int[] getBarLnDefaultSpadding() {
        // e.g. at density 2.0 this is 90, 60, 30 and 60 px.
        return new int[]{dp(45), dp(30), dp(15), dp(30)};
    }

    /**
     * The axis charts' common style: the value axis from min to max in steps, light grid lines, no
     * axis line or tick marks, axis labels and legend at textSize, whole-number axis labels and
     * point values to two decimals. Returns the left padding that holds the widest axis label,
     * e.g. "-1250".
     */
    protected float styleAxes(AxesChart chart, int max, int min, int steps, float textSize) {
        chart.getDataAxis().setAxisMax(max);
        chart.getDataAxis().setAxisMin(min);
        chart.getDataAxis().setAxisSteps(steps);

        chart.getPlotGrid().showHorizontalLines();
        chart.getPlotGrid().getHorizontalLinePaint().setColor(Color.rgb(236, 240, 243));
        chart.getDataAxis().hideAxisLine();
        chart.getDataAxis().hideTickMarks();
        chart.getCategoryAxis().hideTickMarks();
        Paint tick = chart.getDataAxis().getTickLabelPaint();
        tick.setTextSize(textSize);
        chart.getCategoryAxis().getTickLabelPaint().setTextSize(textSize);
        chart.getCategoryAxis().getTickLabelPaint().setColor(Color.rgb(0, 0, 0));
        chart.getCategoryAxis().getAxisPaint().setColor(Color.rgb(109, 127, 141));
        chart.getDataAxis().setTickLabelMargin(dp(10));
        chart.getCategoryAxis().setTickLabelMargin(dp(10));
        chart.getPlotLegend().getTextPaint().setTextSize(textSize);
        chart.getDataAxis().setLabelFormatter(new IFormatterTextCallBack() {
            @Override
            public String textFormatter(String value) {
                // Axis labels drop decimals, half-even: "12.5" shows as "12".
                return new DecimalFormat("#0").format(Double.parseDouble(value));
            }
        });
        chart.setItemLabelFormatter(new IFormatterDoubleCallBack() {
            @Override
            public String doubleFormatter(Double value) {
                // At most two decimals with trailing zeros dropped: 3.50 shows as "3.5", 4.0 as
                // "4".
                return new DecimalFormat("#0.##").format(value);
            }
        });

        // Labels are whole numbers between min and max, so the wider of those two bounds every
        // label.
        float widest = Math.max(tick.measureText(String.valueOf(max)), tick.measureText(String.valueOf(min)));
        // Never below the default left padding; 14dp leaves room beside the label text.
        return Math.max(getBarLnDefaultSpadding()[0], widest + dp(14));
    }

    /** Binds the chart drawn by this view, so it follows the view's size. */
    protected void bindTouch(View view, XChart chart) {
        boundChart = chart;
        // Before layout the size is 0; onSizeChanged sets the range once the view is laid out.
        if (view.getWidth() > 0 && view.getHeight() > 0) {
            chart.setChartRange(view.getWidth(), view.getHeight());
        }
    }

    protected int dp(float value) {
        // Rounds to the nearest pixel: 3dp at density 1.5 is 4.5 + 0.5, so 5 px.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    protected float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }

    /** Takes the whole space offered; without a bound (e.g. in a scroll view) 320 x 240 dp. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // AT_MOST and EXACTLY both take the offered size; only UNSPECIFIED falls back.
        setMeasuredDimension(size(widthMeasureSpec, dp(320)), size(heightMeasureSpec, dp(240)));
    }

    private static int size(int spec, int fallback) {
        return MeasureSpec.getMode(spec) == MeasureSpec.UNSPECIFIED ? fallback : MeasureSpec.getSize(spec);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Keeps the chart's drawing range equal to the view's size.
        if (boundChart != null) boundChart.setChartRange(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        render(canvas);
    }

    /** Draws the bound chart; a view that keeps its own chart draws it here. */
    public void render(Canvas canvas) {
        // Nothing is drawn before bindTouch.
        if (boundChart == null) return;
        try {
            boundChart.render(canvas);
        } catch (Exception e) {
            // A render failure is logged, so one broken chart does not stop the draw pass.
            Log.e(getClass().getSimpleName(), e.toString());
        }
    }
}
