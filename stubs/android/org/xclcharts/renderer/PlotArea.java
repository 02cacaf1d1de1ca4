// Stand-in for the XCL-Charts library (not served by any registry), written from this app's calls.
package org.xclcharts.renderer;

/** The plot area. This stand-in has no panning, so the plot is always drawn inside the visible chart range. */
public class PlotArea {
    /** Kept for the caller; the stand-in does not pan. */
    public void extWidth(float width) {
    }
}
