/*
 * A plain View with the three standard constructors; it overrides nothing, so it draws only what
 * View itself draws.
 */
package com.telteren.schoolmasterSide.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Pie chart view whose slice selection is reported through OnPieChartItemSelectedLinstener.
 */
public class PieChartView extends View {

    public PieChartView(Context context) {
        super(context);
    }

    public PieChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChartView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
