/*
 * Renders an area chart for the OperateBean stored under argument key "7". onCreateView inflates
 * the layout, binds liAll, and passes a non-null bean to setView. setView parses the values, picks
 * a y-axis ceiling and step from their largest magnitude, and styles one AreaData series. It adds
 * an AreaChart01View to li_all, sized to match its parent. Unlike its siblings, it keeps the scale
 * in locals only, and ButterKnife.reset frees the bound view in onDestroyView.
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
import com.telteren.schoolmasterSide.view.AreaChart01View;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.xclcharts.chart.AreaData;
import org.xclcharts.renderer.XEnum;

public class OperateFragment7 extends Fragment {
    private static final String TAG = "OperateFragment7";
    @InjectView(R.id.li_all)
    LinearLayout liAll;
    private View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view=inflater.inflate(R.layout.operate_fragment7,null);
        ButterKnife.inject(this,view);
        // Requires an arguments bundle. A missing bean under "7" means nothing is drawn.
        OperateBean ob = (OperateBean) getArguments().getSerializable("7");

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
        // Values arrive as strings and must each parse as a double. max begins at 0, so
        // negative-only data keep it at 0.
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

        // The larger of |max| and |min| sets the scale. Values 2 and -9 make max 9.
        if(absmax<absmin) max=absmin;

        List<String> cdate_list1 = data.getCdate_list();

        max=max<5?5:max;
        // Max 9 gives step ceil(2.25)=3 and ceiling 15. A max under 5, as with an empty list,
        // becomes 5, giving step 2 and ceiling 10.
        int step = (int) Math.ceil(max/4);
        int maxi= step*5;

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

        // The lowest value is passed as an int truncated toward zero; for example, -3.6 becomes
        // -3.
        AreaChart01View bcv_bcv = new AreaChart01View(getContext(), mLabels, mDataset,maxi,step, (int) min);
        LinearLayout ll_bcv = (LinearLayout) view.findViewById(R.id.li_all);
        ll_bcv.addView(bcv_bcv);
        LinearLayout.LayoutParams para;
        // getLayoutParams returns the LinearLayout params set by addView, so it must come after
        // that call. A value of -1 is MATCH_PARENT.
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
