/*
 * Draws two charts of income from an OrderActivityBean. The first is a share chart that splits the
 * income total between activity and course; the second is an area line chart of per-date income.
 * onCreateView reads the bean under key "money" and, if it is present, runs SetHuan and then
 * setZheXian. Each of these adds a custom view to a LinearLayout of the inflated layout. The
 * fields items, dan, totalCount and type carry the share data from SetHuan into the StatisticsView
 * constructor.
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

public class ShareOrderActivityFragment0Money extends Fragment {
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
    private String[] dan;
    private int totalCount;
    private String total;
    private String activity;
    private String course;
    private String[] type;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.shareorder_count_money0, null);
        ButterKnife.inject(this, view);
        Bundle arguments = getArguments();
        OrderActivityBean count = (OrderActivityBean) arguments.getSerializable("money");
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
        // The income strings are parsed below. A null value throws a NullPointerException, and a
        // non-numeric one throws a NumberFormatException.
        OrderActivityBean.DataBean data = count.getData();
        OrderActivityBean.DataBean.IncomeBean incomeBean = data.getIncome();
        String course = incomeBean.getCourse();
        String activity = incomeBean.getActivity();
        String total = incomeBean.getTotal();
        // The cast truncates, so an income total of "99.5" gives totalCount 99.
        totalCount = (int) Double.parseDouble(total);
        type = new String[]{"活动", "课程"};
        float totalValue = Float.parseFloat(total);
        float activityValue = Float.parseFloat(activity);
        float courseValue = Float.parseFloat(course);
        // Shares are percentages of the income total. For activity 60, course 40 and total 100,
        // items is {60, 40} and dan holds "60" and "40", in type's order.
        if (totalValue != 0) {
            dan = new String[]{activity, course};
            items = new float[]{activityValue / totalValue * 100, courseValue / totalValue * 100};
        }
        // A zero income total would divide by zero above, so equal halves labelled "0" are drawn
        // and totalCount is set to 1.
        if (totalValue == 0) {
            items = new float[]{50, 50};
            dan = new String[]{"0", "0"};
            totalCount = 1;
        }
        // The integer argument is 3 here and 2 in the count fragment.
        StatisticsView mView = new StatisticsView(getContext(), items, totalCount, type, dan, 3, totalValue);
        LinearLayout ll_bcv = (LinearLayout) view.findViewById(R.id.rl_bar);
        ll_bcv.addView(mView);
        LinearLayout.LayoutParams para;
        // The cast works because addView has just assigned LinearLayout params to the view.
        para = (LinearLayout.LayoutParams) mView.getLayoutParams();
        para.width = LinearLayout.LayoutParams.MATCH_PARENT;
        para.height = LinearLayout.LayoutParams.MATCH_PARENT;
        mView.setLayoutParams(para);
    }

    private void setZheXian(OrderActivityBean count) {
        OrderActivityBean.DataBean data = count.getData();
        List<String> cdate_list1 = data.getCdate_list();
        double max = 0;
        ArrayList<Double> activity_list = new ArrayList<>();
        List<String> list = data.getIncome().getList();
        // The loop parses each income value and tracks the maximum. An empty list leaves max at 0.
        for (int x = 0; x < list.size(); x++) {
            String s = list.get(x);
            double v = Double.parseDouble(s);
            if (v > max) {
                max = v;
            }
            activity_list.add(v);
        }
        if (max < 5) {
            max = 5;
        }
        // steps is ceil(max / 4) and the axis top is five steps. A peak of 230 gives steps 58 and
        // a top of 290; the floor of 5 keeps the top at least 10.
        double ceil = Math.ceil(max / 4);
        int steps = (int) ceil;
        int maxs = steps * 5;
        int min = 0;
        LinkedList<AreaData> mDataset = new LinkedList<>();
        final LinkedList<String> mLabels = new LinkedList<>(cdate_list1);
        // The trailing empty label makes the label list one entry longer than cdate_list.
        mLabels.add("");
        List<Double> dataSeries1 = new LinkedList<Double>(activity_list);
        AreaData line1 = new AreaData("", dataSeries1, Color.rgb(0xff, 0x7f, 0x00), Color.rgb(0xff, 0xea, 0xd5));
        line1.getDotLabelPaint().setColor(Color.rgb(0x88, 0x87, 0x86));
        line1.setLabelVisible(true);
        line1.getLabelOptions().setLabelBoxStyle(XEnum.LabelBoxStyle.TEXT);/**类型 */
        line1.getLabelOptions().getBox().getBackgroundPaint().setColor(Color.rgb(255, 255, 255));
        line1.getLinePaint().setStrokeWidth(3f);
        mDataset.add(line1);
        AreaChart01View bcv_bcv = new AreaChart01View(getContext(), mLabels, mDataset, maxs, steps, min);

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
        // ButterKnife.reset clears the injected view fields.
        super.onDestroyView();
        ButterKnife.reset(this);
    }

}
