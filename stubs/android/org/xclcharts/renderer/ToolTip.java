// Stand-in for the XCL-Charts library (not served by any registry), written from this app's calls.
package org.xclcharts.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

/** Lines of text in a filled box at a point; drawn by the next render, then cleared. */
public class ToolTip {
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<String> lines = new ArrayList<String>();
    private final List<Paint> paints = new ArrayList<Paint>();
    private Paint.Align align = Paint.Align.LEFT;
    private XEnum.DyInfoStyle infoStyle;
    private float x;
    private float y;

    public ToolTip() {
        backgroundPaint.setColor(Color.DKGRAY);
    }

    public void setAlign(Paint.Align align) {
        if (align != null) this.align = align;
    }

    public void setInfoStyle(XEnum.DyInfoStyle style) {
        infoStyle = style;
    }

    public Paint getBackgroundPaint() {
        return backgroundPaint;
    }

    public void setCurrentXY(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public void addToolTip(String text, Paint paint) {
        lines.add(text == null ? "" : text);
        paints.add(paint == null ? new Paint(Paint.ANTI_ALIAS_FLAG) : paint);
    }

    public void draw(Canvas canvas) {
        if (lines.isEmpty()) return;
        float w = 0;
        float h = 0;
        for (int i = 0; i < lines.size(); i++) {
            Paint p = paints.get(i);
            w = Math.max(w, p.measureText(lines.get(i)));
            h += p.getFontSpacing();
        }
        float pad = paints.get(0).getTextSize() / 2;
        float left = align == Paint.Align.CENTER ? x - w / 2 - pad : align == Paint.Align.RIGHT ? x - w - 2 * pad : x;
        RectF box = new RectF(left, y - h - 2 * pad, left + w + 2 * pad, y);
        float r = infoStyle == XEnum.DyInfoStyle.CIRCLE ? box.height() / 2 : pad / 2;
        canvas.drawRoundRect(box, r, r, backgroundPaint);
        float baseline = box.top + pad;
        for (int i = 0; i < lines.size(); i++) {
            Paint p = new Paint(paints.get(i));
            p.setTextAlign(Paint.Align.LEFT);
            baseline += p.getFontSpacing();
            canvas.drawText(lines.get(i), box.left + pad, baseline - p.getFontMetrics().descent, p);
        }
        lines.clear();
        paints.clear();
    }
}
