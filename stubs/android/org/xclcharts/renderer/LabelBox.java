// Stand-in for the XCL-Charts library (not served by any registry), written from this app's calls.
package org.xclcharts.renderer;

import android.graphics.Color;
import android.graphics.Paint;

/** The box drawn behind a value label. */
public class LabelBox {
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LabelBox() {
        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setColor(Color.WHITE);
    }

    public Paint getBackgroundPaint() {
        return backgroundPaint;
    }
}
