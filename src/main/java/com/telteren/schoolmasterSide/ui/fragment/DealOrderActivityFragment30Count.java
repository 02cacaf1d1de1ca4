/*
 * Builds the order-count statistics page from an OrderActivityBean passed in the arguments under
 * the key "count". onCreateView inflates the layout, binds the widgets and hands the bean to
 * setviews. setviews first draws a two-slice ring chart of activity against course counts into
 * rl_bar, then an area chart of the per-date count list into rl_line. Both charts are created in
 * code and added to the freshly inflated containers, so every new view starts with empty
 * containers. The bound fields are cleared again in onDestroyView.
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
 * 订单统计
 */

public class DealOrderActivityFragment30Count extends Fragment {

    private StatisticsView mView;
    private String[] type;
    private String activity;
    private String total;
    private String[] dan;
    private String course;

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
     * Total handed to StatisticsView: the parsed total truncated to an int, or 1 when the total is
     * zero.
     */
    private int totalCount;

    /**
     * Slice sizes as percentages of the total, activity first and course second, matching the
     * order of type and dan.
     */
    private float[] items;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent; the fragment manager attaches the returned view to its
        // container.
        view = inflater.inflate(R.layout.dealorder_count_num15, null);
        ButterKnife.inject(this, view);
        // Needs an arguments Bundle; when it has no "count" entry the layout is returned without
        // charts.
        OrderActivityBean count = (OrderActivityBean) getArguments().getSerializable("count");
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
        OrderActivityBean.DataBean.CountBean countBean = data.getCount();
        String subject = countBean.getCourse();//课程
        String activity = countBean.getActivity();//活动
        String total = countBean.getTotal();//总计
        // The cast drops any fraction, so a total of "12.7" gives 12; a null or non-numeric string
        // makes the parse throw.
        totalCount = (int) Double.parseDouble(total);
        type = new String[]{"活动", "课程"};
        float all = Float.parseFloat(total);
        float ll = Float.parseFloat(activity);
        float fx = Float.parseFloat(subject);
        // Example: total "10", activity "4", course "6" gives items {40.0, 60.0}, dan {"4", "6"}
        // and totalCount 10.
        if (all != 0) {
            dan = new String[]{activity, subject};
            items = new float[]{(ll / all) * 100, (fx / all) * 100};
        }
        // A zero total cannot serve as the divisor, so the ring is drawn as two equal halves
        // labelled "0" and totalCount becomes 1.
        if (all == 0) {
            items = new float[]{50, 50};
            dan = new String[]{"0", "0"};
            totalCount = 1;
        }

        StatisticsView mView = new StatisticsView(getContext(), items, totalCount, type, dan, 2, all);
        LinearLayout ll_bcv = (LinearLayout) view.findViewById(R.id.rl_bar);
        ll_bcv.addView(mView);
        LinearLayout.LayoutParams para;//要设置图标大小，就必须创建图标视图，然后创建视图布局参数
        // The cast holds because addView on a LinearLayout gives a child that has no params of its
        // own LinearLayout default params; these are then widened to fill the container.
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
        List<String> list = data.getCount().getList();//折线数据
        // Each entry is parsed once, kept for the series and compared with the running maximum,
        // which starts at 0, so negative values never raise it.
        for (int x = 0; x < list.size(); x++) {
            String s = list.get(x);
            double v = Double.parseDouble(s);
            if (v > max) {
                max = v;
            }
            activity_list.add(v);
        }
        // Floor on the axis maximum so small or all-zero data still gets a usable scale.
        if (max < 5) {
            max = 5;
        }
        // The step is a quarter of the maximum rounded up, and the axis top is five steps: max 17
        // gives steps 5 and top 25; max 3 is raised to 5, giving steps 2 and top 10. The top
        // therefore always lies above the largest value.
        double ceil = Math.ceil(max / 4);
        int steps = (int) ceil;
        int maxs = steps * 5;
        int min = 0;

        AreaChart03View bcv_bcv;//数据图表

        LinkedList<AreaData> mDataset = new LinkedList<AreaData>();
        // The date labels and the parsed values are copied into new linked lists for the chart.
        LinkedList<String> mLabels = new LinkedList<String>(cdate_list1);
        List<Double> dataSeries1 = new LinkedList<Double>(activity_list);
        // A single series with an empty title, an orange line and a pale fill; its point labels
        // are drawn as plain text on a white box.
        AreaData line1 = new AreaData("", dataSeries1,
                Color.rgb(255, 127, 0),
                Color.rgb(255, 234, 213));
        line1.getDotLabelPaint().setColor(Color.rgb(136, 135, 134));
        line1.setLabelVisible(true);//是否显示文本信息
        line1.getLabelOptions().setLabelBoxStyle(XEnum.LabelBoxStyle.TEXT);
        line1.getLabelOptions().getBox().getBackgroundPaint().setColor(Color.rgb(255, 255, 255));
        line1.getLinePaint().setStrokeWidth(3);
        mDataset.add(line1);

        //实例化 自定义的Views
        bcv_bcv = new AreaChart03View(getContext(), mLabels, mDataset, maxs, steps, min);
        LinearLayout ll_bcv = (LinearLayout) view.findViewById(R.id.rl_line);
        ll_bcv.addView(bcv_bcv);
        LinearLayout.LayoutParams para;//要设置图标大小，就必须创建图标视图，然后创建视图布局参数
        // Same cast as for the ring chart, valid because the parent is a LinearLayout.
        para = (LinearLayout.LayoutParams) bcv_bcv.getLayoutParams();
        para.width = ViewGroup.LayoutParams.MATCH_PARENT;
        para.height = ViewGroup.LayoutParams.MATCH_PARENT;
        bcv_bcv.setLayoutParams(para);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the bound widget references once the view hierarchy is gone.
        ButterKnife.reset(this);
    }
}
