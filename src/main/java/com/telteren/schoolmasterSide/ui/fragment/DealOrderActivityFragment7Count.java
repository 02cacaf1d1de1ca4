/*
 * Builds two charts from an OrderActivityBean passed in the fragment arguments under "count".
 * onCreateView inflates the layout and binds the injected views. setviews then runs SetHuan, which
 * turns the count totals into two percentage slices for a StatisticsView in rl_bar, and
 * setZheXian, which turns the count list into one area series for an AreaChart01View in rl_line.
 * Both steps look up their containers through the view field, so it must be set first.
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
import com.telteren.schoolmasterSide.view.AreaChart01View;
import com.telteren.schoolmasterSide.view.StatisticsView;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.xclcharts.chart.AreaData;
import org.xclcharts.renderer.XEnum;

public class DealOrderActivityFragment7Count extends Fragment {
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
    private float[] items;
    private StatisticsView mView;
    private String[] type;
    private String[] dan;
    private int anInt;
    private String total;
    private String activity;
    private String course;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.dealorder_count_num7, null);
        ButterKnife.inject(this, view);

        // getArguments() must be non-null here; without a "count" entry the bare layout is shown
        // with no charts.
        OrderActivityBean count = (OrderActivityBean) getArguments().getSerializable("count");
        if (count != null) {
            setviews(count);
        }
        return view;
    }

    private void setviews(OrderActivityBean count) {
        if (count != null) {
            SetHuan(count);
            setZheXian(count);
        }
    }

    private void SetHuan(OrderActivityBean count) {
        OrderActivityBean.DataBean data = count.getData();
        OrderActivityBean.DataBean.CountBean count1 = data.getCount();
        String course = count1.getCourse();
        String activity = count1.getActivity();
        String total = count1.getTotal();
        // The total is truncated toward zero, e.g. "12.7" gives 12; every parse here throws
        // NumberFormatException on non-numeric text.
        anInt = (int) Double.parseDouble(total);
        type = new String[]{"活动", "课程"};
        float all = Float.parseFloat(total);
        float ll = Float.parseFloat(activity);
        float fx = Float.parseFloat(course);
        // Each slice is its percent of the total, e.g. activity 30, course 70, total 100 gives 30
        // and 70.
        if (all != 0) {
            dan = new String[]{activity, course};
            items = new float[]{
                    (ll / all) * 100, (fx / all) * 100
            };
        }
        // A zero total cannot be divided, so the chart gets an even 50/50 split labelled "0" and
        // "0", with anInt set to 1.
        if (all==0){
            items=new float[]{
                    50,50
            };
            dan=new String[]{
                    "0","0"
            };
            anInt=1;

        }


        StatisticsView mView = new StatisticsView(getContext(), items, anInt, type, dan, 2, all);
        LinearLayout ll_bcv = (LinearLayout) view.findViewById(R.id.rl_bar);
        ll_bcv.addView(mView);
        LinearLayout.LayoutParams para;
        // addView gives the child default layout params, so they can be read back and widened to
        // fill rl_bar.
        para = (LinearLayout.LayoutParams) mView.getLayoutParams();
        //控件大小
        para.width = LinearLayout.LayoutParams.FILL_PARENT;
        para.height = LinearLayout.LayoutParams.FILL_PARENT;

        mView.setLayoutParams(para);
    }

    private void setZheXian(OrderActivityBean count) {
        OrderActivityBean.DataBean data = count.getData();

        List<String> cdate_list1 = data.getCdate_list();
        double max = 0;
        ArrayList<Double> activity_list = new ArrayList<>();
        List<String> list = data.getCount().getList();
        // Each list entry becomes one point of the series, and the largest value is kept for the
        // axis scale.
        for (int x = 0; x < list.size(); x++) {
            String s = list.get(x);
            double v = Double.parseDouble(s);
            if (v > max) {
                max = v;
            }
            activity_list.add(v);
        }
        // The floor of 5 keeps the axis usable for an empty or all-small series.
        if (max < 5) {
            max = 5;
        }
        // The step is a quarter of the peak rounded up and the top is five steps, so the top
        // always lies above the peak: peak 13 gives steps 4 and maxs 20, and peak 2 is raised to
        // 5, giving steps 2 and maxs 10.
        double ceil = Math.ceil(max / 4.0);
        int steps = (int) ceil;
        int maxs = steps * 5;
        int min = 0;
        LinkedList<AreaData> mDataset = new LinkedList<AreaData>();
        // The labels come from cdate_list and match the points by position.
        LinkedList<String> mLabels = new LinkedList<String>(cdate_list1);
        List<Double> dataSeries1 = new LinkedList<Double>(activity_list);

        AreaData line1 = new AreaData("", dataSeries1,
                Color.rgb(255, 127, 0), Color.rgb(255, 234, 213));
        line1.getDotLabelPaint().setColor(Color.rgb(136, 135, 134));
        line1.setLabelVisible(true);
        line1.getLabelOptions().setLabelBoxStyle(XEnum.LabelBoxStyle.TEXT);
        line1.getLabelOptions().getBox().getBackgroundPaint()
                .setColor(Color.rgb(255, 255, 255));
        line1.getLinePaint().setStrokeWidth(3);
        mDataset.add(line1);
        AreaChart01View bcv_bcv = new AreaChart01View(getContext(), mLabels,
                mDataset, maxs, steps, min);
        LinearLayout ll_bcv = (LinearLayout) view.findViewById(R.id.rl_line);
        ll_bcv.addView(bcv_bcv);
        LinearLayout.LayoutParams para;
        para = (LinearLayout.LayoutParams) bcv_bcv.getLayoutParams();
        //控件大小
        para.width = LinearLayout.LayoutParams.FILL_PARENT;
        para.height = LinearLayout.LayoutParams.FILL_PARENT;

        bcv_bcv.setLayoutParams(para);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the injected fields so they no longer point into the destroyed view hierarchy.
        ButterKnife.reset(this);
    }
}
