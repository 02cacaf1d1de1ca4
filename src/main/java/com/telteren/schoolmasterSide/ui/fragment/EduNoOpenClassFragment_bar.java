/*
 * Draws a bar chart of the offclass detail, one bar per campus, from the survey bean that the
 * parent passes under "childedu". setView collects campus labels and numeric values, derives the
 * axis scale from the largest value and adds a StackBarChart04View to llbcv. The view is bound in
 * onCreateView before setView runs, and it is released in onDestroyView.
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
import com.telteren.schoolmasterSide.entry.Edu_SurveyBean;
import com.telteren.schoolmasterSide.view.StackBarChart04View;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.xclcharts.chart.BarData;

/**
 * 教育调查表页面--未开课页面--柱形图
 */
public class EduNoOpenClassFragment_bar extends Fragment {
    @InjectView(R.id.llbcv)
    LinearLayout llbcv;
    private View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.activity_17_fragment_bar, null);
        ButterKnife.inject(this, view);
        // The parent sets these arguments before it adds this fragment. A null bean leaves llbcv
        // empty.
        Edu_SurveyBean edu = (Edu_SurveyBean) getArguments().getSerializable("childedu");
        if(edu!=null) {
            Edu_SurveyBean.DataBean.OffclassBean offclass = edu.getData().getOffclass();
            offclass.getTotal();
            List<Edu_SurveyBean.DataBean.OffclassBean.DetailBean> detail = offclass.getDetail();
            setView(detail);
        }
        return view;
    }

    private void setView(List<Edu_SurveyBean.DataBean.OffclassBean.DetailBean> detail) {
        // my_bigest tracks the largest value and starts at 0, so negative values never raise it.
        Double  my_bigest=0.0;//最大值
        ArrayList<String> clumNmae=new ArrayList<>();//校区的名字
        ArrayList<Double> values=new ArrayList<Double>();//各校区的值
        int max=0;
        int min=0;
        int steps=0;
        for(int i=0;i<detail.size();i++){
            Edu_SurveyBean.DataBean.OffclassBean.DetailBean detailBean = detail.get(i);
            String campus = detailBean.getCampus();
            clumNmae.add(campus);
            //获取校区对应的值
            String num = detailBean.getNum();
            // num must parse as a number. parseDouble throws NumberFormatException on other text
            // and NullPointerException on null.
            double my_num=Double.parseDouble(num);
            values.add(my_num);
            //判断最大值
            if(my_num>my_bigest){
                my_bigest=(my_num);
            }
        }
        List<String> chartLabels = new LinkedList<String>(clumNmae);// X轴的标注
        List<BarData> chartData = new LinkedList<BarData>();
        List<Double> dataSeries1 = new LinkedList<Double>(values);
        // A single series with an empty name and a fixed colour, holding the values in campus
        // order to match the labels.
        BarData BarData1 = new BarData("",dataSeries1 , Color.rgb(255, 119, 0));
        chartData.add(BarData1);
        my_bigest.intValue();
        // The peak is raised to at least 5, so an empty list or small values still get a nonzero
        // range.
        if(my_bigest<5){
            my_bigest=5.0;
        }
        // steps is a quarter of the peak, rounded up, and the axis spans five steps, which keeps
        // the top above the peak. Example: a peak of 13 gives steps ceil(3.25)=4 and max 20. A
        // peak of 3 is raised to 5, giving steps 2 and max 10.
        double v = Math.ceil(my_bigest / 4);
        steps=(int)v;
        max = steps*5;
        min = 0;// 最小刻度（最小的值）。
        StackBarChart04View chart = new StackBarChart04View(getContext(),chartLabels,chartData,max,min,steps);
        // The chart's params are read after addView, once it is a child of llbcv, and set to match
        // the parent so the chart fills the container.
        llbcv.addView(chart);
        LinearLayout.LayoutParams para;
        para = (LinearLayout.LayoutParams) chart.getLayoutParams();
        para.width = LinearLayout.LayoutParams.MATCH_PARENT;
        para.height = LinearLayout.LayoutParams.MATCH_PARENT;
        chart.setLayoutParams(para);
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }
}
