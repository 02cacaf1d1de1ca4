/*
 * Draws a bar chart of per-campus counts from the onclass detail list of the Edu_SurveyBean passed
 * under "childedu". onCreateView inflates the layout, binds llBcv, and passes the detail list to
 * setView. setView collects one label and one value per entry and derives the axis range from the
 * largest value. It then adds a StackBarChart04View that fills llBcv.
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

import java.util.LinkedList;
import java.util.List;

import org.xclcharts.chart.BarData;

public class EduStartClass_Fragment_bar extends Fragment {

    private View view;

    @InjectView(R.id.ll_bcv)
    LinearLayout llBcv;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.activity_16_fragment_bar,null);
        // llBcv must be bound before setView runs, because setView adds the chart to it.
        ButterKnife.inject(this,view);
        Bundle bundle = getArguments();
        Edu_SurveyBean edu = (Edu_SurveyBean) bundle.getSerializable("childedu");
        if (edu!=null) {
            Edu_SurveyBean.DataBean data = edu.getData();
            Edu_SurveyBean.DataBean.OnclassBean onclass = data.getOnclass();
            onclass.getTotal();
            List<Edu_SurveyBean.DataBean.OnclassBean.DetailBean> detail = onclass.getDetail();
            setView(detail);
        }
        return view;
    }



    private void setView(List<Edu_SurveyBean.DataBean.OnclassBean.DetailBean> detail ) {
        List<String> chartLabels = new LinkedList<String>();
        List<BarData> BarDataSet = new LinkedList<BarData>();
        List<Double> dataSeries= new LinkedList<Double>();
        double max=0;
        int min=0;

        int steps;

        int anInt=5;

        // With an empty list the chart is still built, with no labels, an empty series and the
        // axis sized from the floor of 5.
        if(detail.size()>0) {
            for (int x = 0; x <detail.size() ; x++) {
                Edu_SurveyBean.DataBean.OnclassBean.DetailBean detailBean =  detail.get(x);

                String sum = detailBean.getNum();
                // num must parse as a number or Double.parseDouble throws; the same text is parsed
                // again below for the series value.
                double i = Double.parseDouble(sum);
                //存入最大值
                if(i>max){
                    max=i;
                }
                //横坐标的名称
                chartLabels.add(detailBean.getCampus());



                //单独的一个数据
                String num = detailBean.getNum();
                dataSeries.add(Double.parseDouble(num));
            }
        }

        // A single series with an empty title, so every campus bar has the same color.
        BarDataSet.add(new BarData("", dataSeries,Color.rgb(255,
                119, 0)));

        // The floor of 5 keeps the axis from collapsing when all values are small or zero.
        if (max<anInt){
            max=anInt;
        }
        // The axis has 5 steps of ceil(max/4), leaving headroom above the tallest bar: max 12
        // gives steps 3 and maxs 15, and max 2 is raised to 5, giving steps 2 and maxs 10.
        double ceil = Math.ceil(max/4);
        steps=(int)ceil;

        int maxs=steps*5;

        StackBarChart04View bcv_bcv = new StackBarChart04View(getContext(), chartLabels, BarDataSet, maxs,  min,  steps);
        llBcv.addView(bcv_bcv);
        // Valid only after addView, which gave the chart default LinearLayout.LayoutParams; they
        // are widened here to fill llBcv.
        LinearLayout.LayoutParams para = (LinearLayout.LayoutParams) bcv_bcv.getLayoutParams();
        para.width = LinearLayout.LayoutParams.MATCH_PARENT;
        para.height = LinearLayout.LayoutParams.MATCH_PARENT;
        bcv_bcv.setLayoutParams(para);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

}
