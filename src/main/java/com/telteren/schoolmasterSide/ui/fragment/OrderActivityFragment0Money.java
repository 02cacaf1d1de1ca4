/*
 * Shows income as a two-slice activity/course chart and a line chart over dates, taken from the
 * OrderActivityBean stored in the arguments under "money". onCreateView inflates
 * order_count_money0, binds fields, then calls setviews, which runs SetHuan before setZheXian.
 * Both methods read the bean's income data instead of its count data. Each adds a newly built
 * chart view into a LinearLayout of the inflated layout, and SetHuan keeps the slice data in
 * fields.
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

/**
 * 活动课程饼状图
 */
public class OrderActivityFragment0Money extends Fragment {
    private StatisticsView mView;
    /**
     * Activity and course shares of the income total, in percent.
     */
    private float[] items;
    private String[] type;
    /**
     * Income values printed on the two slices, activity first.
     */
    private String[] dan;
    private View view;
    private String activity;
    private String course;
    private String total;
    /**
     * Income total cut to an int, or 1 when the total is zero.
     */
    private int totalCount;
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

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Stored so the chart methods can find rl_bar and rl_line inside this layout.
        view = inflater.inflate(R.layout.order_count_money0, null);
        ButterKnife.inject(this, view);
        //拿到数据
        Bundle args = getArguments();
        // Without a bean under "money" the fragment returns its layout with no charts added.
        OrderActivityBean count = (OrderActivityBean) args.getSerializable("money");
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
     * 设置饼状图的方法
     *
     * @param count
     */
    private void SetHuan(OrderActivityBean count) {
        OrderActivityBean.DataBean data = count.getData();
        OrderActivityBean.DataBean.IncomeBean count1 = data.getIncome();
        String course = count1.getCourse();//课程
        String activity = count1.getActivity();
        String total = count1.getTotal();

        // Parsing as a double first lets decimal amounts through; "250.75" becomes 250 after the
        // cast.
        totalCount = (int) Double.parseDouble(total);
        type = new String[]{"活动", "课程"};
        float t = Float.parseFloat(total);
        float ac = Float.parseFloat(activity);
        float co = Float.parseFloat(course);
        // Example: activity "300", course "100" and total "400" give items {75, 25}. dan keeps the
        // original strings, so the slices show "300" and "100".
        if (t != 0) {
            dan = new String[]{activity, course};
            items = new float[]{ac / t * 100, co / t * 100};
        }

        // A zero income total would divide by zero, so both slices are drawn at 50 with "0" labels
        // and totalCount is 1.
        if (t == 0) {
            items = new float[]{50, 50};
            dan = new String[]{"0", "0"};
            totalCount = 1;
        }

        // Passes 3 as the sixth argument, where the count fragment passes 2.
        StatisticsView mView = new StatisticsView(getContext(), items, totalCount, type, dan, 3, t);
        LinearLayout ll_bcv = (LinearLayout) view.findViewById(R.id.rl_bar);
        ll_bcv.addView(mView);
        // The params are read only after addView, since the view has none before it is attached to
        // its LinearLayout parent.
        LinearLayout.LayoutParams para = (LinearLayout.LayoutParams) mView.getLayoutParams();
        para.width = ViewGroup.LayoutParams.MATCH_PARENT;
        para.height = ViewGroup.LayoutParams.MATCH_PARENT;
        mView.setLayoutParams(para);
    }

    /**
     * 设置折线图的方法
     */
    private void setZheXian(OrderActivityBean count) {
        OrderActivityBean.DataBean data = count.getData();
        List<String> cdate_list = data.getCdate_list();//日期 折线图下面文字
        double maxs = 0;//折线图中最大的数据
        ArrayList<Double> activity_list = new ArrayList<Double>();//activity数组
        // Points come from the income list, one per date.
        List<String> list = data.getIncome().getList();
        for (int i = 0; i < list.size(); i++) {
            String s = list.get(i);
            double aDouble = Double.parseDouble(s);
            if (aDouble > maxs) {
                maxs = aDouble;
            }
            activity_list.add(aDouble);
        }

        // Raising the peak to 5 keeps the axis step at least 2 when income is small or zero.
        if (maxs < 5) {
            maxs = 5;
        }
        // Example: a peak of 1000 gives steps ceil(250) = 250 and chartMax 1250; a peak of 9 gives
        // steps 3 and chartMax 15.
        double ceil = Math.ceil(maxs / 4);
        int steps = (int) ceil;//折线图间隔数据
        int chartMax = steps * 5;//折线图中最大数据
        int chartMin = 0;//折线图中最小数据

        LinkedList<AreaData> mDataset = new LinkedList<AreaData>();
        LinkedList<String> mLabels = new LinkedList<String>();
        //添加数据
        mLabels.addAll(cdate_list);
        // The trailing empty label adds one slot after the last date.
        mLabels.add("");

        List<Double> dataSeries1 = new LinkedList<Double>(activity_list); //填充数据
        AreaData line1 = new AreaData("", dataSeries1, Color.rgb(255, 127, 0), Color.rgb(255, 234, 213));
        line1.getDotLabelPaint().setColor(Color.rgb(136, 135, 134));
        line1.setLabelVisible(true);//设置显示点的标签
        line1.getLabelOptions().setLabelBoxStyle(XEnum.LabelBoxStyle.TEXT);
        line1.getLabelOptions().getBox().getBackgroundPaint().setColor(Color.rgb(255, 255, 255));
        line1.getLinePaint().setStrokeWidth(3);
        mDataset.add(line1);

        // The axis runs from chartMin 0 to chartMax in increments of steps.
        AreaChart01View bcv_bcv = new AreaChart01View(getContext(), mLabels, mDataset, chartMax, steps, chartMin);

        LinearLayout ll_bcv = (LinearLayout) view.findViewById(R.id.rl_line);
        ll_bcv.addView(bcv_bcv);
        LinearLayout.LayoutParams para = (LinearLayout.LayoutParams) bcv_bcv.getLayoutParams();
        para.width = ViewGroup.LayoutParams.MATCH_PARENT;
        para.height = ViewGroup.LayoutParams.MATCH_PARENT;
        bcv_bcv.setLayoutParams(para);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinds the fields once the views are destroyed.
        ButterKnife.reset(this);
    }
}
