/*
 * Draws a one-series bar chart of per-campus counts from a NumberBean passed under "childead", on
 * the shared number_fragment_bar layout. onCreateView inflates the layout, binds llBcv via
 * ButterKnife and calls setView only for a non-null campus list. setView pairs campus names as
 * labels with counts as values, derives a step and top value from the largest count, and appends a
 * StackBarChart02View to llBcv. onDestroyView unbinds llBcv, so the field is valid only between
 * those callbacks.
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
import com.telteren.schoolmasterSide.view.StackBarChart02View;

import java.util.LinkedList;
import java.util.List;

import org.xclcharts.chart.BarData;

public class Number_Fragment_bar7 extends Fragment {

    @InjectView(R.id.ll_bcv)
    LinearLayout llBcv;
    private View view;

    int steps = 1;
    int min = 0;
    double max = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.number_fragment_bar, null);
        // Must come before setView, which adds the chart to llBcv.
        ButterKnife.inject(this, view);

        // Assumes arguments, the bean and its data are present; a null campus list only leaves the
        // container empty.
        NumberBean ad = (NumberBean) this.getArguments().getSerializable("childead");
        List<NumberBean.DataBean.CampusBean> campus = ad.getData().getCampus();
        if (campus != null) {
            setView(campus);
        }
        return view;
    }




    private void setView(List<NumberBean.DataBean.CampusBean> campus) {
        List<String> chartLabels = new LinkedList<>();
        List<BarData> BarDataSet = new LinkedList<>();
        List<Double> dataSeries = new LinkedList<>();
        if (campus.size()>0) {
            for (int x = 0; x < campus.size(); x++) {
                NumberBean.DataBean.CampusBean campusBean = campus.get(x);
                String sum = campusBean.getNum();
                // A decimal or non-numeric count makes parseInt throw, though the same string is
                // later parsed as a double.
                int i = Integer.parseInt(sum);
                if (i > max) {
                    max = i;
                }
                chartLabels.add(campusBean.getCampus());
                String num = campusBean.getNum();
                dataSeries.add(Double.parseDouble(num));
            }
        }
        BarDataSet.add(new BarData("",dataSeries, Color.rgb(34, 198, 191)));

        // The floor keeps the step above zero: empty data gives step 2 and maxs 10, and a largest
        // count of 17 gives ceil(4.25) = 5 and maxs 25.
        if (max<5) {
            max=5;
        }
        double cel= Math.ceil(max/ 4.0);
        int steps=(int)cel;
        int maxs = steps*5;
        // Takes maxs, min, steps in that order, which differs from the area chart; the local steps
        // shadows the field.
        StackBarChart02View bcv_bcv = new StackBarChart02View(getContext(),chartLabels,BarDataSet,maxs, min, steps);

        llBcv.addView(bcv_bcv);
        LinearLayout.LayoutParams para;
        // The cast depends on addView having supplied default LinearLayout.LayoutParams; both
        // sizes are then set to fill llBcv.
        para = (LinearLayout.LayoutParams) bcv_bcv.getLayoutParams();
        para.width = LinearLayout.LayoutParams.MATCH_PARENT;
        para.height = LinearLayout.LayoutParams.MATCH_PARENT;
        bcv_bcv.setLayoutParams(para);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls llBcv through the injector's reset after the view is destroyed.
        ButterKnife.reset(this);
    }
}
