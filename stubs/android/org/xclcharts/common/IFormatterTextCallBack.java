// Stand-in for the XCL-Charts library (not served by any registry), written from this app's calls.
package org.xclcharts.common;

/** Turns an axis label (for the data axis: the tick value as a number string) into display text. */
public interface IFormatterTextCallBack {
    String textFormatter(String value);
}
