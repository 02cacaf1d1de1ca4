/*
 * Shows income statistics from an OrderActivityBean passed under the argument key "money". It
 * draws a StatisticsView splitting the income total between activity and course, and an area chart
 * of the per-date income list. onCreateView inflates the layout, binds views, then setviews calls
 * SetHuan and then setZheXian. Each adds its chart to a LinearLayout looked up in the inflated
 * view. It mirrors the count fragment but reads the income part of the bean and passes 3 rather
 * than 2 to StatisticsView.
 */
package com.telteren.schoolmasterSide.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.telteren.schoolmasterSide.R;
import com.telteren.schoolmasterSide.entry.OrderActivityBean;
import com.telteren.schoolmasterSide.view.AreaChart01View;
import com.telteren.schoolmasterSide.view.StatisticsView;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.xclcharts.chart.AreaData;
import org.xclcharts.renderer.XEnum;

public class DealOrderActivityFragment0Money extends Fragment {
    @InjectView(R.id.rl_bar)
    LinearLayout rlBar;
    @InjectView(R.id.tv_order)
    TextView tvOrder;
    @InjectView(R.id.im_huodong)
    ImageView imHuodong;
    @InjectView(R.id.te_number)
    TextView teNumber;
    @InjectView(R.id.rel)
    RelativeLayout rel;
    @InjectView(R.id.rl_line)
    LinearLayout rlLine;
    @InjectView(R.id.linechat)
    RelativeLayout linechat;
    private View view;
    /**
     * Chart inputs that SetHuan fills before building its StatisticsView.
     */
    private String[] type;
    private String[] dan;
    private String total;
    private String activity;
    private String course;
    private int pieCount;
    private float[] items;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Stored so the chart methods can look up rl_bar and rl_line in it.
        view=inflater.inflate(R.layout.dealorder_count_money0,null);
        ButterKnife.inject(this,view);
        Bundle arguments = getArguments();
        // A bean absent under "money" leaves both chart containers empty.
        OrderActivityBean count = (OrderActivityBean) arguments.getSerializable("money");
        if (count!=null){
            setviews(count);
        }
        return view;
    }
    private void setviews(OrderActivityBean count) {
        if (count!=null) {
            SetHuan(count);
            setZheXian(count);


        }
    }
    /**
     * Parses the income strings, so a non-numeric total, activity or course throws
     * NumberFormatException. pieCount is the total truncated, e.g. "99.9" gives 99.
     */
    private void SetHuan(OrderActivityBean count){
        OrderActivityBean.DataBean data = count.getData();
        OrderActivityBean.DataBean.IncomeBean income = data.getIncome();
        String course = income.getCourse();
        String activity = income.getActivity();
        String total = income.getTotal();
        double v = Double.parseDouble(total);
        pieCount= (int) v;
        type=new String[]{"活动","课程"};
        float all=Float.parseFloat(total);
        float ll=Float.parseFloat(activity);
        float fx=Float.parseFloat(course);
        // Example: total 200, activity 50, course 150 gives items {25, 75}, with dan holding "50"
        // and "150" as received.
        if (all!=0){
            dan=new String[]{activity,course};
            items=new float[]{(ll/all)*100,(fx/all)*100};
        }
        // A zero total would make each share a division by zero, so the shares become 50 each, the
        // shown values "0" and pieCount 1.
        if (all==0.0f){
            items=new float[]{50,50};
            dan=new String[]{"0","0"};
            pieCount=1;
        }
        // Built as a local, so no field keeps a reference to the chart.
        StatisticsView mView = new StatisticsView(getContext(), items, pieCount, type, dan, 3,all);
        LinearLayout ll_bcv = (LinearLayout) view.findViewById(R.id.rl_bar);
        // addView on a LinearLayout assigns LinearLayout.LayoutParams, so the cast holds. Width
        // and height are then set to fill rl_bar.
        ll_bcv.addView(mView);
        LinearLayout.LayoutParams para = (LinearLayout.LayoutParams) mView.getLayoutParams();//修改view控制的图的大小
        para.width = LinearLayout.LayoutParams.MATCH_PARENT;
        para.height = LinearLayout.LayoutParams.MATCH_PARENT;
        mView.setLayoutParams(para);
    }
    /**
     * Draws the income list as one area series against the date labels, scaling the y-axis from
     * the largest value.
     */
    private void setZheXian(OrderActivityBean count) {
        OrderActivityBean.DataBean data = count.getData();
        List<String> cdate_list = data.getCdate_list();
        //设置图表数据1
        List<String> cdate_list1 = cdate_list;
        // Largest income so far. An empty list or all-negative values leave it 0.
        double max=0;
        ArrayList<Double> activity_list = new ArrayList<>();
        List<String> list = data.getIncome().getList();
        for (int x=0;x<list.size();x++){
            String s = list.get(x);
            double v = Double.parseDouble(s);
            if (v>max){
                max=v;
            }
            activity_list.add(v);
        }
        // Sets a floor of 5 so the axis has height even when all income is zero.
        if (max<5){
            max=5;
        }
        // Peak 4001 gives step ceil(1000.25) = 1001 and axis top 5005. Peak 5 or less gives step 2
        // and top 10.
        max=Math.ceil(max/4.0);
        int step= (int) max;
        int mDefaultMax= 5*step;
        int mDefaultMin=0;
        LinkedList<AreaData> mDataset = new LinkedList<AreaData>();
        // The copy keeps the bean's date list unchanged when the extra empty label is appended.
        LinkedList<String> mLabels = new LinkedList<String>(cdate_list1);
        mLabels.add("");

        List<Double> dataSeries1=new LinkedList<Double>(activity_list);


        AreaData line1 = new AreaData("", dataSeries1, Color.rgb(255, 127, 0), Color.rgb(255,234,213));
        line1.getDotLabelPaint().setColor(Color.rgb(136,135,134));
        line1.setLabelVisible(true);
        line1.getLabelOptions().setLabelBoxStyle(XEnum.LabelBoxStyle.TEXT);
        line1.getLabelOptions().getBox().getBackgroundPaint().setColor(Color.rgb(255,255,255));
        line1.getLinePaint().setStrokeWidth(3f);
        mDataset.add(line1);

        // The area chart receives the labels, the series and the axis top, step and minimum
        // computed above.
        AreaChart01View bcv_bcv = new AreaChart01View(getContext(),mLabels,mDataset, mDefaultMax, step, mDefaultMin);
        LinearLayout ll_bcv = (LinearLayout) view.findViewById(R.id.rl_line);
        ll_bcv.addView(bcv_bcv);
        LinearLayout.LayoutParams para = (LinearLayout.LayoutParams) bcv_bcv.getLayoutParams();//修改view控制的图的大小
        para.width = LinearLayout.LayoutParams.MATCH_PARENT;
        para.height = LinearLayout.LayoutParams.MATCH_PARENT;
        bcv_bcv.setLayoutParams(para);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views through the injector's reset.
        ButterKnife.reset(this);
    }
}
