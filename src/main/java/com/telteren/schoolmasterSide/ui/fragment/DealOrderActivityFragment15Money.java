/*
 * Shows order-income statistics for one bean from the arguments, with the same flow as the count
 * fragment but reading the income part of the bean and the key "money". After inflating and
 * binding, SetHuan draws the activity and course shares of total income into rl_bar. setZheXian
 * then draws the per-date income list as an area chart into rl_line. Both helpers need view to be
 * inflated before they run.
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
 * Info:.订单收入总计
 * */

public class DealOrderActivityFragment15Money extends Fragment{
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
     * Whole-number part of total income given to StatisticsView, or 1 when the total is zero.
     */
    private int anInt;
    private String activity;
    private String course;
    private String[] type;
    private String[] dan;
    private float[] items;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.dealorder_count_money15, null);
        ButterKnife.inject(this,view);
        Bundle arguments = getArguments();
        // The arguments bundle must exist. The income bean is read under "money", and when it is
        // absent the layout is returned with no charts added.
        OrderActivityBean count= (OrderActivityBean) arguments.getSerializable("money");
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
        OrderActivityBean.DataBean.IncomeBean count = data.getIncome();
        String course = count.getCourse();
        String activity = count.getActivity();
        String total = count.getTotal();
        // The cast to int drops the fraction, so "99.5" becomes 99. Amounts are parsed again as
        // float below, so a non-numeric amount throws NumberFormatException.
        anInt = (int) Double.parseDouble(total);
        type = new String[]{"活动", "课程"};
        dan = new String[]{activity, course};
        float v = Float.parseFloat(total);
        float v1=Float.parseFloat(activity);
        float v2=Float.parseFloat(course);


        // Example: total 200, activity 50 and course 150 give shares {25, 75}, and the raw strings
        // stay as the labels.
        if(v!=0) {
            dan = new String[]{activity, course};
            items = new float[]{(v1 / v) * 100, (v2 / v) * 100};
        }
        // A zero total would make both shares NaN, so an even split with "0" labels and a count of
        // 1 is drawn instead.
        if(v==0){
            items = new float[]{50,50};
            dan = new String[]{"0", "0"};
            anInt=(int)1;
        }
        // Passes 3 in the slot where the count fragment passes 2.
        StatisticsView mView = new StatisticsView(getContext(), items, anInt,type,dan, 3,v);
        LinearLayout ll_bcv = (LinearLayout)view.findViewById(R.id.rl_bar);//获取布局
        ll_bcv.addView(mView);//往LinearLayout里面动态添加自定义的View
        // This cast relies on addView having assigned LinearLayout parameters to the chart. Both
        // dimensions are then set to fill rl_bar.
        LinearLayout.LayoutParams para = (LinearLayout.LayoutParams) mView.getLayoutParams();
        para.width = LinearLayout.LayoutParams.MATCH_PARENT;//宽高填满父布局
        para.height = LinearLayout.LayoutParams.MATCH_PARENT;
        mView.setLayoutParams(para);
    }
    private void setZheXian(OrderActivityBean num) {

        OrderActivityBean.DataBean data = num.getData();
        List<String> date_list = data.getCdate_list();
        OrderActivityBean.DataBean.IncomeBean orderacbean = data.getIncome();
        List<String> activity_list1 = orderacbean.getList();
        double max=0;
        List<Double> activity_list=new ArrayList<>();
        // Parses every amount once, keeping the running maximum for the axis and the values for
        // the series. A non-numeric entry throws NumberFormatException and stops the chart.
        for (int i=0;i<activity_list1.size();i++){
            String s = activity_list1.get(i);
            double v = Double.parseDouble(s);
            if(v>max){
                max=v;
            }
            activity_list.add(v);
        }
        if(max<5){
            max=5;
        }
        // The step is a quarter of the peak, rounded up, and the axis top is five steps, so a peak
        // of 1234.5 gives step 309 and top 1545. The floor of 5 above yields step 2 and top 10 for
        // small or zero income.
        double ceil = Math.ceil(max / 4);
        int step = (int)ceil;
        int max2 = step*5;
        int min=0;
        LinkedList<AreaData> mDataset  = new LinkedList<AreaData>();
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
        // Drops the injected references once the fragment's view is gone.
        ButterKnife.reset(this);
    }
}
