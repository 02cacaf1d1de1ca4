package com.telteren.schoolmasterSide.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import org.xclcharts.chart.XChart;

/**
 * Base of the chart views: sizes the bound chart to the view and draws it through render(Canvas).
 */
public class DemoView extends View {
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
        return new int[]{dp(45), dp(30), dp(15), dp(30)};
    }

    /** Binds the chart drawn by this view, so it follows the view's size. */
    protected void bindTouch(View view, XChart chart) {
        boundChart = chart;
        if (view.getWidth() > 0 && view.getHeight() > 0) {
            chart.setChartRange(view.getWidth(), view.getHeight());
        }
    }

    protected int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    protected float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }

    /** Takes the whole space offered; without a bound (e.g. in a scroll view) 320 x 240 dp. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(size(widthMeasureSpec, dp(320)), size(heightMeasureSpec, dp(240)));
    }

    private static int size(int spec, int fallback) {
        return MeasureSpec.getMode(spec) == MeasureSpec.UNSPECIFIED ? fallback : MeasureSpec.getSize(spec);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (boundChart != null) boundChart.setChartRange(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        render(canvas);
    }

    /** Draws the chart; subclasses draw their chart here. */
    public void render(Canvas canvas) {
    }
}
