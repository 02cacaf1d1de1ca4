/*
 * Shows a statistics screen for one ActiveBrowseBean passed in the arguments under the key "30": a
 * total count with a two-part breakdown, and an area chart over dates. onCreateView inflates the
 * layout, binds the views, then calls SetViews and setView in turn. Both methods read the inflated
 * root from the view field, so they must run after inflation. SetViews turns the total and its two
 * part counts into percentages for a StatisticsView placed in the rl_all container. setView parses
 * two per-date series, picks a y-axis scale and adds an AreaChart03View to rl_line; onDestroyView
 * clears the bound views.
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
import com.telteren.schoolmasterSide.view.AreaChart03View;
import com.telteren.schoolmasterSide.view.StatisticsView;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.xclcharts.chart.AreaData;
import org.xclcharts.renderer.XEnum;

public class ActiveBrowse_Fragment30 extends Fragment {
    /**
     * Bound views stay package-private so the matching ViewInjector can assign them; they are null
     * before inject and after reset.
     */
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
     * Inflated root, kept so SetViews and setView can find their chart containers.
     */
    private View view;
    private String[] type;
    private String[] dan;
    private String total;
    /**
     * Parsed total, raised to 1 when the total is zero before it reaches StatisticsView.
     */
    private int anInt;
    /**
     * Percentage share of each category, in the same order as type and dan.
     */
    private float[] items;
    private String activity;
    private String course;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.activebrowse_fragment30, null);
        ButterKnife.inject(this, view);
        // The key matches this screen's suffix; with no bean stored, both charts are skipped and
        // only the bare layout shows.
        ActiveBrowseBean Data = (ActiveBrowseBean) getArguments().getSerializable("30");
        if (Data != null) {
            SetViews(Data);
            setView(Data);
        }
        return view;
    }

    /**
     * Worked example: total "20", activity "5", course "15" gives items {25, 75} and dan {"5",
     * "15"}. total must be integer text for Integer.parseInt and all three must parse as floats,
     * otherwise a NumberFormatException escapes from onCreateView.
     */
    private void SetViews(ActiveBrowseBean Data) {
        ActiveBrowseBean.DataBean data = Data.getData();
        total = data.getTotal();
        active.setText(total+"次");
        activity = data.getActivity();
        course = data.getCourse();

        anInt = Integer.parseInt(total);
        type = new String[]{"活动", "课程"};
        // sum keeps the unmodified total, so StatisticsView still receives 0 here even when anInt
        // is bumped to 1 below.
        Float sum = Float.parseFloat(total);
        // With a zero total the divisions below would give NaN or infinity, so the else branch
        // shows two equal halves of 50 instead.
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
        StatisticsView mView = new StatisticsView(getContext(), items, anInt, type, dan, 4, sum);
        LinearLayout ll_bcv = (LinearLayout) view.findViewById(R.id.rl_all);
        ll_bcv.addView(mView);
        // getLayoutParams is only non-null after addView; the LinearLayout parent supplies its own
        // LayoutParams type, which makes this cast valid, and the params are then widened to fill
        // the container.
        LinearLayout.LayoutParams para = (LinearLayout.LayoutParams) mView.getLayoutParams();
        para.width = LinearLayout.LayoutParams.MATCH_PARENT;
        para.height = LinearLayout.LayoutParams.MATCH_PARENT;
        mView.setLayoutParams(para);
    }

    /**
     * Both series feed one running max, so the y-axis fits whichever series peaks higher.
     */
    private void setView(ActiveBrowseBean Data) {
        ActiveBrowseBean.DataBean data = Data.getData();

        double max = 0;//初始值
        ArrayList<Double> activity_list = new ArrayList<>();
        ArrayList<String> cdate_list = new ArrayList<>();
        ArrayList<Double> course_list = new ArrayList<>();

        for (int i = 0; i < data.getActivity_list().size(); i++) {
            String ac = data.getActivity_list().get(i);
            double activity = Double.parseDouble(ac);
            activity_list.add(activity);

            if (activity > max) {
                max = activity;
            }
        }

        for (int i = 0; i < data.getCourse_list().size(); i++) {
            String ac = data.getCourse_list().get(i);
            double activity = Double.parseDouble(ac);
            course_list.add(activity);
            if (activity > max) {
                max = activity;
            }
        }

        // Date strings are copied unchanged to become the category labels of the chart.
        for (int i=0; i<data.getCdate_list().size(); i++){
            String da=data.getCdate_list().get(i);
            cdate_list.add(da);
        }

        if (max < 5) {
            max = 5;
        }
        //y轴数据最大值取得不足5，默认5
        double ceil=Math.ceil(max / 4);//除以4，并去整
        // Worked example: max 13 gives steps ceil(3.25) = 4 and maxs 20, while max 2 is first
        // raised to 5, giving steps 2 and maxs 10. Since steps is at least max/4, maxs = steps*5
        // is at least 1.25 times max, so the axis top always sits above the highest point.
        int steps=(int)ceil;
        int maxs=steps*5;
        int min=0;


        LinkedList<AreaData> mDataset = new LinkedList<AreaData>();

        //分类
        LinkedList<String> mLabels = new LinkedList<>(cdate_list);
        //数据集合
        List<Double> dataSeries1 = new LinkedList<>(activity_list);
        List<Double> dataSeries2 = new LinkedList<>(course_list);

        //填充数据集合
        AreaData line1 = new AreaData("活动", dataSeries1, Color.rgb(255, 127, 0), Color.rgb(255, 234, 213));
        //设置标签文字颜色
        line1.getDotLabelPaint().setColor(Color.rgb(136, 135, 134));
        //设置是否可见
        line1.setLabelVisible(true);
        //设置折点标签形式
        line1.getLabelOptions().setLabelBoxStyle(XEnum.LabelBoxStyle.TEXT);
        //设置Box内进行填充的颜色
        line1.getLabelOptions().getBox().getBackgroundPaint().setColor(Color.rgb(255, 255, 255));
        //设置线宽
        line1.getLinePaint().setStrokeWidth(3);

        // The second series repeats the first one's label and line styling, differing only in its
        // name and colors.
        AreaData line2 = new AreaData("课程", dataSeries2, Color.rgb(52, 198, 191), Color.rgb(234, 239, 229));
        line2.getDotLabelPaint().setColor(Color.rgb(136, 135, 134));
        line2.setLabelVisible(true);
        line2.getLabelOptions().setLabelBoxStyle(XEnum.LabelBoxStyle.TEXT);
        line2.getLabelOptions().getBox().getBackgroundPaint().setColor(Color.rgb(255, 255, 255));
        line2.getLinePaint().setStrokeWidth(3);

        mDataset.add(line1);
        mDataset.add(line2);

        // The axis scale computed above is handed over here as maxs, steps and min, with one label
        // per date from mLabels.
        AreaChart03View bcv_bcv = new AreaChart03View(getContext(), mLabels, mDataset, maxs, steps, min);
        LinearLayout ll_bcv = (LinearLayout) view.findViewById(R.id.rl_line);
        ll_bcv.addView(bcv_bcv);
        LinearLayout.LayoutParams para = (LinearLayout.LayoutParams) bcv_bcv.getLayoutParams();
        para.width = LinearLayout.LayoutParams.MATCH_PARENT;
        para.height = LinearLayout.LayoutParams.MATCH_PARENT;
        bcv_bcv.setLayoutParams(para);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The Fragment can outlive its view, so the bound fields are nulled once the hierarchy
        // they point to is gone.
        ButterKnife.reset(this);
    }
}
