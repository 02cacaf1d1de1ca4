/*
 * Shows per-campus counts from the ApplyBean in the fragment arguments as a one-series bar chart
 * inside the ll_bcv container. onCreateView inflates the layout, binds llBcv and passes the campus
 * list to setView. setView builds the labels and values, works out the axis range and adds the
 * chart view. onDestroyView unbinds the field.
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
import butterknife.InjectView;

import com.telteren.schoolmasterSide.R;
import com.telteren.schoolmasterSide.entry.ApplyBean;
import com.telteren.schoolmasterSide.view.StackBarChart02View;

import java.util.LinkedList;
import java.util.List;

import org.xclcharts.chart.BarData;

public class Apply_Fragment_bar15 extends Fragment {
	@InjectView(R.id.ll_bcv)
	LinearLayout llBcv;
	private View view;
	int steps = 1;
	int min = 0;
	/**
	 * Largest count seen so far. setView raises it for each entry and then sets it to at least 5
	 * before the axis is scaled.
	 */
	double max = 0;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.apply_fragment_bar, null);
		ButterKnife.inject(this, view);
		// The arguments must hold an ApplyBean under "childead" with non-null data. If the bean is
		// missing, this line throws.
		ApplyBean ad = (ApplyBean) getArguments().getSerializable("childead");
		List<ApplyBean.DataBean.CampusBean> campus = ad.getData().getCampus();
		if (campus != null) {
			setView(campus);
		}
		return view;
	}

	private void setView(List<ApplyBean.DataBean.CampusBean> campus) {
		List<String> chartLabels = new LinkedList<>();
		List<BarData> BarDataSet = new LinkedList<>();
		List<Double> dataSeries = new LinkedList<>();
		if (campus.size() > 0) {
			for (int x = 0; x < campus.size(); x++) {
				ApplyBean.DataBean.CampusBean campusBean = campus.get(x);
				String sum = campusBean.getNum();
				// num must be an integer string. A decimal such as "3.5" throws
				// NumberFormatException here, even though the same value is also parsed as a
				// double below.
				int i = Integer.parseInt(sum);
				if (i > max) {
					max = i;
				}
				chartLabels.add(campusBean.getCampus());
				String num = campusBean.getNum();
				dataSeries.add(Double.parseDouble(num));
			}
		}
		//整理需要的数据
		BarData bd = new BarData(     "",
				dataSeries,
				Color.rgb(34, 198, 191));
		BarDataSet.add(bd);
		// Gives empty or small data a nonzero step and axis.
		if (max < 5) {
			max = 5;
		}
		// max is a double, so this division is exact. A max of 12 gives ceil(3.0) = 3, so steps is
		// 3 and the axis top is 15. The floor value 5 gives ceil(1.25) = 2, so the top is 10. Five
		// steps always exceed max.
		double ceil = Math.ceil(max / 4);
		int steps = (int) ceil;
		int maxs = steps * 5;
		StackBarChart02View bcv_bcv = new StackBarChart02View(getContext(), chartLabels, BarDataSet, maxs, min, steps);
		llBcv.addView(bcv_bcv);
		// These params are read after addView, once the container has given the chart its layout
		// params. The chart is then stretched to fill ll_bcv.
		LinearLayout.LayoutParams para = (LinearLayout.LayoutParams) bcv_bcv.getLayoutParams();
		para.width = LinearLayout.LayoutParams.MATCH_PARENT;
		para.height = LinearLayout.LayoutParams.MATCH_PARENT;
		bcv_bcv.setLayoutParams(para);
	}
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Clears llBcv so that the fragment keeps no reference to the destroyed view.
		ButterKnife.reset(this);
	}
}
