// Stand-in for the XCL-Charts library (not served by any registry), written from this app's calls.
package org.xclcharts.common;

/** Turns a data value into the label text drawn next to it. */
public interface IFormatterDoubleCallBack {
    String doubleFormatter(Double value);
}
