// Stand-in for the XCL-Charts library (not served by any registry), written from this app's calls.
package org.xclcharts.renderer;

import android.graphics.Color;
import android.graphics.Paint;

/** Background grid of the plot; only horizontal lines (one per value tick). */
public class PlotGrid {
    private final Paint horizontalLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean horizontalLinesVisible;

    public PlotGrid() {
        horizontalLinePaint.setColor(Color.LTGRAY);
        horizontalLinePaint.setStrokeWidth(1);
    }

    public void showHorizontalLines() {
        horizontalLinesVisible = true;
    }

    public boolean isHorizontalLinesVisible() {
        return horizontalLinesVisible;
    }

    public Paint getHorizontalLinePaint() {
        return horizontalLinePaint;
    }
}
