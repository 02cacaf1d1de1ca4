/*
 * Draws a one-series bar chart of the campus entries in the Today_ClassBean passed in the fragment
 * arguments under "tc". onCreateView inflates the layout and finds the ll_bcv container. It then
 * hands the campus list to setView. setView turns each entry into a label and a value, derives the
 * axis top and step, and adds a StackBarChart03View that fills the container. Without "tc", only
 * the bare layout is returned.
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
import com.telteren.schoolmasterSide.entry.Today_ClassBean;
import com.telteren.schoolmasterSide.view.StackBarChart03View;

import java.util.LinkedList;
import java.util.List;

import org.xclcharts.chart.BarData;

public class Toady_TheClass_CampusFragment extends Fragment {

    private LinearLayout ll_bcv;
    private View view;
    private List<Today_ClassBean.DataBean.CampusBean> campus;
    private static final String TAG="Toady_TheClass_CampusFragment";
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
         view = inflater.inflate(R.layout.activity10_campusfragment, null);
        ll_bcv = (LinearLayout) view.findViewById(R.id.ll_bcv);
        Bundle arguments = getArguments();
        // If the arguments hold no "tc" entry, this is null and no chart is built.
        Today_ClassBean tc = (Today_ClassBean) arguments.getSerializable("tc");
        if (tc!=null){
            Today_ClassBean.DataBean data = tc.getData();
             campus = data.getCampus();
            setView(campus);
        }

        return view;
    }

    private void setView(List<Today_ClassBean.DataBean.CampusBean> campus) {
        //图所需对象
        List<String> chartLabels= new LinkedList<>();
        List<BarData> BarDataSet= new LinkedList<>();

        List<Double> dataSeries= new LinkedList<>();
        double max=0;
        //填充数据
        if (campus.size() > 0) {
            for (int x = 0; x<campus.size(); x++) {
                Today_ClassBean.DataBean.CampusBean cp = campus.get(x);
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
        // The top is always five steps, and since the step is at least a quarter of the maximum,
        // the top lies above the tallest bar: a maximum of 17 gives step ceil(4.25)=5 and top 25.
        double v = Math.ceil(max / 4);
        double v1 = v * 5;
        int y = (int) v1;
        int b=(int) v;
        //设置图表
        StackBarChart03View bcv_bcv = new StackBarChart03View(getContext(),chartLabels,BarDataSet,y,0,b);


        ll_bcv.addView(bcv_bcv);
        LinearLayout.LayoutParams para;
        // addView must run first, because LinearLayout gives a child without parameters its
        // default LinearLayout.LayoutParams there; this cast and the MATCH_PARENT sizing rely on
        // that.
        para = (LinearLayout.LayoutParams) bcv_bcv.getLayoutParams();
        para.width =LinearLayout.LayoutParams.MATCH_PARENT;
        para.height = LinearLayout.LayoutParams.MATCH_PARENT;
        bcv_bcv.setLayoutParams(para);
    }

}
