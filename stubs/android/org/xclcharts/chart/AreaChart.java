// Stand-in for the XCL-Charts library (not served by any registry), written from this app's calls.
package org.xclcharts.chart;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import org.xclcharts.renderer.DataAxis;
import org.xclcharts.renderer.XEnum;

import java.util.ArrayList;
import java.util.List;

/**
 * Filled lines: each series is a line through its points over a filled area down to the zero
 * line, with a dot and (if the series asks for it) the value label at each point. Point i sits at
 * category i; a missing (null) value leaves a gap.
 */
public class AreaChart extends AxesChart {
    private List<AreaData> dataSource = new ArrayList<AreaData>();

    public void setDataSource(List<AreaData> dataSource) {
        this.dataSource = dataSource == null ? new ArrayList<AreaData>() : dataSource;
    }

    @Override
    public void render(Canvas canvas) {
        RectF plot = plotRect();
        if (plot == null) return;
        drawDataAxis(canvas, plot);

        int n = slotCount(dataSource);
        float[] xs = new float[n];
        float step = n > 1 ? plot.width() / (n - 1) : 0;
        for (int i = 0; i < n; i++) xs[i] = n > 1 ? plot.left + i * step : plot.centerX();
        float base = baseY(plot);
        List<AreaData> series = new ArrayList<AreaData>();
        List<float[]> ys = new ArrayList<float[]>();
        for (AreaData d : dataSource) {
            if (d == null) continue;
            series.add(d);
            ys.add(pointYs(d, plot, n));
        }

        Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
        fill.setStyle(Paint.Style.FILL);
        for (int j = 0; j < series.size(); j++) {
            fill.setColor(series.get(j).getAreaColor());
            for (Path p : runs(ys.get(j), xs, base, true)) canvas.drawPath(p, fill);
        }
        for (int j = 0; j < series.size(); j++) {
            Paint line = new Paint(series.get(j).getLinePaint());
            line.setStyle(Paint.Style.STROKE);
            for (Path p : runs(ys.get(j), xs, base, false)) canvas.drawPath(p, line);
        }
        drawCategoryAxis(canvas, plot, xs);
        List<RectF> labelRects = new ArrayList<RectF>();
        for (int j = 0; j < series.size(); j++) {
            drawDots(canvas, series.get(j), ys.get(j), plot, xs, labelRects);
        }
        drawLegend(canvas, plot, series);
    }

    /** y of each of the n points of a series; NaN where the value is missing. */
    private float[] pointYs(AreaData d, RectF plot, int n) {
        float[] ys = new float[n];
        for (int i = 0; i < n; i++) {
            double v = valueAt(d.getDataSet(), i);
            ys[i] = DataAxis.isFinite(v) ? yOf(plot, v) : Float.NaN;
        }
        return ys;
    }

    /** One path per run of consecutive points; closed down to the zero line when "area" is set. */
    private List<Path> runs(float[] ys, float[] xs, float base, boolean area) {
        List<Path> paths = new ArrayList<Path>();
        Path path = null;
        float lastX = 0;
        for (int i = 0; i < xs.length; i++) {
            boolean ok = !Float.isNaN(ys[i]);
            if (ok) {
                if (path == null) {
                    path = new Path();
                    if (area) {
                        path.moveTo(xs[i], base);
                        path.lineTo(xs[i], ys[i]);
                    } else {
                        path.moveTo(xs[i], ys[i]);
                    }
                } else {
                    path.lineTo(xs[i], ys[i]);
                }
                lastX = xs[i];
            }
            if ((!ok || i == xs.length - 1) && path != null) {
                if (area) {
                    path.lineTo(lastX, base);
                    path.close();
                }
                paths.add(path);
                path = null;
            }
        }
        return paths;
    }

    /**
     * Dots (filled for DotStyle.DOT, else a ring) and the value labels. A label that would overlap
     * one already drawn (of any series) is skipped; labels are kept inside the plot's width.
     */
    private void drawDots(Canvas canvas, AreaData d, float[] ys, RectF plot, float[] xs, List<RectF> labelRects) {
        float stroke = Math.max(1, d.getLinePaint().getStrokeWidth());
        float radius = stroke * 1.5f + 2;
        Paint dot = new Paint(Paint.ANTI_ALIAS_FLAG);
        dot.setColor(d.getLineColor());
        Paint hole = new Paint(Paint.ANTI_ALIAS_FLAG);
        hole.setColor(Color.WHITE);
        Paint text = d.getDotLabelPaint();
        Paint.FontMetrics fm = text.getFontMetrics();
        for (int i = 0; i < xs.length; i++) {
            float y = ys[i];
            if (Float.isNaN(y)) continue;
            canvas.drawCircle(xs[i], y, radius, dot);
            if (d.getDotStyle() != XEnum.DotStyle.DOT) canvas.drawCircle(xs[i], y, radius - stroke, hole);
            if (!d.isLabelVisible()) continue;
            String s = formatValue(valueAt(d.getDataSet(), i));
            float w = text.measureText(s) + 4;
            float x = Math.max(plot.left + w / 2, Math.min(plot.right - w / 2, xs[i]));
            float baseline = y - radius - fm.descent - 4;
            RectF r = new RectF(x - w / 2, baseline + fm.ascent, x + w / 2, baseline + fm.descent);
            boolean free = true;
            for (RectF other : labelRects) {
                if (RectF.intersects(r, other)) {
                    free = false;
                    break;
                }
            }
            if (!free) continue;
            d.getLabelOptions().draw(canvas, s, x, baseline, text);
            labelRects.add(r);
        }
    }
}
