/*
 * Draws an area chart of the SevenBean entries in the Today_ClassBean passed in the fragment
 * arguments under "tc". Each entry's date becomes an x label and its num, parsed as a double,
 * becomes a point. The largest value is used to derive the axis top and step, which are passed to
 * AreaChart04View. The series is drawn as an orange line with a light fill, grey point labels in
 * plain text boxes on white, and a 3-pixel stroke. The chart is then added to fill the ll_bcv
 * container.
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
import com.telteren.schoolmasterSide.view.AreaChart04View;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.xclcharts.chart.AreaData;
import org.xclcharts.renderer.XEnum;

public class Toady_TheClass_SevenDaysFragment extends Fragment {

    private View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.activity10_sevenfragment, null);
         Bundle arguments = getArguments();
        // If "tc" is missing, this is null and the inflated layout is returned without a chart.
        Today_ClassBean tc = (Today_ClassBean) arguments.getSerializable("tc");

        if (tc!=null){
            Today_ClassBean.DataBean data = tc.getData();
            ArrayList<Today_ClassBean.DataBean.SevenBean> seven = data.getSeven();

            setView(seven);
        }

        return view;
    }

    private void setView(ArrayList<Today_ClassBean.DataBean.SevenBean> seven) {
        ArrayList<String> Line = new ArrayList<>();
        // Labels and values come from two passes over the same list, so index x in Line and in
        // doubles always refers to the same entry.
        for (int x = 0; x < seven.size(); x++) {
            String data = seven.get(x).getDate();
            Line.add(data);
        }

        ArrayList<Double> doubles = new ArrayList<>();
        double maxdouble=0;
        for (int x = 0; x < seven.size(); x++) {
            String num = seven.get(x).getNum();
            // A num that is not a decimal number makes parseDouble throw NumberFormatException;
            // since the maximum starts at 0, negative values never raise it.
            double v = Double.parseDouble(num);
            if (v>maxdouble){
                maxdouble=v;
            }
            doubles.add(v);

        }
        //展示数据对象
        LinkedList<AreaData> mDataset = new LinkedList<AreaData>();
        // The chart receives LinkedList copies of the label and value lists.
        LinkedList<String> mLabels=new LinkedList(Line);
        List<Double> dataSeries1 = new LinkedList(doubles);

        // The maximum is floored at 5, so all-zero or empty data gives step 2 and axis top 10; max 9
        // gives step 3 and top 15.
        if (maxdouble < 5) {
            maxdouble = 5;
        }
        double maxs1 = Math.ceil(maxdouble / 4);
        double maxx = maxs1 * 5;
        int max = (int) maxx;
        int min=0;

        AreaData line1 = new AreaData("", dataSeries1, Color.rgb(255, 127, 0), Color.rgb(255, 234, 213));
        line1.getDotLabelPaint().setColor(Color.rgb(136,135,134));
        line1.setLabelVisible(true);
        line1.getLabelOptions().setLabelBoxStyle(XEnum.LabelBoxStyle.TEXT);
        line1.getLabelOptions().getBox().getBackgroundPaint().setColor(Color.rgb(255,255,255));
        line1.getLinePaint().setStrokeWidth(3.0f);
        mDataset.add(line1);


        AreaChart04View bcv_bcv = new AreaChart04View(getContext(),mLabels,mDataset,max,(int)maxs1,min);
       // The container is looked up here through the view stored by onCreateView, so setView must
       // only run after the inflate.
       LinearLayout ll_bcv = (LinearLayout) view.findViewById(R.id.ll_bcv);
        ll_bcv.addView(bcv_bcv);
        LinearLayout.LayoutParams para;
        // The cast works only after addView, where LinearLayout gives the new child its default
        // LinearLayout.LayoutParams.
        para = (LinearLayout.LayoutParams) bcv_bcv.getLayoutParams();
        para.width = LinearLayout.LayoutParams.MATCH_PARENT;
        para.height = LinearLayout.LayoutParams.MATCH_PARENT;

        bcv_bcv.setLayoutParams(para);


    }
}
