/*
 * Draws one area chart from an OperateBean passed in the fragment arguments under key "15".
 * onCreateView inflates the layout and binds liAll, and when the bean is present it hands it to
 * setView. setView parses the string values and derives a y-axis ceiling and step from their
 * largest magnitude. It then styles a single AreaData series and adds an AreaChart02View that
 * fills li_all. onDestroyView releases the bound view through ButterKnife.reset.
 */
package com.telteren.schoolmasterSide.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.telteren.schoolmasterSide.R;
import com.telteren.schoolmasterSide.entry.OperateBean;
import com.telteren.schoolmasterSide.view.AreaChart02View;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.xclcharts.chart.AreaData;
import org.xclcharts.renderer.XEnum;

public class OperateFragment15 extends Fragment {
    private static final String TAG = "OperateFragment15";
    @InjectView(R.id.li_all)
    LinearLayout liAll;
    /**
     * Axis ceiling and step that setView computes and passes to the chart; both stay 0 until
     * setView runs.
     */
    private int maxs;
    private int steps;
    private View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view=inflater.inflate(R.layout.operate_fragment15,null);
        ButterKnife.inject(this,view);
        // Needs an arguments bundle. If no bean is stored under "15", li_all is left empty and no
        // chart is drawn.
        OperateBean ob = (OperateBean) getArguments().getSerializable("15");
        if(ob!=null)
        setView(ob);

        return view;
    }

    private void setView(OperateBean ob) {
        double max=0.0;
        double min=0.0;

        OperateBean.DataBean data = ob.getData();
        List<String> list = data.getList();

        ArrayList<Double> doubles = new ArrayList<>();
        // Every string must parse as a double, or Double.parseDouble throws. max starts at 0, so
        // it stays 0 when every value is negative.
        for(int x=0;x<list.size();x++){
            String s = list.get(x);

            double v = Double.parseDouble(s);
            doubles.add(v);
            if (v>max) max=v;
        }

        for(int x=0;x<list.size();x++){
            String s = list.get(x);
            double v= Double.parseDouble(s);
            if(v<min)   min =v;
        }

        double absmin=Math.abs(min);
        double absmax=Math.abs(max);

        // The scale follows the larger magnitude. For values 3, -12, 7, max is 7 and min is -12,
        // so max becomes 12.
        if(absmax<absmin) max=absmin;

        List<String> cdate_list1 = data.getCdate_list();

        max=max<5?5:max;

        // Four steps cover max, and the ceiling adds a fifth step. Max 12 gives step 3 and ceiling
        // 15. An empty or small series is lifted to 5, which gives step ceil(1.25)=2 and ceiling
        // 10.
        int step = (int) Math.ceil(max/4);
        steps= step;
        int maxi= step*5;
        maxs=maxi;

        LinkedList<AreaData> mDataset = new LinkedList<>();

        LinkedList<String> mLabels = new LinkedList<>(cdate_list1);

        List<Double> dataSeries1 = new LinkedList<>(doubles);

        AreaData line1 = new AreaData("活动", dataSeries1, Color.rgb(255, 127, 0), Color.rgb(255, 234, 213));
        Log.e(TAG, "setView: "+dataSeries1.size() );
        line1.getDotLabelPaint().setColor ( Color.rgb(136, 135, 134));
        line1.setLabelVisible(true);
        line1.getLabelOptions().setLabelBoxStyle(XEnum.LabelBoxStyle.TEXT);//理论上是按这个模式进行显示的
        line1.getLabelOptions().getBox().getBackgroundPaint().setColor(Color.rgb(255, 255, 255));

        line1.getLinePaint().setStrokeWidth(3);

        mDataset.add(line1);

        // The int cast truncates min toward zero, so -12.5 is passed as -12.
        AreaChart02View bcv_bcv = new AreaChart02View(getContext(), mLabels, mDataset,maxs,steps, (int) min);
        LinearLayout ll_bcv = (LinearLayout) view.findViewById(R.id.li_all);
        ll_bcv.addView(bcv_bcv);
        LinearLayout.LayoutParams para;
        // Layout params exist only after addView, which gives the chart LinearLayout params, so
        // the cast holds. A value of -1 is MATCH_PARENT, so the chart fills li_all in both
        // directions.
        para = (LinearLayout.LayoutParams) bcv_bcv.getLayoutParams();
        para.width=-1;
        para.height=-1;
        bcv_bcv.setLayoutParams(para);
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }
}
