// Stand-in for the XCL-Charts library (not served by any registry), written from this app's calls.
package org.xclcharts.chart;

import java.util.List;

/** What the axes charts read of any series: its name, one value per category and its legend colour. */
abstract class SeriesData {
    private final String key;
    private final List<Double> dataSet;

    SeriesData(String key, List<Double> dataSet) {
        this.key = key;
        this.dataSet = dataSet;
    }

    public String getKey() {
        return key;
    }

    public List<Double> getDataSet() {
        return dataSet;
    }

    /** Colour of the series' square in the legend. */
    abstract int legendColor();
}
