// Stand-in for the XCL-Charts library (not served by any registry), written from this app's calls.
package org.xclcharts.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

/** How a value label is framed. With no box style set the text is drawn bare. */
public class LabelOptions {
    private XEnum.LabelBoxStyle boxStyle;
    private final LabelBox box = new LabelBox();

    public void setLabelBoxStyle(XEnum.LabelBoxStyle style) {
        boxStyle = style;
    }

    public LabelBox getBox() {
        return box;
    }

    /**
     * Draws text centred on x with its baseline at y; a TEXT box puts the box background colour
     * behind the text.
     */
    public void draw(Canvas canvas, String text, float x, float y, Paint textPaint) {
        Paint p = new Paint(textPaint);
        p.setTextAlign(Paint.Align.CENTER);
        float w = p.measureText(text);
        if (boxStyle == XEnum.LabelBoxStyle.TEXT) {
            Paint.FontMetrics fm = p.getFontMetrics();
            float pad = Math.max(2f, p.getTextSize() / 6f);
            RectF r = new RectF(x - w / 2 - pad, y + fm.ascent - pad / 2, x + w / 2 + pad, y + fm.descent + pad / 2);
            canvas.drawRoundRect(r, pad, pad, box.getBackgroundPaint());
        }
        canvas.drawText(text, x, y, p);
    }
}
