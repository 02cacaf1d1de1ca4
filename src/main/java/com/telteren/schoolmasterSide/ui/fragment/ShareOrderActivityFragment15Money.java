/*
 * Draws the income breakdown of a share-order bean: a StatisticsView splitting total income
 * between activity and course, and an area chart of the income series across dates. onCreateView
 * reads the bean under key "money", and setviews runs SetHuan, then setZheXian. Each appends a
 * custom view to a container in the inflated layout. The logic matches
 * ShareOrderActivityFragment15Count, except that it reads the income section and passes 3 instead
 * of 2 to StatisticsView.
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
import com.telteren.schoolmasterSide.view.AreaChart02View;
import com.telteren.schoolmasterSide.view.StatisticsView;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.xclcharts.chart.AreaData;
import org.xclcharts.renderer.XEnum;

public class ShareOrderActivityFragment15Money extends Fragment {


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
    /**
     * Set in SetHuan to the parsed income total cut down to an int, or 1 when the total is zero.
     */
    private int totalCount;
    /**
     * Percent share per slice, activity first, then course.
     */
    private float[] items;
    private String[] labels;
    private String total;
    private String course;
    private String activity;
    private String[] type;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.shareorder_count_money15, null);
        ButterKnife.inject(this, view);
        Bundle arguments = getArguments();
        // Arguments must be set; if the bean is missing, no chart is added.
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
        OrderActivityBean.DataBean data = count.getData();
        OrderActivityBean.DataBean.IncomeBean incomeBean = data.getIncome();
        String course = incomeBean.getCourse();
        String activity = incomeBean.getActivity();
        String total = incomeBean.getTotal();
        // The cast truncates, so "2500.75" becomes 2500; a non-numeric string throws
        // NumberFormatException.
        totalCount = (int) Double.parseDouble(total);
        type = new String[]{"活动", "课程"};
        float all = Float.parseFloat(total);
        float ll = Float.parseFloat(activity);
        float fx = Float.parseFloat(course);
        // Example: total 2500, activity 500, course 2000 gives items {20, 80} and labels {"500",
        // "2000"}.
        if (all != 0) {
            labels = new String[]{activity, course};
            items = new float[]{ll / all * 100, fx / all * 100};
        }
        // With zero income, the view gets two equal halves, labels of zero and a count of 1,
        // instead of dividing by zero.
        if (all == 0) {
            items = new float[]{50, 50};
            labels = new String[]{"0", "0"};
            totalCount = 1;
        }
        StatisticsView mView = new StatisticsView(getContext(), items, totalCount, type, labels,3,all);
        LinearLayout ll_bcv = (LinearLayout) view.findViewById(R.id.rl_bar);
        ll_bcv.addView(mView);
        LinearLayout.LayoutParams para;
        // A view added without params gets the LinearLayout's default LinearLayout.LayoutParams,
        // so this cast holds; the chart then fills rl_bar.
        para = (LinearLayout.LayoutParams) mView.getLayoutParams();
        para.width = LinearLayout.LayoutParams.MATCH_PARENT;
        para.height = LinearLayout.LayoutParams.MATCH_PARENT;
        mView.setLayoutParams(para);
    }

    private void setZheXian(OrderActivityBean count) {
        OrderActivityBean.DataBean data = count.getData();
        List<String> cdate_list = data.getCdate_list();
        double max = 0.00;
        ArrayList<Double> activity_list = new ArrayList<>();
        List<String> list = data.getIncome().getList();
        // Tracks the peak income while parsing each point; negative values never lift max above 0.
        for (int x = 0; x < list.size(); x++) {
            String s = list.get(x);
            double v = Double.parseDouble(s);
            if (v > max) {
                max = v;
            }
            activity_list.add(v);
        }
        // Keeps the y axis at least 5 tall for small or empty series.
        if (max < 5) {
            max = 5;
        }
        // Example: peak 1000 gives steps ceil(250)=250 and a top of 1250; peak 4.5 is raised to 5,
        // giving steps 2 and a top of 10.
        double ceil = Math.ceil(max / 4);
        int steps = (int) ceil;
        int maxs = steps * 5;
        int min = 0;


        LinkedList<AreaData> mDataset = new LinkedList<AreaData>();
        // Date labels pair up with income points by position.
        LinkedList<String> mLabels = new LinkedList<String>(cdate_list);
        List<Double> dataSeries1 = new LinkedList<Double>(activity_list);
        // Orange line over a light orange fill, with grey point labels drawn as plain text on a
        // white box.
        AreaData line1 = new AreaData("", dataSeries1, Color.rgb(255, 127, 0), Color.rgb(255, 234, 213));
        line1.getDotLabelPaint().setColor(Color.rgb(136, 135, 134));
        line1.setLabelVisible(true);
        line1.getLabelOptions().setLabelBoxStyle(XEnum.LabelBoxStyle.TEXT);
        line1.getLabelOptions().getBox().getBackgroundPaint()
                .setColor(Color.rgb(255, 255, 255));
        //线的宽度
        line1.getLinePaint().setStrokeWidth(3);
        mDataset.add(line1);
        // Top, step and a floor of 0 set the chart's y axis.
        AreaChart02View bcv_bcv = new AreaChart02View(getContext(), mLabels, mDataset, maxs, steps, min);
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
        ButterKnife.reset(this);
    }
}
