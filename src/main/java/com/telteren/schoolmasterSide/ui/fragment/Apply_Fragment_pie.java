/*
 * Draws each campus's share of the ApplyBean total as a pie chart inside the ll_bcv container.
 * onCreateView inflates and binds the layout, then calls setView. setView reads the bean from the
 * fragment arguments and turns each campus with a positive count into a slice with a percentage
 * and a cycled color. It adds the chart only when the total is nonzero. The length field carries
 * the longest slice name into the chart view.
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
import com.telteren.schoolmasterSide.view.PieChart01View;

import java.util.ArrayList;
import java.util.List;

import org.xclcharts.chart.PieData;

public class Apply_Fragment_pie extends Fragment {
	@InjectView(R.id.ll_bcv)
	LinearLayout llBcv;
	private View view;
	/**
	 * Length of the longest name among the campuses that get a slice. Its value is kept between
	 * calls to setView.
	 */
	int length = 0;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.apply_fragment_pie, null);
		ButterKnife.inject(this, view);
		setView();
		return view;
	}

	private void setView() {
		Bundle arguments = getArguments();
		ApplyBean ad = (ApplyBean) arguments.getSerializable("childead");
		// If the bean is missing, the container stays empty. A bean that is present still needs
		// non-null data and a numeric total string.
		if (ad != null) {
			List<ApplyBean.DataBean.CampusBean> campus = ad.getData().getCampus();
			String total = ad.getData().getTotal();
			// Total count, used as the 100 percent base for every slice.
			double max = Double.parseDouble(total);

			ArrayList<PieData> chartData = new ArrayList<>();
			List<Integer> color = new ArrayList<>();
			color.add(Color.rgb(67, 185, 100));
			color.add(Color.rgb(47, 206, 200));
			color.add(Color.rgb(255, 66, 33));
			color.add(Color.rgb(117, 85, 252));
			color.add(Color.rgb(222, 64, 221));
			color.add(Color.rgb(250, 175, 43));
			color.add(Color.rgb(107, 73, 76));
			color.add(Color.rgb(253, 55, 89));
			color.add(Color.rgb(31, 160, 206));
			// A null campus list skips the loop and gives no slices.
			for (int x = 0; campus != null && x < campus.size(); x++) {
				ApplyBean.DataBean.CampusBean bean = campus.get(x);
				String name = bean.getCampus();
				String num = bean.getNum();
				double v = Double.parseDouble(num);
				double ratio = 1.0f;
				// A zero or negative count gets no slice and does not change length.
				if (v > 0) {
					int a = name.length();
					if(a >= length) {
						length = a;
					}
					if (max != 0) {
						// Percentage of the total: a count of 50 out of a total of 200 gives 25.
						ratio = (100 * v) / max;
					}
					// The color follows the campus index, not the slice count, so a skipped campus
					// still uses up a color. Index 10 gets the second color.
					int setcolor = color.get(x % 9);
					PieData pieData = new PieData(name, num, ratio, setcolor);
					chartData.add(pieData);
				}
			}
			// When the total is zero, no chart is added, so the default ratio of 1 never reaches a
			// view.
			if (max != 0) {
				PieChart01View bcv_bcv = new PieChart01View(getContext(), chartData, length);
				LinearLayout ll_bcv = (LinearLayout) view.findViewById(R.id.ll_bcv);
				ll_bcv.addView(bcv_bcv);
				// These params are read after addView, once the container has given the chart its
				// layout params. The chart is then stretched to fill ll_bcv.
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
		// Clears llBcv so that the fragment keeps no reference to the destroyed view.
		ButterKnife.reset(this);
	}
}
