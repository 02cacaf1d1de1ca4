// Stand-in for the XCL-Charts library (not served by any registry), written from this app's calls.
package org.xclcharts.chart;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import org.xclcharts.event.click.BarPosition;
import org.xclcharts.renderer.Bar;
import org.xclcharts.renderer.DataAxis;
import org.xclcharts.renderer.ToolTip;
import org.xclcharts.renderer.XEnum;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical stacked bars: one bar per category, one segment per series (positive values stack up
 * from the zero line, negative ones down), with optional segment and total labels.
 */
public class StackBarChart extends AxesChart {
    private List<BarData> dataSource = new ArrayList<BarData>();
    private final Bar bar = new Bar();
    private final ToolTip toolTip = new ToolTip();
    private final Paint focusPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<BarPosition> positions = new ArrayList<BarPosition>();
    private boolean totalLabelVisible;
    private boolean listenItemClick;
    private boolean showClickedFocus;
    private RectF focusRect;

    public StackBarChart() {
        focusPaint.setStyle(Paint.Style.STROKE);
        focusPaint.setStrokeWidth(3);
        focusPaint.setColor(Color.GREEN);
    }

    /** Only vertical bars are drawn. */
    public void setChartDirection(XEnum.Direction direction) {
    }

    public void setDataSource(List<BarData> dataSource) {
        this.dataSource = dataSource == null ? new ArrayList<BarData>() : dataSource;
    }

    public Bar getBar() {
        return bar;
    }

    /** Shows the stack total above each bar. */
    public void setTotalLabelVisible(boolean visible) {
        totalLabelVisible = visible;
    }

    /** Records the drawn segments so getPositionRecord can find them. */
    public void ActiveListenItemClick() {
        listenItemClick = true;
    }

    /** Lets showFocusRectF mark a segment. */
    public void showClikedFocus() {
        showClickedFocus = true;
    }

    public void showFocusRectF(RectF rect) {
        focusRect = rect == null ? null : new RectF(rect);
    }

    public Paint getFocusPaint() {
        return focusPaint;
    }

    public ToolTip getToolTip() {
        return toolTip;
    }

    /** Kept for the caller; the stand-in does not pan. */
    public void setPlotPanMode(XEnum.PanMode mode) {
    }

    /** Kept for the caller; the stand-in does not pan. */
    public void enabledCtlPanRange() {
    }

    /** Kept for the caller; the stand-in does not zoom. */
    public void disableScale() {
    }

    /** Bars are centred on their category tick. */
    public void setBarCenterStyle(XEnum.BarCenterStyle style) {
    }

    /** The segment drawn at (x, y) by the last render, or null. */
    public BarPosition getPositionRecord(float x, float y) {
        for (BarPosition p : positions) {
            if (p.getRectF().contains(x, y)) return p;
        }
        return null;
    }

    @Override
    public void render(Canvas canvas) {
        positions.clear();
        RectF plot = plotRect();
        if (plot == null) return;
        drawDataAxis(canvas, plot);

        int n = slotCount(dataSource);
        float slot = n > 0 ? plot.width() / n : plot.width();
        float barWidth = slot * 0.5f;
        float[] xs = new float[n];
        Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
        Paint label = new Paint(bar.getItemLabelPaint());
        label.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics fm = label.getFontMetrics();
        float textH = fm.descent - fm.ascent;
        List<float[]> labelXY = new ArrayList<float[]>();
        List<Double> labelValues = new ArrayList<Double>();

        for (int i = 0; i < n; i++) {
            xs[i] = plot.left + slot * (i + 0.5f);
            double up = 0;
            double down = 0;
            int nonZero = 0;
            for (BarData d : dataSource) {
                double v = d == null ? Double.NaN : valueAt(d.getDataSet(), i);
                if (!Double.isNaN(v) && v != 0) nonZero++;
            }
            for (int j = 0; j < dataSource.size(); j++) {
                BarData d = dataSource.get(j);
                double v = d == null ? Double.NaN : valueAt(d.getDataSet(), i);
                if (!DataAxis.isFinite(v)) continue;
                float y0;
                float y1;
                if (v >= 0) {
                    y0 = yOf(plot, up);
                    up += v;
                    y1 = yOf(plot, up);
                } else {
                    y1 = yOf(plot, down);
                    down += v;
                    y0 = yOf(plot, down);
                }
                RectF r = new RectF(xs[i] - barWidth / 2, Math.min(y0, y1), xs[i] + barWidth / 2, Math.max(y0, y1));
                fill.setColor(d.getColor());
                canvas.drawRect(r, fill);
                if (listenItemClick) positions.add(new BarPosition(j, i, r));
                boolean inside = v != 0 && r.height() >= textH && (!totalLabelVisible || nonZero > 1);
                if (bar.isItemLabelVisible() && inside) {
                    labelXY.add(new float[]{xs[i], r.centerY() - (fm.ascent + fm.descent) / 2});
                    labelValues.add(v);
                }
            }
            if (totalLabelVisible) {
                labelXY.add(new float[]{xs[i], yOf(plot, up) - fm.descent - 2});
                labelValues.add(up + down);
            }
        }
        drawCategoryAxis(canvas, plot, xs);
        for (int k = 0; k < labelXY.size(); k++) {
            canvas.drawText(formatValue(labelValues.get(k)), labelXY.get(k)[0], labelXY.get(k)[1], label);
        }
        if (showClickedFocus && focusRect != null) canvas.drawRect(focusRect, focusPaint);
        toolTip.draw(canvas);
        drawLegend(canvas, plot, dataSource);
    }
}
