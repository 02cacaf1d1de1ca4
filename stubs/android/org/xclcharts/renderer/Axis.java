// Stand-in for the XCL-Charts library (not served by any registry), written from this app's calls.
package org.xclcharts.renderer;

import android.graphics.Color;
import android.graphics.Paint;

import org.xclcharts.common.IFormatterTextCallBack;

/** An axis line with tick marks and tick labels; used as is for the category axis. */
public class Axis {
    private final Paint tickLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint axisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean axisLineVisible = true;
    private boolean tickMarksVisible = true;
    private float tickLabelMargin = 10;
    private IFormatterTextCallBack labelFormatter;

    public Axis() {
        tickLabelPaint.setColor(Color.DKGRAY);
        tickLabelPaint.setTextSize(18);
        axisPaint.setColor(Color.GRAY);
        axisPaint.setStrokeWidth(2);
    }

    public Paint getTickLabelPaint() {
        return tickLabelPaint;
    }

    public Paint getAxisPaint() {
        return axisPaint;
    }

    public void hideAxisLine() {
        axisLineVisible = false;
    }

    public boolean isAxisLineVisible() {
        return axisLineVisible;
    }

    public void hideTickMarks() {
        tickMarksVisible = false;
    }

    public boolean isTickMarksVisible() {
        return tickMarksVisible;
    }

    /** Gap in px between the axis and its tick labels. */
    public void setTickLabelMargin(float margin) {
        tickLabelMargin = margin;
    }

    public float getTickLabelMargin() {
        return tickLabelMargin;
    }

    public void setLabelFormatter(IFormatterTextCallBack formatter) {
        labelFormatter = formatter;
    }

    /** The text shown for a label: the formatter's result, or the label itself. */
    public String formatLabel(String value) {
        if (value == null) return "";
        if (labelFormatter == null) return value;
        String s = labelFormatter.textFormatter(value);
        return s == null ? "" : s;
    }
}
