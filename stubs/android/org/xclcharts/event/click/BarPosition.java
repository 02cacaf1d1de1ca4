// Stand-in for the XCL-Charts library (not served by any registry), written from this app's calls.
package org.xclcharts.event.click;

import android.graphics.RectF;

/** A drawn bar segment: series index, category index and its rectangle. */
public class BarPosition {
    private final int dataId;
    private final int childId;
    private final RectF rect;

    public BarPosition(int dataId, int childId, RectF rect) {
        this.dataId = dataId;
        this.childId = childId;
        this.rect = new RectF(rect);
    }

    /** Index of the series (BarData) in the data source. */
    public int getDataID() {
        return dataId;
    }

    /** Index of the value inside the series, which is also the category index. */
    public int getDataChildID() {
        return childId;
    }

    public RectF getRectF() {
        return rect;
    }
}
