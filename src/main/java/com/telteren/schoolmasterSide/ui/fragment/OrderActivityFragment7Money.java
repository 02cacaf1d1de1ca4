/*
 * Shows a 7-day income summary as two charts, built from an OrderActivityBean passed in the
 * arguments under "money". onCreateView inflates the layout and binds the views, then setviews
 * runs the chart methods. SetHuan draws the activity-versus-course income split into rl_bar, and
 * setZheXian draws the daily income series into rl_line. Both read the income part of the bean,
 * find their containers through the inflated root in the view field, and must run after inflation.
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

public class OrderActivityFragment7Money extends Fragment {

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
    /**
     * Root of the inflated layout; the chart methods add their views into containers found through
     * it.
     */
    private View view;
    /**
     * Percent share of activity and course income, in the order of type and dan.
     */
    private float[] items;
    private String[] type;
    private String[] dan;
    private StatisticsView mView;
    private int intTotal;
    private String total;
    private String activity;
    private String course;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.order_count_money7, null);
        ButterKnife.inject(this, view);
        // getArguments() must not be null. When the "money" entry is absent, count is null and no
        // chart is added.
        OrderActivityBean count = (OrderActivityBean) getArguments().getSerializable("money");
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

    /**
     * Builds the income split from numeric strings; a null or non-numeric value throws. Example:
     * total "200", activity "50", course "150" gives items {25, 75} and intTotal 200. dan keeps
     * the raw income strings as the slice labels.
     */
    private void SetHuan(OrderActivityBean count) {
        OrderActivityBean.DataBean data = count.getData();
        OrderActivityBean.DataBean.IncomeBean incomeBean = data.getIncome();
        String course = incomeBean.getCourse();
        String activity = incomeBean.getActivity();
        String total = incomeBean.getTotal();
        // Truncated to an int, so "99.9" becomes 99, while sum keeps the fractional value.
        intTotal = (int) Double.parseDouble(total);
        type = new String[]{"活动", "课程"};
        float sum = Float.parseFloat(total);
        float fshare_count = Float.parseFloat(activity);
        float fcourse_count = Float.parseFloat(course);
        if (sum != 0) {
            dan = new String[]{activity, course};
            items = new float[]{(fshare_count / sum) * 100, (fcourse_count/sum)*100};
        }
        // A zero total would make both divisions NaN or infinite, so the view gets an even split,
        // "0" labels and intTotal 1.
        if (sum == 0) {
            items = new float[]{50, 50};
            dan = new String[]{"0", "0"};
            intTotal = 1;
        }
        // Same view as the count chart, but passes 3 as its sixth argument where that chart passes
        // 2.
        final StatisticsView mView = new StatisticsView(getContext(), items, intTotal, type, dan, 3, sum);
        LinearLayout ll_bcv = (LinearLayout) view.findViewById(R.id.rl_bar);
        ll_bcv.addView(mView);
        LinearLayout.LayoutParams para;
        // addView has just attached default LinearLayout params, which makes this cast valid; the
        // chart is then set to fill rl_bar.
        para = (LinearLayout.LayoutParams) mView.getLayoutParams();
        para.width = LinearLayout.LayoutParams.MATCH_PARENT;
        para.height = LinearLayout.LayoutParams.MATCH_PARENT;
        mView.setLayoutParams(para);
    }

    /**
     * Plots daily income against the dates in cdate_list, matched by position. The y axis top is
     * five steps of ceil(peak / 4), with the peak raised to at least 5. Example: a peak of 1000
     * gives step 250 and a top of 1250. A peak of 2 is raised to 5, giving step 2 and a top of 10.
     */
    private void setZheXian(OrderActivityBean count) {
        OrderActivityBean.DataBean data = count.getData();
        List<String> cdate_list1 = data.getCdate_list();
        double series1MaxValue = 0.0D;
        ArrayList<Double> activity_list = new ArrayList<>();
        OrderActivityBean.DataBean.IncomeBean incomeBean = data.getIncome();
        List<String> list = incomeBean.getList();
        // Every entry must parse as a double; values are copied in order while the largest is
        // tracked.
        for (int x = 0; x < list.size(); x++) {
            String s = list.get(x);
            double v = Double.parseDouble(s);
            if (v > series1MaxValue) {
                series1MaxValue = v;
            }
            activity_list.add(v);
        }
        if (series1MaxValue < 5) {
            series1MaxValue = 5;
        }
        double v = Math.ceil(series1MaxValue / 4);
        int step = (int) v;
        int maxs = step * 5;
        int min = 0;
        LinkedList<AreaData> mDataset = new LinkedList<AreaData>();
        LinkedList<String> mLabels = new LinkedList<String>(cdate_list1);
        List<Double> dataSeries1 = new LinkedList<>(activity_list);
        // Untitled series, orange line with a light orange fill.
        AreaData line1 = new AreaData(
                ""
                , dataSeries1
                , Color.rgb(255, 127, 0)
                , Color.rgb(255, 234, 213)
        );

        line1.getDotLabelPaint().setColor(Color.rgb(136, 135, 134));
        // 标签显示(垂直坐标点上的标签 )
        line1.setLabelVisible(true);
        XEnum.LabelBoxStyle boxStyle = XEnum.LabelBoxStyle.TEXT;
        //标签背景样式(圆角或直角)
        line1.getLabelOptions().setLabelBoxStyle(boxStyle);
        line1.getLabelOptions().getBox().getBackgroundPaint().setColor(Color.rgb(255, 255, 255));
        //线条宽度
        line1.getLinePaint().setStrokeWidth(3);
        mDataset.add(line1);
        final AreaChart01View bcv_bcv = new AreaChart01View(getContext(), mLabels, mDataset, maxs, step, min);
        LinearLayout ll_bcv = (LinearLayout) view.findViewById(R.id.rl_line);
        ll_bcv.addView(bcv_bcv);
        LinearLayout.LayoutParams para;
        // Valid only after addView, which set default params; the chart then fills rl_line.
        para = (LinearLayout.LayoutParams) bcv_bcv.getLayoutParams();
        para.width = LinearLayout.LayoutParams.MATCH_PARENT;
        para.height = LinearLayout.LayoutParams.MATCH_PARENT;
        bcv_bcv.setLayoutParams(para);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound fields through the injector's reset.
        ButterKnife.reset(this);
    }
}
