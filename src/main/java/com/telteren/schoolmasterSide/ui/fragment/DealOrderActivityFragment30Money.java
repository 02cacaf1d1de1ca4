/*
 * Builds the order-income statistics page from an OrderActivityBean found in the arguments under
 * the key "money". After inflating and binding, setviews draws a ring chart that splits the income
 * total between activity and course into rl_bar, then an area chart of the per-date income list
 * into rl_line. The steps match the count page except that they read the bean's income part and
 * pass 3 instead of 2 to StatisticsView. Bound fields are released in onDestroyView.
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
import com.telteren.schoolmasterSide.view.AreaChart03View;
import com.telteren.schoolmasterSide.view.StatisticsView;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.xclcharts.chart.AreaData;
import org.xclcharts.renderer.XEnum;

/**
 * 订单收入
 */
public class DealOrderActivityFragment30Money extends Fragment {

    private View view;
    private String subject;
    private String activity;
    private String total;
    /**
     * Percent shares of the income total: activity first, course second, in the same order as type
     * and dan.
     */
    private float[] items;
    private String[] dan;
    private String[] type;
    /**
     * Total passed to StatisticsView: the income total truncated to an int, or 1 when that total
     * is zero.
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated without a parent and attached later by the fragment manager.
        view = inflater.inflate(R.layout.dealorder_count_money15, null);
        ButterKnife.inject(this, view);
        // An arguments Bundle must be present; without a "money" entry the page shows no charts.
        OrderActivityBean count = (OrderActivityBean) getArguments().getSerializable("money");
        if (count != null) {
            setviews(count);
        }
        return view;
    }

    private void setviews(OrderActivityBean count) {
        if (count != null) {
            SetHuan(count);//设置环形图
            setZheXian(count);//设置折线图
        }
    }

    private void SetHuan(OrderActivityBean count) {
        OrderActivityBean.DataBean data = count.getData();
        OrderActivityBean.DataBean.IncomeBean incomeBean = data.getIncome();
        String subject = incomeBean.getCourse();
        String activity = incomeBean.getActivity();
        String total = incomeBean.getTotal();
        // The cast truncates, so "2599.5" gives 2599; a null or non-numeric total throws during
        // parsing.
        totalCount = (int) Double.parseDouble(total);
        type = new String[]{"活动", "课程"};
        // dan is set again by whichever branch below runs.
        dan = new String[]{activity, subject};
        float all = Float.parseFloat(total);
        float ll = Float.parseFloat(activity);
        float fx = Float.parseFloat(subject);

        // Example: total "200", activity "50", course "150" gives items {25.0, 75.0} and
        // totalCount 200.
        if (all != 0) {
            dan = new String[]{activity, subject};
            items = new float[]{(ll / all) * 100, (fx / all) * 100};
        }
        // With a zero total no share can be computed, so the ring shows two equal halves labelled
        // "0" and totalCount is 1.
        if (all == 0) {
            items = new float[]{50, 50};
            dan = new String[]{"0", "0"};
            totalCount = 1;
        }
        StatisticsView mView = new StatisticsView(getContext(), items, totalCount, type, dan, 3, all);
        LinearLayout ll_bcv = (LinearLayout) view.findViewById(R.id.rl_bar);
        ll_bcv.addView(mView);
        LinearLayout.LayoutParams para;//要设置图标大小，就必须创建图标视图，然后创建视图布局参数
        // Safe to cast because the LinearLayout parent gave the new child its default LinearLayout
        // params when it was added; these are then made to fill the container.
        para = (LinearLayout.LayoutParams) mView.getLayoutParams();
        para.width = ViewGroup.LayoutParams.MATCH_PARENT;
        para.height = ViewGroup.LayoutParams.MATCH_PARENT;
        mView.setLayoutParams(para);

    }

    private void setZheXian(OrderActivityBean count) {
        OrderActivityBean.DataBean data = count.getData();
        List<String> cdate_list1 = data.getCdate_list();//横轴标签
        double max = 0;
        ArrayList<Double> activity_list = new ArrayList<>();
        List<String> list = data.getIncome().getList();//折线数据
        // Parses each income value once, keeps it for the series and tracks the largest; starting
        // at 0 means negatives never set the maximum.
        for (int x = 0; x < list.size(); x++) {
            String s = list.get(x);
            double v = Double.parseDouble(s);
            if (v > max) {
                max = v;
            }
            activity_list.add(v);
        }
        // The maximum is floored at 5 so an all-zero series still gets a scale.
        if (max < 5) {
            max = 5;
        }
        // The step is a quarter of the maximum rounded up and the axis top is five steps: max 1200
        // gives steps 300 and top 1500, which keeps the top above every value.
        double ceil = Math.ceil(max / 4);
        int steps = (int) ceil;
        int maxs = steps * 5;
        int min = 0;

        AreaChart03View bcv_bcv;//数据图表

        LinkedList<AreaData> mDataset = new LinkedList<AreaData>();
        // The labels and values are copied into new linked lists for the chart.
        LinkedList<String> mLabels = new LinkedList<String>(cdate_list1);
        List<Double> dataSeries1 = new LinkedList<Double>(activity_list);
        // One untitled series with an orange line and a pale fill; point values are shown as plain
        // text on a white box.
        AreaData line1 = new AreaData("", dataSeries1,
                Color.rgb(255, 127, 0),
                Color.rgb(255, 234, 213));
        line1.getDotLabelPaint().setColor(Color.rgb(136, 135, 134));//点的文字颜色；文字颜色
        line1.setLabelVisible(true);//设置是否点上方是否显示数字；显示文字
        line1.getLabelOptions().setLabelBoxStyle(XEnum.LabelBoxStyle.TEXT);
        line1.getLabelOptions().getBox().getBackgroundPaint().setColor(Color.rgb(255, 255, 255));//小泡泡的背景颜色；设置背景颜色
        line1.getLinePaint().setStrokeWidth(3);
        mDataset.add(line1);

        //实例化 自定义的Views
        bcv_bcv = new AreaChart03View(getContext(), mLabels, mDataset, maxs, steps, min);
        LinearLayout ll_bcv = (LinearLayout) view.findViewById(R.id.rl_line);
        ll_bcv.addView(bcv_bcv);
        LinearLayout.LayoutParams para;//要设置图标大小，就必须创建图标视图，然后创建视图布局参数
        // The cast relies on the parent being a LinearLayout, as for the ring chart.
        para = (LinearLayout.LayoutParams) bcv_bcv.getLayoutParams();
        para.width = ViewGroup.LayoutParams.MATCH_PARENT;
        para.height = ViewGroup.LayoutParams.MATCH_PARENT;
        bcv_bcv.setLayoutParams(para);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views once the fragment's view is destroyed.
        ButterKnife.reset(this);
    }
}
