/*
 * Draws a vertical stacked bar chart with StackBarChart, using category labels and BarData series
 * passed to the six-argument constructor. initView copies the labels (wrapped when long) and the
 * series into the fields and sets the value-axis range. It then styles the chart and calls
 * DemoView's bindTouch. The plot pans horizontally over a widened area. Each finger lift
 * highlights the bar under the touch and shows a tooltip. The two constructors that take
 * attributes skip the data step and render with empty lists.
 */
package com.telteren.schoolmasterSide.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.xclcharts.chart.BarData;
import org.xclcharts.chart.StackBarChart;
import org.xclcharts.common.IFormatterDoubleCallBack;
import org.xclcharts.common.IFormatterTextCallBack;
import org.xclcharts.event.click.BarPosition;
import org.xclcharts.renderer.XEnum;

public class StackBarChart03View extends DemoView {
    private String TAG = "StackBarChart01View";
    private StackBarChart chart = new StackBarChart();
    List<String> chartLabels = new LinkedList<String>();
    List<BarData> BarDataSet = new LinkedList<BarData>();
    Paint pToolTip = new Paint(Paint.ANTI_ALIAS_FLAG);

    public StackBarChart03View(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public StackBarChart03View(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    public StackBarChart03View(Context context, List<String> chartLabels, List<BarData> barDataSet, int max,
                               int min, int steps) {
        super(context);
        initView(chartLabels, barDataSet, max, min, steps);
    }

    private void initView(List<String> chartLabels, List<BarData> barDataSet, int max,
                          int min, int steps) {
        // Labels and data must be in the fields before chartRender runs, because it hands
        // this.chartLabels to the chart and reads its size to choose the plot width.
        List<String> Set = Set(chartLabels);
        chartLabels(Set);
        chartDataSet(barDataSet);
        chartY(max,min,steps);
        chartRender();
        bindTouch(this, chart);
    }

    // Breaks long labels into several lines for the category axis
    private List<String> Set(List<String> chartLabels) {
        ArrayList<String> chart = new ArrayList<String>();
        for (int i = 0; i < chartLabels.size(); i++) {
            String orgc_name1 = chartLabels.get(i);
            if (orgc_name1.length() > 5) {
                StringBuilder sb = new StringBuilder();
                for (int z = 0; z < orgc_name1.length(); z++) {
                    sb.append(orgc_name1.charAt(z));
                }
                // The loop bound rereads the length after each insert, so a 20-character label
                // breaks after characters 8 and 15, giving lines of 8, 7 and 5 characters. Labels
                // of 6 to 8 characters pass the check above but get no break.
                for (int n = 8; n < sb.length(); n += 9) {
                    sb.insert(n, "\r\n");
                }
                orgc_name1 = sb.toString();
                Log.e(TAG, "Set: " + orgc_name1);
            }
            chart.add(orgc_name1);
        }

        return chart;
    }

    private void initView() {
        chartRender();
        bindTouch(this, chart);
    }

    private void chartY(int max, int min, int steps) {
        chart.getDataAxis().setAxisMax(max);
        chart.getDataAxis().setAxisMin(min);
        chart.getDataAxis().setAxisSteps(steps);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The chart's drawing range follows the view size, so the chart fits the view after each
        // resize.
        chart.setChartRange(w, h);
    }

    private void chartRender() {
        // Any exception during setup is logged and swallowed, so a failure leaves the chart partly
        // styled rather than stopping the view.
        try {
            //设置绘图区默认缩进px值,留置空间显示Axis,Axistitle....
            getBarLnDefaultSpadding();
            chart.setPadding(110, 100, 20, 78);

            chart.setChartDirection(XEnum.Direction.VERTICAL);

            //类别轴数据


            chart.setCategories(this.chartLabels);
            //数据源
            chart.setDataSource(BarDataSet);



            Paint tick = chart.getCategoryAxis().getTickLabelPaint();
            tick.setColor(Color.rgb(0,0,0));

            //定义网格
            chart.getPlotGrid().showHorizontalLines();
            chart.getPlotGrid().getHorizontalLinePaint().setColor(Color.rgb(236, 240, 243));

            //Y轴
            //取消坐标线
            chart.getDataAxis().hideAxisLine();
            //取消坐标刻度线
            chart.getDataAxis().hideTickMarks();
            chart.getCategoryAxis().hideTickMarks();
            chart.getDataAxis().getTickLabelPaint().setTextSize(25);
            chart.getCategoryAxis().getTickLabelPaint().setTextSize(25);
            chart.getDataAxis().setTickLabelMargin(30);
            chart.getCategoryAxis().getAxisPaint().setColor(Color.rgb(109, 127, 141));
            chart.getCategoryAxis().setTickLabelMargin(30);
            //设置Y轴坐标上标签显示的文本,如果不设置,则使用管理器中的数据显示
            chart.getDataAxis().setLabelFormatter(new IFormatterTextCallBack() {

                @Override
                public String textFormatter(String value) {
                    DecimalFormat df = new DecimalFormat("#0");
                    // Value-axis labels are whole numbers: DecimalFormat("#0") rounds half to
                    // even, so "12.5" becomes "12" and "13.5" becomes "14".
                    Double tmp = Double.parseDouble(value);
                    String label = df.format(tmp).toString();
                    return (label);
                }
            });
            //设置X坐标标签文本格式化回调
            chart.getCategoryAxis().setLabelFormatter(new IFormatterTextCallBack() {

                @Override
                public String textFormatter(String value) {
                    String label = value;
                    return (label);
                }
            });

            //柱形条标签
            chart.getBar().setItemLabelVisible(true);
            // Labels for each segment and for the stack total are both turned on. The formatter
            // below rounds segment values the same way as the axis labels.
            chart.setTotalLabelVisible(true);
            chart.setItemLabelFormatter(new IFormatterDoubleCallBack() {

                @Override
                public String doubleFormatter(Double value) {
                    DecimalFormat df = new DecimalFormat("#0");
                    String label = df.format(value).toString();
                    return (label);
                }
            });

            chart.getBar().getItemLabelPaint().setColor(Color.rgb(0,0,0));
            chart.getBar().getItemLabelPaint().setTypeface(Typeface.DEFAULT_BOLD);
            chart.getBar().getItemLabelPaint().setTextSize(15);
            //图例
            chart.getPlotLegend().hide();

            chart.ActiveListenItemClick();
            chart.showClikedFocus();
            // The plot width steps up with the label count: up to 10 labels end at 1000, 11 to 15
            // at 1800, and more than 15 at 2500. The nested calls run smaller first, so 12 labels
            // call extWidth(1000f) and then extWidth(1800f).
            if (this.chartLabels.size()>5){
                chart.getPlotArea().extWidth(1000f);

                if (this.chartLabels.size()>10){
                    chart.getPlotArea().extWidth(1800f);

                    if (this.chartLabels.size()>15){
                        chart.getPlotArea().extWidth(2500f);
                    }
                }
            }else {
                chart.getPlotArea().extWidth(1000f);
            }

            chart.setPlotPanMode(XEnum.PanMode.HORIZONTAL);
            chart.enabledCtlPanRange();
            chart.disableScale();
            chart.setBarCenterStyle(XEnum.BarCenterStyle.TICKMARKS);
        } catch (Exception e) {
            Log.e(TAG, e.toString());
        }
    }

    private void chartDataSet(List<BarData> barDataSet) {
        this.BarDataSet.addAll(barDataSet);
    }

    private void chartLabels(List<String> chartLabels) {
        this.chartLabels.addAll(chartLabels);
    }

    @Override
    public void render(Canvas canvas) {
        try {
            chart.render(canvas);
        } catch (Exception e) {
            Log.e(TAG, e.toString());
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true consumes every event, and only ACTION_UP runs the hit test, so both a tap
        // and the end of a pan trigger it.
        super.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_UP) {
            triggerClick(event.getX(), event.getY());
        }
        return true;
    }

    //触发监听
    private void triggerClick(float x, float y) {
        BarPosition record = chart.getPositionRecord(x, y);
        // A touch outside every bar yields no record and does nothing.
        if (null == record) return;

        // The series index must fall inside BarDataSet before it is used.
        if (record.getDataID() >= BarDataSet.size()) return;

        BarData bData = BarDataSet.get(record.getDataID());

        // The child index picks both the value within the series and the category label, so series
        // values must line up with the labels by position. Each value must be a Double for the
        // cast.
        int cid = record.getDataChildID();
        Double bV = (Double) (bData.getDataSet().get(cid));
        String label = chartLabels.get(cid);

        chart.showFocusRectF(record.getRectF());
        chart.getFocusPaint().setStyle(Paint.Style.FILL);
        chart.getFocusPaint().setStrokeWidth(3);
        chart.getFocusPaint().setColor(Color.GREEN);
        chart.getFocusPaint().setAlpha(100);

        pToolTip.setColor(Color.WHITE);
        chart.getToolTip().setAlign(Paint.Align.CENTER);
        chart.getToolTip().setInfoStyle(XEnum.DyInfoStyle.CIRCLE);
        chart.getToolTip().getBackgroundPaint().setColor(Color.BLACK);
        chart.getToolTip().setCurrentXY(x, y);
        // For a bar labelled Math with value 12.0, the tooltip reads "Math Current Value:12.0",
        // placed at the touch point.
        chart.getToolTip().addToolTip(label + " Current Value:" + Double.toString(bV), pToolTip);

        // Invalidating redraws the view so the focus rectangle and tooltip appear.
        this.invalidate();
    }
}
