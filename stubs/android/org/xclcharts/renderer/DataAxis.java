// Stand-in for the XCL-Charts library (not served by any registry), written from this app's calls.
package org.xclcharts.renderer;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/** The value axis: a range from min to max with a tick every "steps" units. */
public class DataAxis extends Axis {
    private static final int MAX_TICKS = 50;
    private double axisMax = 100;
    private double axisMin = 0;
    private double axisSteps = 0;

    public void setAxisMax(double max) {
        axisMax = max;
    }

    public void setAxisMin(double min) {
        axisMin = min;
    }

    /** Distance between two ticks; 0 or less lets the axis choose five intervals. */
    public void setAxisSteps(double steps) {
        axisSteps = steps;
    }

    /** Lower end of the drawn range. */
    public double getLow() {
        return isFinite(axisMin) ? axisMin : 0;
    }

    /** Upper end of the drawn range, always above getLow(). */
    public double getHigh() {
        double low = getLow();
        return (isFinite(axisMax) && axisMax > low) ? axisMax : low + 5;
    }

    /** Tick values: the multiples of the step that lie inside the range (never more than 51). */
    public List<Double> getTicks() {
        double low = getLow();
        double high = getHigh();
        double span = high - low;
        double step = axisSteps;
        if (!isFinite(step) || step <= 0) step = span / 5;
        if (span / step > MAX_TICKS) step = span / MAX_TICKS;
        List<Double> ticks = new ArrayList<Double>();
        double first = Math.ceil(low / step - 1e-9) * step;
        for (int k = 0; k <= MAX_TICKS; k++) {
            double v = first + k * step;
            if (v > high + step * 1e-6) break;
            ticks.add(v);
        }
        return ticks;
    }

    /** Neither NaN nor infinite. */
    public static boolean isFinite(double d) {
        return !Double.isNaN(d) && !Double.isInfinite(d);
    }

    /** A value as short number text: "12", "12.5". */
    public static String numberText(double v) {
        if (!isFinite(v)) return "0";
        return new DecimalFormat("0.######").format(v + 0.0);
    }
}
