/*
 * Same display as the fragment for key "0", driven by a ShareBrowseBean stored under key "15" and
 * shown with layout sharebrowse_fragment15 and an AreaChart02View. onCreateView inflates and binds
 * the layout, then, only for a non-null bean, calls SetViews for the total and pie and setView for
 * the area chart. Both builders add their charts into containers found through the view field.
 * onDestroyView unbinds the injected fields.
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
import com.telteren.schoolmasterSide.view.AreaChart02View;
import com.telteren.schoolmasterSide.view.StatisticsView;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.xclcharts.chart.AreaData;
import org.xclcharts.renderer.XEnum;

public class ShareBrowse_Fragment15 extends Fragment {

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
    private View view;
    private float[] items;//百分比
    private StatisticsView mView;
    /**
     * Count strings shown with the pie, ordered activity then course like type and items.
     */
    private String[] dan;
    private String total;
    @InjectView(R.id.rl_line)
    LinearLayout rlLine;
    @InjectView(R.id.linechat)
    RelativeLayout linechat;
    private String[] type;
    private int anInt;
    private String course;
    private String activity;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.sharebrowse_fragment15, null);
        ButterKnife.inject(this, view);
        // The fragment must be created with an argument bundle, since getArguments is dereferenced
        // directly. Without a bean under "15", neither chart is built.
        ShareBrowseBean ad = (ShareBrowseBean) getArguments().getSerializable("15");
        if (ad != null) {
            SetViews(ad);
            setView(ad);
        }
        return view;
    }

    /**
     * Turns the activity and course counts into percentages of the total. For total "8", activity
     * "2" and course "6", items becomes {25, 75} and anInt 8.
     */
    private void SetViews(ShareBrowseBean bean) {
        if (bean != null) {
            ShareBrowseBean.DataBean data = bean.getData();
            total = data.getTotal();
            active.setText(total + "次");
            activity = data.getActivity();
            course = data.getCourse();
            // Both parses read the same total string. A non-integer total throws
            // NumberFormatException here, before any chart is added.
            anInt = Integer.parseInt(total);
            type = new String[]{"活动", "课程"};
            float sum = Float.parseFloat(total);
            if (anInt != 0) {
                dan = new String[]{activity, course};
                float all = Float.parseFloat(total);
                float ll = Float.parseFloat(activity);
                float fx = Float.parseFloat(course);
                items = new float[]{ll / all * 100, fx / all * 100};
            } else {
                dan = new String[]{"0", "0"};
                items = new float[]{50, 50};
                anInt = 1;
            }
            mView = new StatisticsView(getContext(), items, anInt, type, dan, 5, sum);

            LinearLayout ll_bcv = (LinearLayout) view.findViewById(R.id.rl_all);
            ll_bcv.addView(mView);
            LinearLayout.LayoutParams para;
            // Taken after addView, which gives the child LinearLayout.LayoutParams. That is why
            // the cast holds and why width and height can then be set to fill rl_all.
            para = (LinearLayout.LayoutParams) mView.getLayoutParams();
            para.width = LinearLayout.LayoutParams.MATCH_PARENT;
            para.height = LinearLayout.LayoutParams.MATCH_PARENT;
            mView.setLayoutParams(para);
        }
    }

    /**
     * Dereferences bean without a check, so it relies on onCreateView having already rejected
     * null. Builds both series as doubles, keeps their shared maximum for the y axis, and adds an
     * AreaChart02View to rl_line.
     */
    private void setView(ShareBrowseBean bean) {
        ShareBrowseBean.DataBean data = bean.getData();
        ArrayList<Double> activity_list = new ArrayList<Double>();
        double max=0;
        ArrayList<String> cdate_list = new ArrayList<String>();
        ArrayList<Double> course_list = new ArrayList<Double>();
        double v;
        for (int x = 0; x < data.getActivity_list().size(); x++) {
            String activity = data.getActivity_list().get(x);
            v = Double.parseDouble(activity);
            activity_list.add(v);
            if (v > max) {
                max = v;
            }
        }
        for (int x = 0; x < data.getCourse_list().size(); x++) {
            String course = data.getCourse_list().get(x);
            v = Double.parseDouble(course);
            course_list.add(v);
            if (v > max) {
                max = v;
            }
        }
        for (int x = 0; x < data.getCdate_list().size(); x++) {
            String cdate = data.getCdate_list().get(x);
            cdate_list.add(cdate);
        }
        // Values below 5 are lifted to 5 so the axis keeps a height. For a maximum of 3, steps =
        // ceil(1.25) = 2 and maxs = 10 rather than 5.
        if (max < 5) {
            max=5;
        }
        // y axis: four steps cover the largest value, the axis spans five steps
        double ceil = Math.ceil(max / 4);
        // A maximum of 18 gives ceil(4.5) = 5, so steps is 5 and maxs is 25, with min 0 as the
        // base.
        int steps = (int) ceil;
        int maxs = steps * 5;
        int min=0;
        LinkedList<AreaData> mDataset = new LinkedList<AreaData>();
        LinkedList<String> mLabels = new LinkedList<String>( cdate_list);
        List<Double> dataSeries1 = new LinkedList<Double>( activity_list);
        List<Double> dataSeries2 = new LinkedList<Double>( course_list);
        AreaData line1 ;
        line1 = new AreaData("活动",  dataSeries1, Color.rgb(255, 127,
                0), Color.rgb(255, 234, 213));
        line1.getDotLabelPaint().setColor(Color.rgb(136, 135, 134));
        line1.setLabelVisible(true);
        line1.getLabelOptions().setLabelBoxStyle(XEnum.LabelBoxStyle.TEXT);
        line1.getLabelOptions().getBox().getBackgroundPaint()
                .setColor(Color.rgb(255, 255, 255));
        line1.getLinePaint().setStrokeWidth(3);

        AreaData line2;
        // Course series under key 课程, in teal tones, with grey text labels on a white box
        // background and a line stroke of 3, matching the activity series.
        line2 = new AreaData("课程",  dataSeries2, Color.rgb(52, 198,
                191), Color.rgb(234, 239, 229));
        line2.getDotLabelPaint().setColor(Color.rgb(136, 135, 134));
        line2.setLabelVisible(true);
        line2.getLabelOptions().setLabelBoxStyle(XEnum.LabelBoxStyle.TEXT);
        line2.getLabelOptions().getBox().getBackgroundPaint()
                .setColor(Color.rgb(255, 255, 255));
        line2.getLinePaint().setStrokeWidth(3);

        mDataset.add(line1);
        mDataset.add(line2);

        AreaChart02View bcv_bcv = new AreaChart02View(getContext(), mLabels,mDataset,maxs,steps,min);
        LinearLayout ll_bcv = (LinearLayout) view.findViewById(R.id.rl_line);
        ll_bcv.addView(bcv_bcv);
        LinearLayout.LayoutParams para;
        para = (LinearLayout.LayoutParams) bcv_bcv.getLayoutParams();
        para.width = LinearLayout.LayoutParams.MATCH_PARENT;
        para.height = LinearLayout.LayoutParams.MATCH_PARENT;
        bcv_bcv.setLayoutParams(para);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Lets the generated injector null the bound view fields once the fragment's view is
        // destroyed.
        ButterKnife.reset(this);
    }
}
