/*
 * Draws a one-series bar chart of the campus entries in the Today_ConsultationBean passed in the
 * fragment arguments under "tc". onCreateView inflates the layout and caches the ll_bcv container.
 * It then passes the campus list to setView. setView builds a label and a parsed value per entry,
 * derives the axis top and step, and adds a StackBarChart03View sized to fill the container.
 * Without "tc", the layout is shown empty.
 */
package com.telteren.schoolmasterSide.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.telteren.schoolmasterSide.R;
import com.telteren.schoolmasterSide.entry.Today_ConsultationBean;
import com.telteren.schoolmasterSide.view.StackBarChart03View;

import java.util.LinkedList;
import java.util.List;

import org.xclcharts.chart.BarData;

public class TodayConsult_Campus extends Fragment {


    private LinearLayout ll_bcv;
    private static final String TAG="TodayConsult_Campus";
    private View view;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.activity_08_fragment, null);
        ll_bcv = (LinearLayout) view.findViewById(R.id.ll_bcv);
        Bundle arguments = getArguments();

        // A missing "tc" entry gives null here, which skips chart creation.
        Today_ConsultationBean tc = (Today_ConsultationBean) arguments.getSerializable("tc");

        if (tc != null) {
            Today_ConsultationBean.DataBean data = tc.getData();
            List<Today_ConsultationBean.DataBean.CampusBean> campusBean = data.getCampus();
            setView(campusBean);
        }

        return view;
    }

    private void setView(List<Today_ConsultationBean.DataBean.CampusBean> campusBean) {
        //图所需对象
        List<String> chartLabels= new LinkedList<>();
        List<BarData> BarDataSet= new LinkedList<>();

        List<Double> dataSeries= new LinkedList<>();
        double max=0;
        //填充数据
        if (campusBean.size() > 0) {
            for (int x = 0; x<campusBean.size(); x++) {
                Today_ConsultationBean.DataBean.CampusBean cp = campusBean.get(x);
                String sum = cp.getNum();
                double i = Double.parseDouble(sum);
                if (i>max){
                    max=i;
                }
                chartLabels.add(cp.getCampus());
                String num = cp.getNum();
                dataSeries.add(Double.parseDouble(num));
            }
        }



        BarData BarDataSet1 = new BarData("", dataSeries, Color.rgb(34, 198, 191));
        BarDataSet.add(BarDataSet1);

        //处理数据
        if (max<5){
            max=5;
        }
        // The top is always five steps and lies above the largest value: a maximum of 8 gives step
        // ceil(2)=2 and top 10.
        double v = Math.ceil(max / 4);
        double v1 = v * 5;
        int y = (int) v1;
        int b=(int) v;
        //设置图表
        StackBarChart03View bcv_bcv = new StackBarChart03View(getContext(),chartLabels,BarDataSet,y,0,b);


        ll_bcv.addView(bcv_bcv);
        LinearLayout.LayoutParams para;
        // This relies on addView having just given the chart LinearLayout's default parameters, so
        // the two calls cannot swap order.
        para = (LinearLayout.LayoutParams) bcv_bcv.getLayoutParams();
        para.width =LinearLayout.LayoutParams.MATCH_PARENT;
        para.height = LinearLayout.LayoutParams.MATCH_PARENT;
        bcv_bcv.setLayoutParams(para);
    }


}
