/*
 * Shows a 7-day order-count summary as two charts, built from an OrderActivityBean passed in the
 * fragment arguments under "count". onCreateView inflates the layout and binds the views, then
 * setviews calls two methods. SetHuan draws the activity-versus-course split into rl_bar, and
 * setZheXian draws the daily series into rl_line. Both methods reach their containers through the
 * view field, so they only work after inflation. onDestroyView releases the bound views.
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
import com.telteren.schoolmasterSide.view.AreaChart01View;
import com.telteren.schoolmasterSide.view.StatisticsView;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.xclcharts.chart.AreaData;
import org.xclcharts.renderer.XEnum;

public class OrderActivityFragment7Count extends Fragment {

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
     * Root of the inflated layout; SetHuan and setZheXian find their chart containers through it.
     */
    private View view;
    /**
     * Percent share of each category, in the same order as type and dan.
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
        view = inflater.inflate(R.layout.order_count_num7, null);
        ButterKnife.inject(this, view);
        // getArguments() must not be null. A missing "count" key gives null here, and the fragment
        // then shows the bare layout without charts.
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

    /**
     * Builds the two-slice view from the count strings; a null or non-numeric value throws.
     * Example: total "10", activity "3", course "7" gives items {30, 70}, dan {"3", "7"} and
     * intTotal 10. Each percentage divides by total on its own, so the two only add up to 100 when
     * activity plus course equals total.
     */
    private void SetHuan(OrderActivityBean count) {
        OrderActivityBean.DataBean data = count.getData();
        OrderActivityBean.DataBean.CountBean countBean = data.getCount();
        String course = countBean.getCourse();
        String activity = countBean.getActivity();
        String total = countBean.getTotal();
        Log.e("7天的数据", total + " -- " + activity + "--" + course);
        // The cast truncates, so "12.8" becomes 12, while sum below keeps 12.8 for the view.
        intTotal = (int) Double.parseDouble(total);
        type = new String[]{"活动", "课程"};
        float sum = Float.parseFloat(total);
        float fshare_count = Float.parseFloat(activity);
        float fcourse_count = Float.parseFloat(course);
        if (sum != 0) {
            dan = new String[]{activity, course};
            items = new float[]{(fshare_count / sum) * 100, (fcourse_count/sum)*100};
        }
        // With a zero total, the divisions above would yield NaN or infinity. Both slices are
        // therefore set to an even 50/50 with "0" labels, and intTotal is set to 1.
        if (sum == 0) {
            items = new float[]{50, 50};
            dan = new String[]{"0", "0"};
            intTotal = 1;
        }
        final StatisticsView mView = new StatisticsView(getContext(), items, intTotal, type, dan, 2, sum);
        LinearLayout ll_bcv = (LinearLayout) view.findViewById(R.id.rl_bar);
        ll_bcv.addView(mView);
        LinearLayout.LayoutParams para;
        // The cast works because addView has just given the child default LinearLayout params;
        // before addView this would return null. The params are then widened so the chart fills
        // rl_bar.
        para = (LinearLayout.LayoutParams) mView.getLayoutParams();
        para.width = LinearLayout.LayoutParams.MATCH_PARENT;
        para.height = LinearLayout.LayoutParams.MATCH_PARENT;
        mView.setLayoutParams(para);
    }

    /**
     * Draws the daily area chart, with labels from cdate_list and values from the count list,
     * matched by position. The y axis runs from 0 to five steps. A step is the ceiling of a
     * quarter of the peak value, after the peak is raised to at least 5. Example: a peak of 13
     * gives step 4 and a top of 20. A peak of 3, or an empty list, is raised to 5, giving step 2
     * and a top of 10.
     */
    private void setZheXian(OrderActivityBean count) {
        OrderActivityBean.DataBean data = count.getData();
        List<String> cdate_list1 = data.getCdate_list();
        double series1MaxValue = 0.0D;
        ArrayList<Double> activity_list = new ArrayList<>();
        OrderActivityBean.DataBean.CountBean countBean = data.getCount();
        List<String> list = countBean.getList();
        // Each entry must parse as a double; the loop tracks the peak while copying the values in
        // order.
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
        // Untitled single series, drawn as an orange line over a light orange fill.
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
        // Same cast as in SetHuan: it relies on the default params that addView just set; here the
        // chart is stretched to fill rl_line.
        para = (LinearLayout.LayoutParams) bcv_bcv.getLayoutParams();
        para.width = LinearLayout.LayoutParams.MATCH_PARENT;
        para.height = LinearLayout.LayoutParams.MATCH_PARENT;
        bcv_bcv.setLayoutParams(para);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The injector's reset nulls the seven bound fields, so no view from the destroyed layout
        // stays referenced through them.
        ButterKnife.reset(this);
    }
}
