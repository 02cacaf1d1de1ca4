/*
 * Shows order-count statistics for one OrderActivityBean as two charts. The first is a two-segment
 * StatisticsView that splits the total between activities and courses. The second is an area chart
 * of the entries in the count list. onCreateView inflates the layout, binds the fields and reads
 * the bean stored under the "count" argument. When the bean is present, SetHuan builds the split
 * chart into the rl_bar container and then setZheXian builds the area chart into rl_line. Both
 * charts are created in code and appended to those containers. onDestroyView releases the bound
 * fields.
 */
package com.telteren.schoolmasterSide.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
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
 * 订单活动 订单数量统计
 */

public class OrderActivityFragment15Count extends Fragment {
    /**
     * Inflated root view. SetHuan and setZheXian search it for their chart containers, so it must
     * be assigned before either of them runs.
     */
    private View view;
    private StatisticsView mView;
    @InjectView(R.id.rl_bar)
    LinearLayout rlBar;
    private int totalCount;
    private String total;
    private String[] type;
    private String[] segmentValues;
    private String activity;
    private String course;
    private float[] items;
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

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.order_count_num15, null);
        ButterKnife.inject(this, view);
        // getArguments must be non-null here. A missing "count" entry yields null, and the
        // fragment then shows its bare layout with no charts.
        OrderActivityBean countData = (OrderActivityBean) getArguments().getSerializable("count");
        if (countData != null) {
            setviews(countData);
        }
        return view;
    }

    private void setviews(OrderActivityBean countData) {
        if (countData != null) {
            SetHuan(countData);
            setZheXian(countData);
        }
    }

    /**
     * Parses the course, activity and total strings of data.count. A non-numeric string throws
     * NumberFormatException. For activity "3", course "1" and total "4", items becomes {75, 25}
     * percent and segmentValues becomes {"3", "1"}. totalCount is the total truncated to an int,
     * so "12.5" gives 12.
     */
    private void SetHuan(OrderActivityBean countData) {
        OrderActivityBean.DataBean data = countData.getData();
        OrderActivityBean.DataBean.CountBean count = data.getCount();
        String course = count.getCourse();
        String activity = count.getActivity();
        String total = count.getTotal();
        Log.e("7天的数据", total + " -- " + activity + "--" + course);
        totalCount = (int) Double.parseDouble(total);
        type = new String[]{"活动", "课程"};
        float totals = Float.parseFloat(total);
        float a = Float.parseFloat(activity);
        float b = Float.parseFloat(course);
        if (totals != 0) {
            segmentValues = new String[]{activity, course};
            items = new float[]{(a / totals) * 100, (b / totals) * 100};
        }
        // With a zero total both shares would divide by zero. Instead the chart gets an even 50/50
        // split labelled "0" and "0", and totalCount becomes 1. totals itself is still passed on
        // as 0. The two conditions exclude each other, so items and segmentValues are always set
        // before the constructor call.
        if (totals == 0) {
            items = new float[]{50, 50};
            segmentValues = new String[]{"0", "0"};
            totalCount = 1;
        }
        StatisticsView mView = new StatisticsView(getContext(), items, totalCount, type, segmentValues, 2, totals);
        LinearLayout ll_bcv = (LinearLayout) view.findViewById(R.id.rl_bar);
        ll_bcv.addView(mView);
        // The cast holds because addView on a LinearLayout gives a child without params a
        // LinearLayout.LayoutParams. Widening both sides to MATCH_PARENT makes the chart fill
        // rl_bar.
        LinearLayout.LayoutParams para = (LinearLayout.LayoutParams) mView.getLayoutParams();
        para.width = LinearLayout.LayoutParams.MATCH_PARENT;
        para.height = LinearLayout.LayoutParams.MATCH_PARENT;
        mView.setLayoutParams(para);
    }

    /**
     * Turns each string in count.getList into one area-chart point, labelled in order by
     * cdate_list. It also sizes the value axis from the largest entry. Every entry must parse as a
     * double.
     */
    private void setZheXian(OrderActivityBean countData) {
        OrderActivityBean.DataBean data = countData.getData();
        List<String> cdate_list = data.getCdate_list();
        double maxs = 0;
        ArrayList<Double> activity_list = new ArrayList<Double>();
        OrderActivityBean.DataBean.CountBean count = data.getCount();
        List<String> list = count.getList();
        for (int x = 0; x < list.size(); x++) {
            String s = list.get(x);
            double num = Double.parseDouble(s);
            if (num > maxs) {
                maxs = num;
            }
            activity_list.add(num);
        }

        // The floor of 5 keeps the axis from collapsing. An empty list or a peak of 3 gives a step
        // of ceil(5/4) = 2 and a top of 10, while a peak of 13 gives a step of 4 and a top of 20.
        // Negative entries never raise maxs.
        if (maxs < 5) {
            maxs = 5;
        }
        // axis step is a quarter of the peak, rounded up; the axis spans five steps
        double m = Math.ceil(maxs / 4);
        int max_division = (int) m;
        // Five steps of at least a quarter of the peak always reach past it. For example, 13 gives
        // 20, so the highest point sits below the top of the axis.
        int max = max_division * 5;

        int min = 0;
        LinkedList<AreaData> mDataset = new LinkedList<AreaData>();
        //分类轴标签集合
        LinkedList<String> mLabels = new LinkedList<String>(cdate_list);
        //数据轴数据集合
        List<Double> dataSeries1 = new LinkedList<Double>(activity_list);
        // A single series with an empty title: an orange line of width 3 over a pale orange fill.
        // Point labels are shown in the TEXT box style with a white background.
        AreaData line1 = new AreaData("", dataSeries1, Color.rgb(255, 127, 0), Color.rgb(255, 234, 213));
        line1.getDotLabelPaint().setColor(Color.rgb(136, 135, 134));
        line1.setLabelVisible(true);
        line1.getLabelOptions().setLabelBoxStyle(XEnum.LabelBoxStyle.TEXT);
        line1.getLabelOptions().getBox().getBackgroundPaint().setColor(Color.rgb(255, 255, 255));
        line1.getLinePaint().setStrokeWidth(3.0f);
        mDataset.add(line1);

        AreaChart02View bcv_bcv = new AreaChart02View(getContext(), mLabels, mDataset, max, max_division, min);
        LinearLayout ll_bcv = (LinearLayout) view.findViewById(R.id.rl_line);
        ll_bcv.addView(bcv_bcv);
        // Like the split chart, this cast relies on addView having assigned LinearLayout params.
        // The chart is stretched to fill rl_line.
        LinearLayout.LayoutParams para = (LinearLayout.LayoutParams) bcv_bcv.getLayoutParams();
        para.width = LinearLayout.LayoutParams.MATCH_PARENT;
        para.height = LinearLayout.LayoutParams.MATCH_PARENT;
        bcv_bcv.setLayoutParams(para);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the injected fields after the view is destroyed, so the fragment does not keep the
        // old widgets.
        ButterKnife.reset(this);
    }


}
