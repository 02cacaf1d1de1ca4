/*
 * Draws a stacked bar chart with one bar per orgc entry of the Front_DeskBean passed under "fd",
 * each bar split into tuition, textbook and sundry amounts. onCreateView inflates the layout,
 * finds ll_bcv and, when the bean is present, passes the orgc list to setView. setView builds the
 * labels, the three series and the axis range, and stores the range in the min, steps and max
 * fields. It then adds a StackBarChart02View that fills ll_bcv.
 */
package com.telteren.schoolmasterSide.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.telteren.schoolmasterSide.R;
import com.telteren.schoolmasterSide.entry.Front_DeskBean;
import com.telteren.schoolmasterSide.view.StackBarChart02View;

import java.util.LinkedList;
import java.util.List;

import org.xclcharts.chart.BarData;

public class Front_desk_ForSchoolFragment extends Fragment {
    private static final String TAG = "Front_desk_ForSchoolFragment";
    private View view;
    /**
     * Axis settings for StackBarChart02View; setView writes steps and max, and min stays 0.
     */
    int min=0;
    int steps;
    int max;
    private LinearLayout ll_bcv;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //对应的是堆叠图
        view = inflater.inflate(R.layout.front_desk_forschoolfragment,null);
        ll_bcv = (LinearLayout) view.findViewById(R.id.ll_bcv);

        // Requires an arguments bundle; a null "fd" leaves the layout without a chart.
        Front_DeskBean fd = (Front_DeskBean) getArguments().getSerializable("fd");
        if (fd!=null){
            Front_DeskBean.DataBean data = fd.getData();
            List<Front_DeskBean.DataBean.OrgcBean> orgc = data.getOrgc();
            setView(orgc);
        }


        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    private void setView(List<Front_DeskBean.DataBean.OrgcBean> orgc) {
        List<String> chartLabels = new LinkedList<String>();
        List<BarData> BarDataSet = new LinkedList<BarData>();
        List<Double> dataSeriesA= new LinkedList<Double>();
        List<Double> dataSeriesB= new LinkedList<Double>();
        List<Double> dataSeriesC= new LinkedList<Double>();
        double maxs=0;
        int anInt=5;

        if (orgc.size()>0){
            //长度大于0
            for (int x = 0; x < orgc.size(); x++) {
                Front_DeskBean.DataBean.OrgcBean og = orgc.get(x);
                String sum = og.getSum();
                // The axis is sized from getSum rather than from the three parts added together,
                // so a stack fits only when its sum is at least its parts' total.
                double i = Double.parseDouble(sum);
                //存入最大值
                if(i>maxs){
                    maxs=i;
                }
                //横坐标的名称
                chartLabels.add(og.getOrgc_name());
                //单独的一个数据
                String tuition = og.getTuition();
                dataSeriesA.add(Double.parseDouble(tuition));

                String sundry = og.getSundry();
                // Sundry goes to series C and textbook to series B, so the stacking order below is
                // tuition, textbook, sundry regardless of the order they are read.
                dataSeriesC.add(Double.parseDouble(sundry));

                String textbook = og.getTextbook();
                dataSeriesB.add(Double.parseDouble(textbook));
            }

        }
        if (maxs<anInt){
            maxs=anInt;
        }
        // Five steps of ceil(maxs/4): a top sum of 30 gives steps 8 and max 40, while anything
        // under 5 is first raised to 5, giving steps 2 and max 10.
        double ceil = Math.ceil(maxs/4);
        steps=(int)ceil;
        max=steps*5;

        // Titles and colors pair with the lists filled above, each list holding one value per
        // label in chartLabels.
        BarDataSet.add(new BarData("学费", dataSeriesA,Color.rgb(255,
                119, 0)));
        BarDataSet.add(new BarData("教材费", dataSeriesB,Color.rgb(21,
                194, 191)));
        BarDataSet.add(new BarData("杂费", dataSeriesC,Color.rgb(1,
                124, 250)));


        StackBarChart02View bcv_bcv = new StackBarChart02View(getContext(), chartLabels, BarDataSet, max,  min,  steps);
        ll_bcv.addView(bcv_bcv);
        // Valid only after addView, which gave the chart default LinearLayout.LayoutParams; they
        // are widened here to fill ll_bcv.
        LinearLayout.LayoutParams para = (LinearLayout.LayoutParams) bcv_bcv.getLayoutParams();
        para.width =  LinearLayout.LayoutParams.MATCH_PARENT;
        para.height = LinearLayout.LayoutParams.MATCH_PARENT;
        bcv_bcv.setLayoutParams(para);
    }


}
