/*
 * Shows one set of activity-browse statistics as two charts, built from an ActiveBrowseBean stored
 * in the fragment arguments under "0". After inflating and binding widgets, onCreateView calls
 * SetViews and then setView when the bean is present. SetViews turns the total, activity and
 * course counts into two percentage slices for a StatisticsView added to rl_all. setView turns the
 * per-date activity and course lists into two area series, plus axis numbers, for an
 * AreaChart01View added to rl_line.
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
import com.telteren.schoolmasterSide.entry.ActiveBrowseBean;
import com.telteren.schoolmasterSide.view.AreaChart01View;
import com.telteren.schoolmasterSide.view.StatisticsView;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.xclcharts.chart.AreaData;
import org.xclcharts.renderer.XEnum;

public class ActiveBrowse_Fragment0 extends Fragment {
    private String[] type;
    private String[] dan;
    private float[] items;
    private String total;
    private String activity;
    private String course;
    private int anInt;
    private View view;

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

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.activebrowse_fragment0, null);
        ButterKnife.inject(this, view);
        // When no bean is stored under "0", both builders are skipped and the layout shows no
        // charts.
        ActiveBrowseBean ad = (ActiveBrowseBean) getArguments().getSerializable("0");
        if (ad != null) {
            SetViews(ad);
            setView(ad);
        }
        return view;
    }

    /**
     * Worked case: total "10", activity "4" and course "6" give items {40, 60}, dan {"4", "6"} and
     * anInt 10, and the label reads "10次".
     */
    private void SetViews(ActiveBrowseBean ad) {
        ActiveBrowseBean.DataBean data = ad.getData();
        total = data.getTotal();
        active.setText(total+"次");
        activity = data.getActivity();
        course = data.getCourse();
        // total must parse as an int here and as a float below; any non-numeric count throws
        // NumberFormatException and the view is not built.
        anInt = Integer.parseInt(total);
        type = new String[]{"活动", "课程"};

        Float sum = Float.parseFloat(total);
        // Only a non-zero total is divided by, so no slice becomes NaN or infinite.
        if (anInt != 0) {
            dan = new String[]{activity, course};
            float all = Float.parseFloat(total);
            float ll = Float.parseFloat(activity);
            float fx = Float.parseFloat(course);
            items = new float[]{ll / all*100, fx / all*100};

        } else {
            // With nothing recorded, both slices get equal halves with zero counts, and anInt is
            // raised from 0 to 1 before being passed on.
            dan = new String[]{"0","0"};
            items = new float[]{50, 50};
            anInt = 1;
        }
        StatisticsView mView = new StatisticsView(getContext(),items,anInt,type,dan, 4,sum);
        LinearLayout ll_bcv = (LinearLayout)view.findViewById(R.id.rl_all);
        ll_bcv.addView(mView);
        LinearLayout.LayoutParams para;
        // These parameters exist only because addView has just given the child default
        // LinearLayout parameters; read before addView they would be null.
        para = (LinearLayout.LayoutParams)mView.getLayoutParams();
        para.width = LinearLayout.LayoutParams.MATCH_PARENT;
        para.height = LinearLayout.LayoutParams.MATCH_PARENT;
        mView.setLayoutParams(para);


    }

    /**
     * Parses both daily series, tracks their shared maximum, and derives the three numbers passed
     * to AreaChart01View.
     */
    private void setView(ActiveBrowseBean ad) {
        ActiveBrowseBean.DataBean data = ad.getData();
        double max=0.0;
        ArrayList<Double> list =  new ArrayList<Double>();
        ArrayList<String> cdate_list =  new ArrayList<String>();
        ArrayList<Double> list_v =  new ArrayList<Double>();

        for (int x=0;x<data.getActivity_list().size();x++){
            String activitys = data.getActivity_list().get(x);
            double v = Double.parseDouble(activitys);
            list.add(v);
            if(v>max){
                max = v;
            }
        }
        for(int y=0;y<data.getCourse_list().size();y++){
            String courses = data.getCourse_list().get(y);
            double v = Double.parseDouble(courses);
            list_v.add(v);
            if(v>max){
                max = v;
            }
        }
        for(int z=0;z<data.getCdate_list().size();z++){
            String cdatas = data.getCdate_list().get(z);
            cdate_list.add(cdatas);
        }
        // Flooring max at 5 keeps steps at least 2 even when every value is 0.
        if(max<5){
            max = 5;
        }
        // steps is max/4 rounded up and maxs is five steps, which always exceeds max: for max 13,
        // steps = ceil(3.25) = 4 and maxs = 20, and any max up to 5 gives steps 2 and maxs 10.
        double ceil = Math.ceil(max/4);
        int steps = (int)ceil;
        int maxs = steps * 5;
        int min = 0;

        LinkedList<AreaData> mDataset = new LinkedList<AreaData>();

        //拥有数据点在所有图表中的这组数据标签
        LinkedList<String> mLabels = new LinkedList<String>(cdate_list);

        //第一组数据 区域填充的折线图
        List<Double> dataSeries1 = new LinkedList<Double>(list);
        // Activity series with grey dot labels in white text boxes and a line of stroke width 3;
        // the course series is set up the same way in other colours.
        AreaData line1 = new AreaData("活动", dataSeries1,Color.rgb(255, 127, 0),Color.rgb(255, 234, 213));
        line1.getDotLabelPaint().setColor(Color.rgb(136, 135, 134));
        line1.setLabelVisible(true);
        line1.getLabelOptions().setLabelBoxStyle(XEnum.LabelBoxStyle.TEXT);
        line1.getLabelOptions().getBox().getBackgroundPaint().setColor(Color.rgb(255, 255, 255));
        line1.getLinePaint().setStrokeWidth(3f);


        //第二组数据 区域填充的折线图
        List<Double> dataSeries2 = new LinkedList<Double>(list_v);
        AreaData line2 = new AreaData("课程", dataSeries2,Color.rgb(52, 198, 191),Color.rgb(234, 239, 229));
        line2.getDotLabelPaint().setColor(Color.rgb(136, 135, 134));
        line2.setLabelVisible(true);
        line2.getLabelOptions().setLabelBoxStyle(XEnum.LabelBoxStyle.TEXT);
        line2.getLabelOptions().getBox().getBackgroundPaint().setColor(Color.rgb(255, 255, 255));
        line2.getLinePaint().setStrokeWidth(3f);

        mDataset.add(line1);
        mDataset.add(line2);


        AreaChart01View bcv_bcv = new AreaChart01View(getContext(), mLabels, mDataset,maxs,steps,min);
        LinearLayout ll_bcv = (LinearLayout)view.findViewById(R.id.rl_line);
        ll_bcv.addView(bcv_bcv);
        LinearLayout.LayoutParams para;
        para = (LinearLayout.LayoutParams)bcv_bcv.getLayoutParams();
        para.width = LinearLayout.LayoutParams.MATCH_PARENT;
        para.height = LinearLayout.LayoutParams.MATCH_PARENT;
        bcv_bcv.setLayoutParams(para);

    }

    /**
     * reset nulls the injected fields because the fragment object can outlive its view and receive
     * a new one later.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }
}
