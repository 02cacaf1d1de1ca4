/*
 * Draws an area chart of one numeric series from an OperateBean passed in the arguments under key
 * "0", with its date list as x labels. setView parses the string values and finds the largest
 * magnitude across positive and negative values. From that magnitude it derives a y-axis step and
 * a top value. It hands these to AreaChart01View together with the series minimum, then adds the
 * chart to the li_all container and stretches it to fill it.
 */
package com.telteren.schoolmasterSide.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.telteren.schoolmasterSide.R;
import com.telteren.schoolmasterSide.entry.OperateBean;
import com.telteren.schoolmasterSide.view.AreaChart01View;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.xclcharts.chart.AreaData;
import org.xclcharts.renderer.XEnum;

public class OperateFragment0 extends Fragment{
	private View view;
	/**
	 * Y-axis top, always five times steps, set in setView.
	 */
	private int maxs;
	private int steps;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view=inflater.inflate(R.layout.operate_fragment0, null);
		ButterKnife.inject(this, view);
		Bundle bundle = getArguments();
		// Arguments must be set. A null bean under "0" leaves the layout without a chart.
		OperateBean operateBean = (OperateBean) bundle.getSerializable("0");
		if(operateBean!=null){
			setView(operateBean);
		}
		return view;
	}
	private void setView(OperateBean operateBean) {

		OperateBean.DataBean data = operateBean.getData();

		List<String> list =  data.getList();
		ArrayList<Double> list1=new ArrayList<>();
		// Both extremes start at 0, so bigest is never below 0 and smallest is never above 0. An
		// all-positive series keeps smallest at 0.
		double bigest = 0;
		double smallest = 0;
		for (int i = 0; i < list.size(); i++) {
			String s = list.get(i);
			// Every value must be a numeric string, or Double.parseDouble throws
			// NumberFormatException.
			double v = Double.parseDouble(s);
			list1.add(v);
			if(v>bigest){
				bigest=v;
			}
		}

		for (int i = 0; i < list.size(); i++) {
			String s = list.get(i);
			double v = Double.parseDouble(s);
			if(v<smallest){
				smallest=v;
			}
		}

		double smallest2 = Math.abs(smallest);
		double bigest2= Math.abs(bigest);

		// When the most negative value has the larger magnitude, it sets the scale: values 3 and
		// -12 make bigest 12.
		if(bigest2<smallest2){
			bigest=smallest2;
		}
		List<String> cdate_list1 = data.getCdate_list();
		// The floor of 5 gives small or all-zero series a step of 2 and a top of 10.
		if(bigest<5){
			bigest=5;
		}
		// y-axis step is a quarter of the largest value, rounded up; the axis top is five steps
		double v2 = bigest / 4;
		// Worked case: bigest 18 gives 4.5, so the step is 5 and the top is 25.
		double ceil = Math.ceil(v2);
		steps = (int) ceil;
		 bigest= 5*steps;
		maxs = (int) bigest;

		LinkedList<AreaData> mDataset = new LinkedList<AreaData>();
		LinkedList<String> mLabels = new LinkedList<>(cdate_list1);
		// The empty trailing label gives the x-axis one more slot than there are dates.
		mLabels.add("");
		List<Double> dataSeries1 = new LinkedList<Double>(list1);
		
		// 线 1的设置
		AreaData line = new AreaData("活动", dataSeries1,
				Color.rgb(255,127,0),Color.rgb(255,234,213));
		line.getDotLabelPaint().setColor(Color.rgb(136,135,134));
		line.setLabelVisible(true);// 设置折点上数字标签是否显示，也可以对该条线的标签单独进行设置
		line.getLabelOptions().setLabelBoxStyle(XEnum.LabelBoxStyle.TEXT);
		line.getLabelOptions().getBox().getBackgroundPaint().setColor(Color.rgb(255,255,255));
		 line.getLinePaint().setStrokeWidth(3);
		mDataset.add(line);
		// smallest is truncated toward zero, so -2.5 is passed as -2.
		AreaChart01View bcv_bcv = new AreaChart01View(getContext(), mLabels, mDataset,maxs,steps, (int) smallest);
		LinearLayout ll_bcv = (LinearLayout) view.findViewById(R.id.li_all);
		ll_bcv.addView(bcv_bcv);
		LinearLayout.LayoutParams para = (LinearLayout.LayoutParams) bcv_bcv.getLayoutParams();
		para.width = LinearLayout.LayoutParams.MATCH_PARENT;
		para.height = LinearLayout.LayoutParams.MATCH_PARENT;
		bcv_bcv.setLayoutParams(para);
	}
	

}
