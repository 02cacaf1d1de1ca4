/*
 * Draws an area chart of the SevenBean entries in the Today_ConsultationBean passed in the
 * fragment arguments under "tc". onCreateView stores the bean's data and seven list in fields and
 * passes the list to setView. setView maps each entry's date to an x label and its num, parsed as
 * a double, to a point. It derives the axis top and step from the largest value and styles the
 * series with an orange line, light fill, visible grey labels on white text boxes and a 3-pixel
 * stroke. It then adds an AreaChart04View that fills ll_bcv.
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
import com.telteren.schoolmasterSide.view.AreaChart04View;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.xclcharts.chart.AreaData;
import org.xclcharts.renderer.XEnum;

public class TodayConsult_SevenDay extends Fragment {
    private View view;
    private Today_ConsultationBean.DataBean data;
    private ArrayList<Today_ConsultationBean.DataBean.SevenBean> seven;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.activity_07_fragment, null);
        Bundle arguments = getArguments();
        // Without a "tc" entry this is null, the fields stay unset and no chart is added.
        Today_ConsultationBean tc = (Today_ConsultationBean) arguments.getSerializable("tc");
        if (tc != null) {
            data = tc.getData();
            seven = data.getSeven();

            setView(seven);
        }
        return view;
    }

    private void setView(ArrayList<Today_ConsultationBean.DataBean.SevenBean> seven) {
        ArrayList<String> Line = new ArrayList<>();
        for (int x = 0; x < seven.size(); x++) {
            String data = seven.get(x).getDate();
            Line.add(data);
        }

        ArrayList<Double> doubles = new ArrayList<>();
        double maxdouble=0;
        // A num that is not a decimal number makes parseDouble throw NumberFormatException; the
        // maximum starts at 0, so values at or below 0 leave it there.
        for (int x = 0; x < seven.size(); x++) {
            String num = seven.get(x).getNum();
            double v = Double.parseDouble(num);
            if (v>maxdouble){
                maxdouble=v;
            }
            doubles.add(v);

        }


        //展示数据对象
        LinkedList<AreaData> mDataset = new LinkedList<AreaData>();
        LinkedList<String> mLabels=new LinkedList(Line);
        List<Double> dataSeries1 = new LinkedList(doubles);

        // Flooring at 5 keeps a non-zero scale for empty or all-zero data: the step becomes
        // ceil(1.25)=2 and the top 10.
        if (maxdouble<5){
            maxdouble=5;
        }
        // The top is always five steps above zero and exceeds the largest value: a maximum of 13
        // gives step ceil(3.25)=4 and top 20.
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


        // The container comes from the view saved in onCreateView, so setView depends on the
        // inflate having run first.
        LinearLayout ll_bcv = (LinearLayout) view.findViewById(R.id.ll_bcv);
        ll_bcv.addView(bcv_bcv);
        LinearLayout.LayoutParams para;
        // The cast only works after addView, where LinearLayout assigns the chart its default
        // LinearLayout.LayoutParams.
        para = (LinearLayout.LayoutParams) bcv_bcv.getLayoutParams();
        para.width = LinearLayout.LayoutParams.MATCH_PARENT;
        para.height = LinearLayout.LayoutParams.MATCH_PARENT;

        bcv_bcv.setLayoutParams(para);


    }
}
