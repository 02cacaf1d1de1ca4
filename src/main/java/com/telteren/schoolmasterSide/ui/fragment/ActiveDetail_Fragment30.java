/*
 * Shows how participation splits between activities and courses. It displays the total count, a
 * proportion chart and a per-date area chart, all built from an ActiveDetailBean passed in the
 * arguments. onCreateView inflates the layout and binds the annotated fields. It then hands the
 * bean first to SetViews, which turns the totals into percentages for a StatisticsView placed in
 * rl_all. Next, setView turns the per-date string lists into two numeric series and a y-axis range
 * for an AreaChart03View placed in rl_line. Both helpers need the stored root view and the bound
 * active field, so they must run after inflate and inject.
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
import com.telteren.schoolmasterSide.entry.ActiveDetailBean;
import com.telteren.schoolmasterSide.view.AreaChart03View;
import com.telteren.schoolmasterSide.view.StatisticsView;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.xclcharts.chart.AreaData;
import org.xclcharts.renderer.XEnum;

/**
 * 活动参与详情
 */

public class ActiveDetail_Fragment30 extends Fragment{
    private View view;
    private String total;
    private String course;
    private String activity;
    private int count;
    private String[] type;
    private String[] dan;
    private float[] items;
    private StatisticsView mView;
    @InjectView(R.id.linechat)
    RelativeLayout linechat;
    @InjectView(R.id.rl_line)
    LinearLayout rlLine;
    @InjectView(R.id.rel)
    RelativeLayout rel;
    @InjectView(R.id.te_huodong)
    TextView teHuodong;
    @InjectView(R.id.im_huodong)
    ImageView imHuodong;
    @InjectView(R.id.te_kecheng)
    TextView teKecheng;
    @InjectView(R.id.im_kecheng)
    ImageView imKecheng;
    @InjectView(R.id.tv_order)
    TextView tvOrder;
    @InjectView(R.id.piechat)
    RelativeLayout piechat;
    @InjectView(R.id.rl_all)
    LinearLayout rl_all;
    @InjectView(R.id.rl)
    RelativeLayout rl;
    @InjectView(R.id.active)
    TextView active;
    @InjectView(R.id.text)
    TextView text;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.activedetail_fragment30,null);
        ButterKnife.inject(this,view);
        // The fragment must have been given an arguments bundle. If no bean is stored under key
        // "30", the bare layout is returned with no charts and no total text.
        ActiveDetailBean ad = (ActiveDetailBean) getArguments().getSerializable("30");
        if (ad != null) {
            SetViews(ad);
            setView(ad);
        }
        return view;
    }

    /**
     * total, activity and course arrive as strings. total must parse as an int and all three as
     * floats, or the parse throws. Example: total "20", activity "15", course "5" gives items {75,
     * 25} and dan {"15", "5"}.
     */
    private void SetViews(ActiveDetailBean ad) {
        ActiveDetailBean.DataBean data = ad.getData();
        total = data.getTotal();
        active.setText(total+"次");
        activity = data.getActivity();
        course = data.getCourse();
        count=Integer.parseInt(total);
        type =new String[]{"活动","课程"};
        float sum=Float.parseFloat(total);
        if(count!=0){
            dan =new String[]{activity,course};
            float t=Float.parseFloat(total);
            float a=Float.parseFloat(activity);
            float c=Float.parseFloat(course);
            items =new float[]{a/t*100,c/t*100};
        }else{
            dan =new String[]{"0","0"};
            items =new float[]{50,50};
            count=1;
        }
        mView = new StatisticsView(getContext(), items, count, type, dan,6,sum);
        LinearLayout ll_bcv = (LinearLayout) view.findViewById(R.id.rl_all);
        ll_bcv.addView(mView);
        // addView without params lets the LinearLayout attach its default
        // LinearLayout.LayoutParams, which is why this cast holds. The chart is then stretched to
        // fill the container.
        LinearLayout.LayoutParams para= (LinearLayout.LayoutParams) mView.getLayoutParams();
        para.width= ViewGroup.LayoutParams.MATCH_PARENT;
        para.height= ViewGroup.LayoutParams.MATCH_PARENT;
        mView.setLayoutParams(para);
    }

    /**
     * Each activity and course entry must parse as a double, and max tracks the largest value
     * across both series. cdate_list supplies the x labels, and the three lists' sizes are never
     * compared.
     */
    private void setView(ActiveDetailBean ad) {
        ActiveDetailBean.DataBean data = ad.getData();
        ArrayList<Double> activity_list=new ArrayList<Double>();
        ArrayList<String> cdate_list=new ArrayList<String>();
        ArrayList<Double> course_list=new ArrayList<Double>();
        double max=0;
        for (int i=0;i<data.getActivity_list().size();i++){
            String activitys = data.getActivity_list().get(i);
            double activity = Double.parseDouble(activitys);
            activity_list.add(activity);
            if(activity>max){
                max=activity;
            }
        }
        for (int i=0;i<data.getCourse_list().size();i++){
            String courses = data.getCourse_list().get(i);
            double c=Double.parseDouble(courses);
            course_list.add(c);
            if(c>max){
                max=c;
            }
        }
        for (int i=0;i<data.getCdate_list().size();i++){
            String cdatas = data.getCdate_list().get(i);
            cdate_list.add(cdatas);
        }
        // A peak of 0, or empty lists, becomes 5, so steps is 2 and the axis tops out at 10 rather
        // than collapsing.
        if(max<5){
            max=5;
        }
        // axis step is a quarter of the peak rounded up; the axis spans five steps
        double d=Math.ceil(max/4);
        int steps=(int)d;
        int maxs=steps*5;
        int min=0;

        // Activities go first in orange and courses second in teal. Both series show their point
        // values as plain text on white.
        LinkedList<AreaData> mDataset = new LinkedList<AreaData>();
        LinkedList<String> mLabels = new LinkedList(cdate_list);
        List<Double> dataSeries = new LinkedList(activity_list);
        List<Double> dataSeries2 = new LinkedList(course_list);
        AreaData line1 = new AreaData("活动", dataSeries, Color.rgb(255, 127, 0), Color.rgb(255, 234, 213));
        line1.getDotLabelPaint().setColor(Color.rgb(136, 135, 134));
        line1.setLabelVisible(true);
        line1.getLabelOptions().setLabelBoxStyle(XEnum.LabelBoxStyle.TEXT);
        line1.getLabelOptions().getBox().getBackgroundPaint().setColor(Color.rgb(255, 255, 255));
        line1.getLinePaint().setStrokeWidth(3f);
        AreaData line2 = new AreaData("课程", dataSeries2, Color.rgb(52, 198, 191), Color.rgb(234, 239, 229));
        line2.getDotLabelPaint().setColor(Color.rgb(136, 135, 134));
        line2.setLabelVisible(true);
        line2.getLabelOptions().setLabelBoxStyle(XEnum.LabelBoxStyle.TEXT);
        line2.getLabelOptions().getBox().getBackgroundPaint().setColor(Color.rgb(255, 255, 255));
        line2.getLinePaint().setStrokeWidth(3f);
        mDataset.add(line1);
        mDataset.add(line2);
        AreaChart03View bcv_bcv = new AreaChart03View(getContext(), mLabels, mDataset, maxs, steps, min);
        LinearLayout ll_bcv = (LinearLayout) view.findViewById(R.id.rl_line);
        ll_bcv.addView(bcv_bcv);
        LinearLayout.LayoutParams para = (LinearLayout.LayoutParams) bcv_bcv.getLayoutParams();
        para.width = ViewGroup.LayoutParams.MATCH_PARENT;
        para.height = ViewGroup.LayoutParams.MATCH_PARENT;
        bcv_bcv.setLayoutParams(para);
    }

    @Override
    public void onDestroyView() {
        // Runs after the super call and nulls the bound fields, so the fragment holds no views of
        // the destroyed hierarchy.
        super.onDestroyView();
        ButterKnife.reset(this);
    }
}
