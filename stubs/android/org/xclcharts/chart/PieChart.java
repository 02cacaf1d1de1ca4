// Stand-in for the XCL-Charts library (not served by any registry), written from this app's calls.
package org.xclcharts.chart;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import org.xclcharts.renderer.DataAxis;

import java.util.ArrayList;
import java.util.List;

/**
 * A pie: slices sized by their percentage (relative to the sum of all slices), each wide-enough
 * slice showing its percentage, and a legend of "name  label" beside or below the pie.
 */
public class PieChart extends XChart {
    private List<PieData> dataSource = new ArrayList<PieData>();
    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PieChart() {
        labelPaint.setColor(Color.WHITE);
        labelPaint.setTextSize(18);
        labelPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setDataSource(List<PieData> dataSource) {
        this.dataSource = dataSource == null ? new ArrayList<PieData>() : dataSource;
    }

    /** Paint of the percentages drawn on the slices. */
    public Paint getLabelPaint() {
        return labelPaint;
    }

    @Override
    public void render(Canvas canvas) {
        RectF plot = plotRect();
        if (plot == null) return;
        float r = Math.min(plot.width(), plot.height()) / 2;
        RectF oval = new RectF(plot.centerX() - r, plot.centerY() - r, plot.centerX() + r, plot.centerY() + r);

        double total = 0;
        List<String> names = new ArrayList<String>();
        List<Integer> colors = new ArrayList<Integer>();
        for (PieData d : dataSource) {
            if (d == null || !(d.getPercentage() > 0)) continue;
            total += d.getPercentage();
            String key = d.getKey() == null ? "" : d.getKey();
            String label = d.getLabel() == null ? "" : d.getLabel();
            names.add(label.length() > 0 ? key + "  " + label : key);
            colors.add(d.getSliceColor());
        }
        Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
        if (total <= 0 || !DataAxis.isFinite(total)) {
            fill.setColor(Color.LTGRAY);
            canvas.drawOval(oval, fill);
        } else {
            Paint.FontMetrics fm = labelPaint.getFontMetrics();
            float start = -90;
            for (PieData d : dataSource) {
                if (d == null || !(d.getPercentage() > 0)) continue;
                // Each sweep is the slice's share of the summed percentages, so the slices always
                // fill the circle even when the percentages do not add up to 100; XCL-Charts
                // itself gives each slice 3.6 degrees per percent.
                float sweep = (float) (d.getPercentage() / total * 360);
                fill.setColor(d.getSliceColor());
                canvas.drawArc(oval, start, sweep, true, fill);
                String pct = DataAxis.numberText(Math.round(d.getPercentage() / total * 1000) / 10.0) + "%";
                double mid = Math.toRadians(start + sweep / 2);
                float tx = (float) (oval.centerX() + Math.cos(mid) * r * 0.62);
                float ty = (float) (oval.centerY() + Math.sin(mid) * r * 0.62);
                float room = (float) (2 * Math.PI * r * 0.62 * sweep / 360);
                if (room >= labelPaint.measureText(pct) * 0.9f && r > labelPaint.getTextSize() * 2) {
                    canvas.drawText(pct, tx, ty - (fm.ascent + fm.descent) / 2, labelPaint);
                }
                start += sweep;
            }
        }
        float gap = getPlotLegend().getTextPaint().getTextSize();
        if (getPlotLegend().isBelow()) {
            getPlotLegend().drawColumn(canvas, names, colors, plot.left, oval.bottom + gap / 2, getHeight());
        } else {
            getPlotLegend().drawColumn(canvas, names, colors, oval.right + gap * 1.5f, plot.top, plot.bottom);
        }
    }
}
