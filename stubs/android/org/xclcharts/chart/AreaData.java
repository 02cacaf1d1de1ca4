// Stand-in for the XCL-Charts library (not served by any registry), written from this app's calls.
package org.xclcharts.chart;

import android.graphics.Color;
import android.graphics.Paint;

import org.xclcharts.renderer.LabelOptions;
import org.xclcharts.renderer.XEnum;

import java.util.List;

/**
 * One filled-line series: a name, one value per category, the line colour and the fill colour,
 * plus the styling of its dots and of the value labels drawn over them.
 */
public class AreaData extends SeriesData {
    private final int areaColor;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final LabelOptions labelOptions = new LabelOptions();
    private boolean labelVisible;
    private XEnum.DotStyle dotStyle;

    public AreaData(String key, List<Double> dataSet, int lineColor, int areaColor) {
        super(key, dataSet);
        this.areaColor = areaColor;
        linePaint.setColor(lineColor);
        linePaint.setStrokeWidth(2);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeJoin(Paint.Join.ROUND);
        dotLabelPaint.setColor(Color.DKGRAY);
        dotLabelPaint.setTextAlign(Paint.Align.CENTER);
        dotLabelPaint.setTextSize(18);
    }

    public int getLineColor() {
        return linePaint.getColor();
    }

    @Override
    int legendColor() {
        return getLineColor();
    }

    public int getAreaColor() {
        return areaColor;
    }

    /** Paint of the line (colour, stroke width). */
    public Paint getLinePaint() {
        return linePaint;
    }

    /** Paint of the value labels over the dots. */
    public Paint getDotLabelPaint() {
        return dotLabelPaint;
    }

    public LabelOptions getLabelOptions() {
        return labelOptions;
    }

    public void setLabelVisible(boolean visible) {
        labelVisible = visible;
    }

    public boolean isLabelVisible() {
        return labelVisible;
    }

    public void setDotStyle(XEnum.DotStyle style) {
        dotStyle = style;
    }

    public XEnum.DotStyle getDotStyle() {
        return dotStyle;
    }
}
