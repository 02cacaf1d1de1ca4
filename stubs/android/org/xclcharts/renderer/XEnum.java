// Stand-in for the XCL-Charts library (not served by any registry), written from this app's calls.
package org.xclcharts.renderer;

/** The option constants the app passes to the charts. */
public class XEnum {
    /** How a point label is framed: TEXT draws the text on the box background colour. */
    public enum LabelBoxStyle { TEXT }

    /** Point marker of a line: DOT is a filled circle (unset: a hollow ring). */
    public enum DotStyle { DOT }

    /** Bar direction: VERTICAL bars grow upwards from the category axis. */
    public enum Direction { VERTICAL }

    /** Kept for the callers; this stand-in does not pan. */
    public enum PanMode { HORIZONTAL }

    /** Bars are centred on the category tick marks. */
    public enum BarCenterStyle { TICKMARKS }

    /** Tool-tip frame: CIRCLE gives a box with round ends. */
    public enum DyInfoStyle { CIRCLE }
}
