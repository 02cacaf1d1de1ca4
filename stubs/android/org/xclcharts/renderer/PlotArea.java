// Stand-in for the XCL-Charts library (not served by any registry), written from this app's calls.
package org.xclcharts.renderer;

/**
 * The plot area. The extended width asked for is kept, but this stand-in has no panning, so the
 * plot is always drawn inside the visible chart range.
 */
public class PlotArea {
    private float extWidth;

    public void extWidth(float width) {
        extWidth = width;
    }

    public float getExtWidth() {
        return extWidth;
    }
}
