// Stand-in for the XCL-Charts library (not served by any registry), written from this app's calls.
package org.xclcharts.chart;

import java.util.List;

/** One bar series: a name, one value per category and a colour. */
public class BarData {
    private final String key;
    private final List<Double> dataSet;
    private final int color;

    public BarData(String key, List<Double> dataSet, int color) {
        this.key = key;
        this.dataSet = dataSet;
        this.color = color;
    }

    public String getKey() {
        return key;
    }

    public List<Double> getDataSet() {
        return dataSet;
    }

    public int getColor() {
        return color;
    }
}
