// Stand-in for the XCL-Charts library (not served by any registry), written from this app's calls.
package org.xclcharts.renderer;

import android.graphics.Color;
import android.graphics.Paint;

/** Bar styling: whether each segment shows its value, and the paint of those labels. */
public class Bar {
    private final Paint itemLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean itemLabelVisible;

    public Bar() {
        itemLabelPaint.setColor(Color.DKGRAY);
        itemLabelPaint.setTextSize(18);
        itemLabelPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setItemLabelVisible(boolean visible) {
        itemLabelVisible = visible;
    }

    public boolean isItemLabelVisible() {
        return itemLabelVisible;
    }

    public Paint getItemLabelPaint() {
        return itemLabelPaint;
    }
}
