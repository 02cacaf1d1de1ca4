/*
 * Shows a sample area chart: builds seven x-axis labels and one series of seven values, wraps the
 * series as a single AreaData with dot markers, and passes both lists with the numbers 100, 25 and
 * 0 to AreaChart01View, which then replaces the inflated layout as the whole screen.
 */
package com.telteren.schoolmasterSide.ui.activity;

import android.os.Bundle;

import com.telteren.schoolmasterSide.R;
import com.telteren.schoolmasterSide.base.BaseActivity;
import com.telteren.schoolmasterSide.view.AreaChart01View;

import java.util.LinkedList;
import java.util.List;

import org.xclcharts.chart.AreaData;
import org.xclcharts.renderer.XEnum;

/**
 * Builds a single area series with seven points against seven x-axis labels and shows the chart
 * view in place of the layout set above.
 */
public class AreaChartActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        System.out.println("123123");
        LinkedList<AreaData> mDataset = new LinkedList<AreaData>();
        LinkedList<String> mLabels = new LinkedList<String>();
        mLabels.add("201６");
        mLabels.add("2011");
        mLabels.add("2012");
        mLabels.add("2013");
        mLabels.add("2014");
        mLabels.add("2015");
        mLabels.add("2016");

        // Values pair with the labels by position, so both lists must hold the same count, seven
        // here.
        List<Double> dataSeries1 = new LinkedList<Double>();
        dataSeries1.add(0d);
        dataSeries1.add(60d);
        dataSeries1.add(71d);
        dataSeries1.add(40d);
        dataSeries1.add(35d);
        dataSeries1.add(71d);
        dataSeries1.add(40d);
        int chartAread = 100;
        int chartAreaStep = 25;
        int baseLine = 0;

        // The two colour arguments are ARGB ints, opaque blue and opaque yellow, given in the
        // order AreaData's constructor takes them.
        AreaData line1 = new AreaData("小熊",dataSeries1,0xFF0000FF,0xFFFFFF00);
        line1.setDotStyle(XEnum.DotStyle.DOT);
        mDataset.add(line1);

        AreaChart01View chart = new AreaChart01View(this,mLabels,mDataset,chartAread,chartAreaStep,baseLine);
        setContentView(chart);


    }
}
