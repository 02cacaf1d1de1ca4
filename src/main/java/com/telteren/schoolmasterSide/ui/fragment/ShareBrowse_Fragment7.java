/*
 * Reads a ShareBrowseBean stored under the argument key "7" and renders it as a label and two
 * charts. The total count is written into the active label. A two-entry StatisticsView of the
 * activity and course totals is added to rl_all. An AreaChart01View of the activity and course
 * lists over the date labels is added to rl_line. onCreateView sets the view field and runs the
 * injection before calling SetViews and setView, both of which depend on it. onDestroyView clears
 * the injected fields.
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
import com.telteren.schoolmasterSide.entry.ShareBrowseBean;
import com.telteren.schoolmasterSide.view.AreaChart01View;
import com.telteren.schoolmasterSide.view.StatisticsView;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.xclcharts.chart.AreaData;
import org.xclcharts.renderer.XEnum;

public class ShareBrowse_Fragment7 extends Fragment {
   @InjectView(R.id.text)
   TextView text;
   @InjectView(R.id.active)
    TextView active;
   @InjectView(R.id.rl)
    RelativeLayout rl;
    @InjectView(R.id.rl_all)
    LinearLayout rl_all;
    @InjectView(R.id.piechat)
    RelativeLayout piechat;
   @InjectView(R.id.tv_order)
    TextView tvOrder;
   @InjectView(R.id.im_kecheng)
    ImageView imKecheng;
    @InjectView(R.id.te_kecheng)
    TextView teKecheng;
    @InjectView(R.id.im_huodong)
    ImageView imHuodong;
    @InjectView(R.id.te_huodong)
    TextView teHuodong;
    @InjectView(R.id.rel)
    RelativeLayout rel;
    @InjectView(R.id.rl_line)
    LinearLayout rlLine;
    @InjectView(R.id.linechat)
    RelativeLayout linechat;
    /**
     * Inflated root; both chart builders look up their containers through it, so it has to be set
     * first.
     */
    private  View view;
    private StatisticsView mView;
    private String total;
    private String activity;
    private String course;
    private String[] type;
    /**
     * Percent values given to StatisticsView, one per label in type.
     */
    private float[]  items;
    private String[]  counts;
    /**
     * Integer total, forced to 1 when the total is zero.
     */
    private int totalCount;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.sharebrowse_fragment7,null);
        ButterKnife.inject(this,view);
        // getArguments() is dereferenced directly, so an argument bundle is required. Without a
        // ShareBrowseBean under "7", ad is null and no chart is added.
        ShareBrowseBean ad = (ShareBrowseBean) getArguments().getSerializable("7");
        if (ad != null) {
            SetViews(ad);
            setView(ad);
        }
        return view;
    }

    /**
     * Sets the total label and builds the StatisticsView. total is parsed both as an int and as a
     * float, so non-integer text like "3.0" throws NumberFormatException at parseInt.
     */
    private void SetViews(ShareBrowseBean ad) {
        if (ad != null) {
            ShareBrowseBean.DataBean data = ad.getData();
            total = data.getTotal() ;
            active.setText(total+"次");
            activity = data.getActivity();
            course = data.getCourse();
            totalCount = Integer.parseInt(total);
            type = new String[]{"活动","课程"};
            float sum = Float.parseFloat(total);
            // Each share is a percentage of total. Total "8", activity "2" and course "6" gives
            // items {25.0, 75.0}; the shares reach 100 only if activity and course add up to
            // total.
            if(totalCount!=0){
                counts = new String[]{activity, course};
                float all = Float.parseFloat(total);
                float ll = Float.parseFloat(activity);
                float fx = Float.parseFloat(course);
                items = new float[]{ll/all*100,fx/all*100};

            }else{
                counts=new String[]{"0","0"};
                items = new float[] {50,50};
                totalCount=1;
            }
            mView = new StatisticsView(getContext(), items,totalCount,type,counts,5,sum);
            // The container bound to rl_all, fetched again from the root view.
            LinearLayout ll_bcv = (LinearLayout)view.findViewById(R.id.rl_all);
            ll_bcv.addView(mView);
            LinearLayout.LayoutParams para;
            // Valid only after addView, once the LinearLayout parent has supplied
            // LinearLayout.LayoutParams. Width and height are then set to fill the container.
            para = (LinearLayout.LayoutParams)mView.getLayoutParams();
            para.width =LinearLayout.LayoutParams.MATCH_PARENT;
            para.height = LinearLayout.LayoutParams.MATCH_PARENT;
            mView.setLayoutParams(para);

        }

    }

    /**
     * Builds the area chart. The two number lists are converted with Double.parseDouble, which
     * throws on non-numeric entries, and their maximum sizes the y-axis. The date strings become
     * the x labels in list order.
     */
    private   void setView(ShareBrowseBean ad)
    {
        ShareBrowseBean.DataBean data  = ad.getData();
        // Begins at 0, so empty or negative-only data keeps it at 0 until the floor of 5 below
        // applies.
        double maxValue  = 0;

        ArrayList<Double> activity_list = new ArrayList<>();
        ArrayList<String> cdate_list = new ArrayList<String>();
        ArrayList<Double> course_list = new ArrayList<Double>();
        String activitys;
        double activityValue;
        String courses;
        double courseValue;
        String cdatas;
        for (int x = 0;x<data.getActivity_list().size();x++){
            activitys  = data.getActivity_list().get(x);
            activityValue = Double.parseDouble(activitys);
            activity_list.add(activityValue);
            if (activityValue>maxValue){
                maxValue = activityValue;
            }
        }
        for (int x = 0;x<data.getCourse_list().size();x++){
            courses  = data.getCourse_list().get(x);
            courseValue = Double.parseDouble(courses);
            course_list.add(courseValue);
            if (courseValue>maxValue){
                maxValue = courseValue;
            }
        }
        for (int x = 0;x<data.getCdate_list().size();x++){
            cdatas  = data.getCdate_list().get(x);
            cdate_list.add(cdatas);
        }
        // The axis spans five steps from 0, each step being the peak divided by 4 and rounded up.
        // A peak of 22 gives step ceil(5.5)=6 and max 30. A peak below 5, such as 2, becomes 5,
        // giving step 2 and max 10.
        if (maxValue<5){
            maxValue=5;
        }
        double ceil = Math.ceil(maxValue / 4d);
        int step = (int)  ceil;
        int max = step*5;
        int min = 0;
        //数据源
        LinkedList<AreaData> mDataset = new LinkedList<AreaData>();
        //标签集合
        LinkedList<String> mLabels = new LinkedList<String>(cdate_list);

        // The parsed ArrayLists are copied into LinkedLists for the AreaData series.
        List<Double> dataSeries1 = new LinkedList<Double>(activity_list);
        List<Double> dataSeries2 = new LinkedList<Double>(course_list);

        AreaData line1 = new AreaData("活动",dataSeries1,
                Color.rgb(255, 127, 0) ,
                Color.rgb(255, 234, 213));

        // Values appear as grey text labels on a white box, and the line is drawn with a stroke
        // width of 3 pixels.
        line1.getDotLabelPaint().setColor(Color.rgb(136, 135, 134));
        line1.setLabelVisible(true);
        line1.getLabelOptions().setLabelBoxStyle(XEnum.LabelBoxStyle.TEXT);
        line1.getLabelOptions().getBox().getBackgroundPaint().setColor(Color.rgb(255, 255, 255));
        line1.getLinePaint().setStrokeWidth(3);
        AreaData line2 = new AreaData("课程",dataSeries2,
                Color.rgb(52, 198, 191),
                Color.rgb(234, 239, 229));

        line2.getDotLabelPaint().setColor(Color.rgb(136, 135, 134));
        line2.setLabelVisible(true);
        line2.getLabelOptions().setLabelBoxStyle(XEnum.LabelBoxStyle.TEXT);
        line2.getLabelOptions().getBox().getBackgroundPaint().setColor(Color.rgb(255, 255, 255));
        line2.getLinePaint().setStrokeWidth(3);

        // Activity series goes first and course second in the dataset.
        mDataset.add(line1);
        mDataset.add(line2);
        // The y-axis gets the max, step and min values worked out above.
        AreaChart01View bcv_bcv = new AreaChart01View(getContext(),mLabels,mDataset,max,step,min);
        LinearLayout ll_bcv = (LinearLayout)view.findViewById(R.id.rl_line);
        ll_bcv.addView(bcv_bcv);
        LinearLayout.LayoutParams para;
        para = (LinearLayout.LayoutParams)bcv_bcv.getLayoutParams();
        para.width =LinearLayout.LayoutParams.MATCH_PARENT;
        para.height = LinearLayout.LayoutParams.MATCH_PARENT;
        bcv_bcv.setLayoutParams(para);
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Invokes the injector's reset to null the bound views; the view and mView fields keep
        // their references.
        ButterKnife.reset(this);
    }
}
