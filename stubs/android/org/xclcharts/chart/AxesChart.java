// Stand-in for the XCL-Charts library (not served by any registry), written from this app's calls.
package org.xclcharts.chart;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import org.xclcharts.common.IFormatterDoubleCallBack;
import org.xclcharts.renderer.Axis;
import org.xclcharts.renderer.DataAxis;
import org.xclcharts.renderer.PlotArea;
import org.xclcharts.renderer.PlotGrid;

import java.util.ArrayList;
import java.util.List;

/**
 * A chart with a category axis along the bottom and a value axis on the left: categories, the
 * two axes, the grid, the plot area and the value label format.
 */
public abstract class AxesChart extends XChart {
    private List<String> categories = new ArrayList<String>();
    private final Axis categoryAxis = new Axis();
    private final DataAxis dataAxis = new DataAxis();
    private final PlotGrid plotGrid = new PlotGrid();
    private final PlotArea plotArea = new PlotArea();
    private IFormatterDoubleCallBack itemLabelFormatter;

    public void setCategories(List<String> categories) {
        this.categories = categories == null ? new ArrayList<String>() : categories;
    }

    public Axis getCategoryAxis() {
        return categoryAxis;
    }

    public DataAxis getDataAxis() {
        return dataAxis;
    }

    public PlotGrid getPlotGrid() {
        return plotGrid;
    }

    public PlotArea getPlotArea() {
        return plotArea;
    }

    public void setItemLabelFormatter(IFormatterDoubleCallBack formatter) {
        itemLabelFormatter = formatter;
    }

    /** Label text of a data value: the formatter's result, or the plain number. */
    protected String formatValue(double v) {
        if (itemLabelFormatter != null) {
            String s = itemLabelFormatter.doubleFormatter(v);
            return s == null ? "" : s;
        }
        return DataAxis.numberText(v);
    }

    /** y of a value in the plot; values outside the axis range are held at its edge. */
    protected float yOf(RectF plot, double v) {
        double low = dataAxis.getLow();
        double high = dataAxis.getHigh();
        if (Double.isNaN(v)) v = low;
        v = Math.max(low, Math.min(high, v));
        return (float) (plot.bottom - (v - low) / (high - low) * plot.height());
    }

    /** y of the zero line (or of the nearer axis end when 0 is outside the range). */
    protected float baseY(RectF plot) {
        return yOf(plot, 0);
    }

    /** The grid lines, the value axis line and its tick labels. */
    protected void drawDataAxis(Canvas canvas, RectF plot) {
        Paint label = new Paint(dataAxis.getTickLabelPaint());
        label.setTextAlign(Paint.Align.RIGHT);
        Paint.FontMetrics fm = label.getFontMetrics();
        float labelX = plot.left - Math.max(4, dataAxis.getTickLabelMargin() / 2);
        for (double t : dataAxis.getTicks()) {
            float y = yOf(plot, t);
            if (plotGrid.isHorizontalLinesVisible()) {
                canvas.drawLine(plot.left, y, plot.right, y, plotGrid.getHorizontalLinePaint());
            }
            if (dataAxis.isTickMarksVisible()) {
                canvas.drawLine(plot.left - 6, y, plot.left, y, dataAxis.getAxisPaint());
            }
            String text = dataAxis.formatLabel(DataAxis.numberText(t));
            canvas.drawText(text, labelX, y - (fm.ascent + fm.descent) / 2, label);
        }
        if (dataAxis.isAxisLineVisible()) {
            canvas.drawLine(plot.left, plot.top, plot.left, plot.bottom, dataAxis.getAxisPaint());
        }
    }

    /** Number of category slots: the categories, or more when a series is longer. */
    protected int slotCount(List<? extends SeriesData> series) {
        int n = categories.size();
        for (SeriesData d : series) {
            if (d != null && d.getDataSet() != null) n = Math.max(n, d.getDataSet().size());
        }
        return n;
    }

    /**
     * The category axis line at the zero line, a tick mark at each x and the category labels
     * below the plot. Labels are thinned out (every 2nd, 3rd, ...) when they would overlap.
     */
    protected void drawCategoryAxis(Canvas canvas, RectF plot, float[] xs) {
        float base = baseY(plot);
        if (categoryAxis.isAxisLineVisible()) {
            canvas.drawLine(plot.left, base, plot.right, base, categoryAxis.getAxisPaint());
        }
        Paint label = new Paint(categoryAxis.getTickLabelPaint());
        label.setTextAlign(Paint.Align.CENTER);
        int n = Math.min(xs.length, categories.size());
        List<String[]> texts = new ArrayList<String[]>();
        float widest = 0;
        for (int i = 0; i < n; i++) {
            String[] lines = categoryAxis.formatLabel(categories.get(i)).split("\r\n|\n|\r");
            texts.add(lines);
            for (String l : lines) widest = Math.max(widest, label.measureText(l));
        }
        float spacing = xs.length > 1 ? Math.abs(xs[1] - xs[0]) : plot.width();
        float needed = widest + label.getTextSize() * 0.6f;
        int every = spacing > 0 && needed > spacing ? (int) Math.ceil(needed / spacing) : 1;
        float top = plot.bottom + Math.max(4, categoryAxis.getTickLabelMargin() / 2) - label.getFontMetrics().ascent;
        for (int i = 0; i < n; i++) {
            if (categoryAxis.isTickMarksVisible()) {
                canvas.drawLine(xs[i], base, xs[i], base + 6, categoryAxis.getAxisPaint());
            }
            if (i % every != 0) continue;
            String[] lines = texts.get(i);
            for (int k = 0; k < lines.length; k++) {
                // Kept inside the chart range, so the first and last labels are not cut off.
                float half = label.measureText(lines[k]) / 2;
                float x = Math.max(half, Math.min(getWidth() - half, xs[i]));
                canvas.drawText(lines[k], x, top + k * label.getFontSpacing(), label);
            }
        }
    }

    /** The legend row above the plot, for the series that have a non-blank name. */
    protected void drawLegend(Canvas canvas, RectF plot, List<? extends SeriesData> series) {
        List<String> names = new ArrayList<String>();
        List<Integer> colors = new ArrayList<Integer>();
        for (SeriesData d : series) {
            if (d == null || d.getKey() == null || d.getKey().trim().length() == 0) continue;
            names.add(d.getKey());
            colors.add(d.legendColor());
        }
        float ts = getPlotLegend().getTextPaint().getTextSize();
        float y = Math.max(ts, plot.top - ts * 1.2f);
        getPlotLegend().drawRow(canvas, names, colors, plot.left, plot.right, y);
    }

    protected static double valueAt(List<Double> values, int i) {
        if (values == null || i >= values.size()) return Double.NaN;
        Double d = values.get(i);
        return d == null ? Double.NaN : d;
    }
}
