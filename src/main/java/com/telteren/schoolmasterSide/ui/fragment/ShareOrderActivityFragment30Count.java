/*
 * Builds the order-count panel from an OrderActivityBean passed under the "count" argument: a ring
 * chart that splits the total into activity and course shares, and an area chart of per-date
 * counts. onCreateView inflates and binds the layout, then setviews draws the ring with SetHuan
 * and the line with setZheXian. Each method creates a new chart view and adds it to a container of
 * the inflated layout. Only data.getCount() and the date list are read.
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
 * 分享订单收入统计(分享成交订单数量)
 */
public class ShareOrderActivityFragment30Count extends Fragment {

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
    private String total;
    private String activity;
    private String course;
    private String[] type;
    private String[] dan;
    private float[] items;
    private int totalCount;
    private StatisticsView mView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root is kept in view because both chart methods find their containers on it by id.
        view = inflater.inflate(R.layout.shareorder_count_num30, null);
        ButterKnife.inject(this, view);
        Bundle bundle = getArguments();
        OrderActivityBean count = (OrderActivityBean) bundle.getSerializable("count");
        if (count != null) {
            setviews(count);
        }

        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    private void setviews(OrderActivityBean count) {
        if (count != null) {
            /**
             * 设置环
             */
            SetHuan(count);

            /**
             * 设置折线
             */
            setZheXian(count);

        }

    }

    /**
     * 设置分享订单数量的环状图
     */
    private void SetHuan(OrderActivityBean count) {
        OrderActivityBean.DataBean data = count.getData();
        OrderActivityBean.DataBean.CountBean incomeBean = data.getCount();
        String course = incomeBean.getCourse();
        String activity = incomeBean.getActivity();
        String total = incomeBean.getTotal();
        // Fractions are truncated, so a total of "7.9" gives totalCount 7; a null or non-numeric
        // total throws before any chart is drawn.
        totalCount = (int) (Double.parseDouble(total));
        type = new String[]{"活动", "课程"};
        float all = Float.parseFloat(total);
        float ll = Float.parseFloat(activity);
        float fx = Float.parseFloat(course);
        // Shares are percentages of the total: activity "3", course "1" and total "4" give items
        // {75, 25}, with the raw strings as labels.
        if (all != 0) {
            dan = new String[]{activity, course};
            items = new float[]{ll / all * 100, fx / all * 100,};
        }

        // A zero total would make the shares NaN or infinite, so the ring falls back to two equal
        // halves labelled "0", with a count of 1.
        if (all == 0) {
            items = new float[]{50f, 50f};
            dan = new String[]{"0", "0"};
            totalCount = 1;
        }

        StatisticsView mView = new StatisticsView(getContext(), items, totalCount, type, dan, 2, all);
        LinearLayout ll_bcv = (LinearLayout) view.findViewById(R.id.rl_bar);
        ll_bcv.addView(mView);
        // The params are read back after addView because LinearLayout assigns default params on
        // add; both sizes are then set to fill the container.
        LinearLayout.LayoutParams para = (LinearLayout.LayoutParams) mView.getLayoutParams();
        para.width = ViewGroup.LayoutParams.MATCH_PARENT;
        para.height = ViewGroup.LayoutParams.MATCH_PARENT;
        mView.setLayoutParams(para);

    }

    /**
     * 设置折线图
     */
    private void setZheXian(OrderActivityBean count) {
        OrderActivityBean.DataBean data = count.getData();
        List<String> cdate_list2 = data.getCdate_list();
        double max = 0;
        ArrayList<Double> activity_list = new ArrayList<>();
        List<String> list = data.getCount().getList();

        // Parses each count string into the series in order and tracks the largest value; an empty
        // list leaves max at 0.
        for (int x = 0; x < list.size(); x++) {
            String s = list.get(x);
            double d = Double.parseDouble(s);
            if (d > max) {
                max = d;
            }
            activity_list.add(d);
        }

        // The axis top is at least 5 even for all-zero data: a max of 3 becomes 5, and ceil(5/4) =
        // 2 gives steps 2 and a top of 10.
        if (max < 5) {
            max = 5;
        }

        // The step is a quarter of the peak rounded up, and the axis top is five steps, which
        // leaves headroom above the highest point: a max of 13 gives steps 4 and a top of 20.
        double ceil = Math.ceil(max / 4);
        int steps = (int) ceil;
        int maxs = steps * 5;
        int min = 0;

        LinkedList<AreaData> mDataset = new LinkedList<AreaData>();
        // Dates become the x labels in list order, so the label at position i belongs to value i
        // of the series.
        LinkedList<String> mLabels = new LinkedList<String>(cdate_list2);
        List<Double> dataSeries1 = new LinkedList<Double>(activity_list);
        // A single unnamed series with a 3-pixel line; point values are drawn as plain text on
        // white label boxes.
        AreaData line1 = new AreaData("", dataSeries1, Color.rgb(255, 127, 0), Color.rgb(255, 234, 213));
        line1.getDotLabelPaint().setColor(Color.rgb(136, 135, 134));
        line1.setLabelVisible(true);
        line1.getLabelOptions().setLabelBoxStyle(XEnum.LabelBoxStyle.TEXT);
        line1.getLabelOptions().getBox().getBackgroundPaint().setColor(Color.rgb(255, 255, 255));
        line1.getLinePaint().setStrokeWidth(3);

        mDataset.add(line1);

        AreaChart03View bcv_bcv = new AreaChart03View(getContext(), mLabels, mDataset, maxs, steps, min);
        LinearLayout ll_bcv = (LinearLayout) view.findViewById(R.id.rl_line);
        ll_bcv.addView(bcv_bcv);
        LinearLayout.LayoutParams para = (LinearLayout.LayoutParams) bcv_bcv.getLayoutParams();
        para.width = ViewGroup.LayoutParams.MATCH_PARENT;
        para.height = ViewGroup.LayoutParams.MATCH_PARENT;
        bcv_bcv.setLayoutParams(para);

    }
}
