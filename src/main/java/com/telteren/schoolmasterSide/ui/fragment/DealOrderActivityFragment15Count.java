/*
 * Shows order-count statistics for one bean passed in through the arguments: onCreateView inflates
 * the layout, binds the view fields, then setviews draws two charts into it. SetHuan turns the
 * activity and course counts into percentage shares for a StatisticsView placed in rl_bar.
 * setZheXian turns the per-date list into a single-series area chart placed in rl_line. Both read
 * only the bean, so they can run in either order, but both need view to be inflated first.
 */
package com.telteren.schoolmasterSide.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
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
import com.telteren.schoolmasterSide.view.AreaChart02View;
import com.telteren.schoolmasterSide.view.StatisticsView;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.xclcharts.chart.AreaData;
import org.xclcharts.renderer.XEnum;

/**
 * Info:成交订单数量的Fragment
 */

public class DealOrderActivityFragment15Count extends Fragment{
    private View view;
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

    private String total;
    /**
     * Integer part of the total count handed to StatisticsView, or 1 when the total is zero.
     */
    private int anInt;
    private String activity;
    private String course;
    private StatisticsView mView;
    private String[] type;
    private String[] dan;
    /**
     * Percentage shares of activity and course, in that order, matching type and dan.
     */
    private float[] items;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.dealorder_count_num15, null);
        ButterKnife.inject(this,view);
        Bundle arguments = getArguments();
        // Expects arguments with the bean under the key "count". A fragment created without
        // arguments throws a NullPointerException here, while a missing key just leaves both
        // charts undrawn.
        OrderActivityBean count= (OrderActivityBean) arguments.getSerializable("count");
        if(count!=null){
            setviews(count);
        }
        return view;
    }
    private void setviews(OrderActivityBean orderActivityBean) {
        if(orderActivityBean!=null){
            SetHuan(orderActivityBean);
            setZheXian(orderActivityBean);
        }
    }

    private void SetHuan(OrderActivityBean orderActivityBean) {
        OrderActivityBean.DataBean data = orderActivityBean.getData();
        OrderActivityBean.DataBean.CountBean count = data.getCount();
        String course = count.getCourse();
        String activity = count.getActivity();
        String total = count.getTotal();
        // Truncates rather than rounds, so a total of "12.8" gives 12. Any non-numeric string
        // throws NumberFormatException here or in the three parses below.
        anInt = (int) Double.parseDouble(total);
        type = new String[]{"活动", "课程"};
        float v = Float.parseFloat(total);
        float v1=Float.parseFloat(activity);
        float v2=Float.parseFloat(course);

        // Example: total 10, activity 4 and course 6 give items {40, 60} and labels {"4", "6"}.
        if(v!=0) {
            dan = new String[]{activity, course};
            items = new float[]{(v1 / v) * 100, (v2 / v) * 100};
        }
        // With a zero total the division above would give NaN, so the shares are split evenly at
        // 50/50 with "0" labels and the count set to 1.
        if(v==0){
            items = new float[]{50,50};
            dan = new String[]{"0", "0"};
            anInt=(int)1;
        }
        // The 2 is passed in the slot where the money fragment passes 3, and v goes in as the raw
        // float total.
        StatisticsView mView   = new StatisticsView(getContext(), items, anInt,type,dan, 2,v);
        LinearLayout ll_bcv = (LinearLayout)view.findViewById(R.id.rl_bar);//获取布局
        ll_bcv.addView(mView);//往LinearLayout里面动态添加自定义的View
        // addView gave the chart default LinearLayout parameters, which is why this cast works.
        // The size is then stretched to fill rl_bar.
        LinearLayout.LayoutParams para = (LinearLayout.LayoutParams) mView.getLayoutParams();
        para.width = LinearLayout.LayoutParams.MATCH_PARENT;//宽高填满父布局
        para.height = LinearLayout.LayoutParams.MATCH_PARENT;
        mView.setLayoutParams(para);
    }
    private void setZheXian(OrderActivityBean num) {

        OrderActivityBean.DataBean data = num.getData();
        List<String> date_list = data.getCdate_list();
        OrderActivityBean.DataBean.CountBean orderacbean = data.getCount();
        List<String> activity_list1 = orderacbean.getList();
        double max=0;
        List<Double> activity_list=new ArrayList<>();
        for (int i=0;i<activity_list1.size();i++){
            String s = activity_list1.get(i);
            double v = Double.parseDouble(s);
            if(v>max){
                max=v;
            }
            activity_list.add(v);
        }
        // The axis top is five steps, each a quarter of the largest value rounded up, so a maximum
        // of 17 gives step 5 and a top of 25, leaving headroom above the peak. Raising smaller
        // maxima to 5 keeps the step at least 2, so an all-zero list gets a 0 to 10 axis.
        if(max<5){
            max=5;
        }
        double ceil = Math.ceil(max / 4);
        int step = (int)ceil;
        int max2 = step*5;
        int min=0;

        LinkedList<AreaData> mDataset  = new LinkedList<AreaData>();
        // The date labels and the value series come from separate lists and are not checked for
        // equal length.
        LinkedList<String> mLabels = new LinkedList<String>(date_list);
        List<Double> dataSeries1 = new LinkedList(activity_list);
        AreaData line1 =new AreaData("",dataSeries1, Color.rgb(255, 127, 0),Color.rgb(255, 234, 213));
        line1.getDotLabelPaint().setColor(Color.rgb(136, 135, 134));
        line1.setLabelVisible(true);
        line1.getLabelOptions().setLabelBoxStyle(XEnum.LabelBoxStyle.TEXT);
        line1.getLabelOptions().getBox().getBackgroundPaint().setColor(Color.rgb(255,255,255));
        line1.getLinePaint().setStrokeWidth(3);
        mDataset.add(line1);
        AreaChart02View   bcv_bcv = new AreaChart02View(getContext(),    //自定义的面积图
                mLabels,mDataset,max2,step,min);
        LinearLayout ll_bcv = (LinearLayout)view.findViewById(R.id.rl_line);//获取布局
        ll_bcv.addView(bcv_bcv);//往LinearLayout里面动态添加自定义的View
        LinearLayout.LayoutParams para = (LinearLayout.LayoutParams) bcv_bcv.getLayoutParams();
        para.width = LinearLayout.LayoutParams.MATCH_PARENT;//宽高填满父布局
        para.height = LinearLayout.LayoutParams.MATCH_PARENT;
        bcv_bcv.setLayoutParams(para);
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields so they do not outlive the destroyed view.
        ButterKnife.reset(this);
    }
}
