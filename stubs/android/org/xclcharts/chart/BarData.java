// Stand-in for the XCL-Charts library (not served by any registry), written from this app's calls.
package org.xclcharts.chart;

import java.util.List;

/** One bar series: a name, one value per category and a colour. */
public class BarData extends SeriesData {
    private final int color;

    public BarData(String key, List<Double> dataSet, int color) {
        super(key, dataSet);
        this.color = color;
    }

    public int getColor() {
        return color;
    }

    @Override
    int legendColor() {
        return color;
    }
}
