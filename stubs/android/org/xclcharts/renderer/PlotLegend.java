// Stand-in for the XCL-Charts library (not served by any registry), written from this app's calls.
package org.xclcharts.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.List;

/**
 * The legend: one colour square and name per series. It is drawn in a row above the plot, or,
 * for a pie, in a column beside or below it.
 */
public class PlotLegend {
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean visible = true;
    private boolean below;

    public PlotLegend() {
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextSize(18);
    }

    public void hide() {
        visible = false;
    }

    public Paint getTextPaint() {
        return textPaint;
    }

    /** For a pie: put the legend below the pie instead of to its right. */
    public void setBelow(boolean below) {
        this.below = below;
    }

    public boolean isBelow() {
        return below;
    }

    /** Draws the entries in one row, right-aligned to "right", centred on y; blank names are skipped. */
    public void drawRow(Canvas canvas, List<String> names, List<Integer> colors, float left, float right, float y) {
        if (!visible || names.isEmpty()) return;
        float ts = textPaint.getTextSize();
        float box = ts * 0.8f;
        float gap = ts * 0.4f;
        float[] widths = new float[names.size()];
        float total = 0;
        for (int i = 0; i < widths.length; i++) {
            widths[i] = textPaint.measureText(names.get(i));
            total += box + gap + widths[i] + 2 * gap;
        }
        float x = Math.max(left, right - total);
        Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
        for (int i = 0; i < widths.length; i++) {
            drawEntry(canvas, fill, names.get(i), colors.get(i), x, y);
            x += box + gap + widths[i] + 2 * gap;
        }
    }

    /** Draws the entries as rows from (x, top) downwards, starting a new column when "bottom" is reached. */
    public void drawColumn(Canvas canvas, List<String> names, List<Integer> colors, float x, float top, float bottom) {
        if (!visible || names.isEmpty()) return;
        float ts = textPaint.getTextSize();
        float box = ts * 0.8f;
        float gap = ts * 0.4f;
        float rowH = ts * 1.5f;
        Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
        float y = top + rowH / 2;
        float colW = 0;
        for (int i = 0; i < names.size(); i++) {
            if (y + rowH / 2 > bottom && y > top + rowH) {
                x += colW + 2 * gap;
                y = top + rowH / 2;
                colW = 0;
            }
            drawEntry(canvas, fill, names.get(i), colors.get(i), x, y);
            colW = Math.max(colW, box + gap + textPaint.measureText(names.get(i)));
            y += rowH;
        }
    }

    /** One entry: the colour square from x, centred on y, and the name after it. */
    private void drawEntry(Canvas canvas, Paint fill, String name, int color, float x, float y) {
        float ts = textPaint.getTextSize();
        float box = ts * 0.8f;
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        fill.setColor(color);
        canvas.drawRect(x, y - box / 2, x + box, y + box / 2, fill);
        canvas.drawText(name, x + box + ts * 0.4f, y - (fm.ascent + fm.descent) / 2, textPaint);
    }
}
