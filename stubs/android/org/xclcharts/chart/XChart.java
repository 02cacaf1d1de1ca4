// Stand-in for the XCL-Charts library (not served by any registry), written from this app's calls.
package org.xclcharts.chart;

import android.graphics.Canvas;
import android.graphics.RectF;

import org.xclcharts.renderer.PlotLegend;

/** Base of the charts: the drawing range, the padding around the plot and the legend. */
public abstract class XChart {
    private float width;
    private float height;
    private float padLeft;
    private float padTop;
    private float padRight;
    private float padBottom;
    private final PlotLegend plotLegend = new PlotLegend();

    /** Size of the area the chart draws in (normally the view size). */
    public void setChartRange(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    /** Space in px kept around the plot for axis labels, legend and titles. */
    public void setPadding(float left, float top, float right, float bottom) {
        padLeft = Math.max(0, left);
        padTop = Math.max(0, top);
        padRight = Math.max(0, right);
        padBottom = Math.max(0, bottom);
    }

    public PlotLegend getPlotLegend() {
        return plotLegend;
    }

    /**
     * The plot rectangle: the range minus the padding. When the range is too small for the
     * padding, the padding shrinks so the plot keeps at least 40% of each side. Null when there
     * is nothing to draw in (no size yet).
     */
    protected RectF plotRect() {
        if (!(width >= 1) || !(height >= 1)) return null;
        float h = padLeft + padRight;
        float v = padTop + padBottom;
        float sh = h > width * 0.6f ? width * 0.6f / h : 1f;
        float sv = v > height * 0.6f ? height * 0.6f / v : 1f;
        RectF r = new RectF(padLeft * sh, padTop * sv, width - padRight * sh, height - padBottom * sv);
        return (r.width() >= 1 && r.height() >= 1) ? r : null;
    }

    /** Draws the chart; draws nothing while the range is empty. */
    public abstract void render(Canvas canvas);
}
