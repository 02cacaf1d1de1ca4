/*
 * Draws a pie chart of per-campus counts from an ApplyBean stored in the arguments under
 * "childead". onCreateView inflates the layout, binds llBcv and calls setView. setView turns each
 * campus with a positive count into a PieData slice, holding its percentage of the total and a
 * color from a fixed nine-color palette. It then adds a PieChart01View built from those slices to
 * ll_bcv so that the chart fills it. onDestroyView clears the binding.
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

public class Apply_Fragment_pie30 extends Fragment {
    @InjectView(R.id.ll_bcv)
    LinearLayout llBcv;
    private View view;
    /**
     * Length of the longest campus name among the drawn slices, passed to PieChart01View; as a
     * field it keeps its value across later setView calls on the same instance.
     */
    int length = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the view comes back unattached and the fragment framework
        // attaches it.
        view = inflater.inflate(R.layout.apply_fragment_pie, null);
        ButterKnife.inject(this, view);
        setView();

        return view;
    }


    private void setView() {
        Bundle arguments = getArguments();
        ApplyBean ad = (ApplyBean) arguments.getSerializable("childead");

        if (ad != null) {
            List<ApplyBean.DataBean.CampusBean> campus = ad.getData().getCampus();
            String total = ad.getData().getTotal();
            // A non-numeric total throws NumberFormatException here; a total of 0 means no chart
            // is added below.
            double max = Double.parseDouble(total);

            ArrayList<PieData> chartData = new ArrayList<>();
            //颜色集合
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
            for (int x = 0; x < campus.size(); x++) {
                //比率

                ApplyBean.DataBean.CampusBean bean = campus.get(x);
                String name = bean.getCampus();
                String num = bean.getNum();
                // Entries whose count is zero or negative get no slice and do not count toward
                // length.
                double parseInt = Double.parseDouble(num);
                if (parseInt > 0) {
                    int length1 = name.length();
                    if (length1 >= length) {
                        length = length1;
                    }
                    double ratio = 1;
                    if (max != 0) {
                        // Share in percent: with total "200" and num "50", ratio = 100 * 50 / 200
                        // = 25.0.
                        ratio = 100 * parseInt / max;
                    }

                    // The palette index follows the list position x, not the number of slices
                    // added, so skipped entries still use up a color; index 10 gives 10 % 9 = 1,
                    // the second color.
                    int setcolor = color.get(x%9);
                    PieData pieData = new PieData(name, num, ratio, setcolor );
                    chartData.add(pieData);

                }

            }
            if (max != 0) {
                PieChart01View bcv_bcv = new PieChart01View(getContext(), chartData, length);

                LinearLayout ll_bcv = (LinearLayout) view.findViewById(R.id.ll_bcv);
                ll_bcv.addView(bcv_bcv);
                // The cast relies on the LinearLayout.LayoutParams that ll_bcv generates for the
                // child in addView, so this must come after addView.
                LinearLayout.LayoutParams para = (LinearLayout.LayoutParams) bcv_bcv
                        .getLayoutParams();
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
        // Sets llBcv back to null through the generated injector once the view is gone.
        ButterKnife.reset(this);
    }
}
