/*
 * Draws a pie chart of campus counts taken from a NumberBean in the fragment arguments under
 * "childead". onCreateView inflates the layout, binds llBcv and calls setView. setView makes a
 * PieData slice for every campus with a count above zero. Each slice is colored by the campus
 * position in a nine-color cycle and sized as its percent of the total. The chart view is added to
 * ll_bcv only when that total is non-zero, and onDestroyView undoes the binding.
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
import com.telteren.schoolmasterSide.entry.NumberBean;
import com.telteren.schoolmasterSide.view.PieChart01View;

import java.util.ArrayList;
import java.util.List;

import org.xclcharts.chart.PieData;

public class Number_Fragment_pie30 extends Fragment{
	private View view;
	@InjectView(R.id.ll_bcv)
	LinearLayout llBcv;
	/**
	 * The widest campus name among positive slices, passed on to PieChart01View. It starts at 0
	 * and is only raised.
	 */
	int length = 0;
	@Override
	public View onCreateView(LayoutInflater inflater,
							 ViewGroup container, Bundle savedInstanceState) {
		view=inflater.inflate(R.layout.number_fragment_pie, null);
		ButterKnife.inject(this, view);
		setView();
		return view;
	}
	private void setView() {
		
			Bundle bundle = getArguments();
			// Requires arguments to have been set. A null bean under "childead" skips the whole
			// chart.
			NumberBean numberBean = (NumberBean) bundle.getSerializable("childead");
			if(numberBean!=null){
				List<NumberBean.DataBean.CampusBean> campus = numberBean.getData().getCampus();
				String total = numberBean.getData().getTotal();
				// total and num must parse as doubles, otherwise NumberFormatException is thrown.
				double totals=Double.parseDouble(total);
				ArrayList<PieData> chartData = new ArrayList<>();
				List<Integer> color=new ArrayList<>();
				color.add(Color.rgb(67,185,100));
				color.add(Color.rgb(47,206,200));
				color.add(Color.rgb(255,66,33));
				color.add(Color.rgb(117,85,252));
				color.add(Color.rgb(222,64,221));
				color.add(Color.rgb(250,175,43));
				color.add(Color.rgb(107,73,76));
				color.add(Color.rgb(253,55,89));
				color.add(Color.rgb(31,160,206));
				for (int i = 0; i <campus.size(); i++) {
					NumberBean.DataBean.CampusBean campusBean = campus.get(i);
					String campusBean1 = campusBean.getCampus();
					String num = campusBean.getNum();
					double nums = Double.parseDouble(num);
					if(nums>0){
						int length2 = campusBean1.length();
						if(length2>=length){
							length=length2;
						}

						double sweep=1;
						if(totals!=0){
							// The percent share: 45 of 90 gives 50.0.
							sweep=nums*100/totals;
						}
						// The color is chosen by campus index modulo 9, counting campuses that
						// were skipped. Index 9 reuses color 0.
						int setcolor = color.get(i % 9);
						PieData sliceItem=new PieData(campusBean1,num,sweep,setcolor);
						chartData.add(sliceItem);
					}
				}

				if(totals!=0) {
					PieChart01View bcv_bcv = new PieChart01View(getContext(), chartData,length);
					LinearLayout ll_bcv = (LinearLayout) view.findViewById(R.id.ll_bcv);
					ll_bcv.addView(bcv_bcv);
					// addView assigned default LinearLayout params, so the cast holds.
					// MATCH_PARENT makes the chart fill ll_bcv.
					LinearLayout.LayoutParams para = (LinearLayout.LayoutParams) bcv_bcv.getLayoutParams();
					para.width = LinearLayout.LayoutParams.MATCH_PARENT;
					para.height = LinearLayout.LayoutParams.MATCH_PARENT;
					bcv_bcv.setLayoutParams(para);
					ButterKnife.inject(this, view);
				}
		}
		

}
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		ButterKnife.reset(this);
	}

}
