/*
 * Shows order counts in two charts built from the OrderActivityBean passed in the arguments under
 * "count". The first is a two-slice activity/course chart and the second is a line chart over
 * dates. onCreateView inflates the layout, binds fields with ButterKnife, then calls setviews,
 * which runs SetHuan and then setZheXian. Each of those reads the bean's count data and adds a
 * newly built chart view into a LinearLayout of the inflated layout. SetHuan fills the items, dan,
 * type and totalCount fields and hands them to StatisticsView.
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
 * <p/>
 * 数量展示
 */
public class OrderActivityFragment0Count extends Fragment {
    private StatisticsView mView;
    /**
     * Slice sizes as percentages of the total, in the order activity then course; set by SetHuan.
     */
    private float[] items;
    private String[] type;
    /**
     * Raw values shown for each slice, in the same order as items.
     */
    private String[] dan;
    private View view;
    private String activity;
    private String course;
    private String total;
    /**
     * Total truncated to an int; forced to 1 when the total is zero.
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
        // Kept in a field because both chart methods look up their containers on this view.
        view = inflater.inflate(R.layout.order_count_num0, null);
        ButterKnife.inject(this,view);
        //拿到数据
        Bundle args = getArguments();
        // The bean is read as Serializable under the key "count"; when it is absent no chart is
        // added.
        OrderActivityBean count = (OrderActivityBean) args.getSerializable("count");
        if (count != null) {
            setviews(count);
        }
        return view;
    }

    private void setviews(OrderActivityBean count) {
        if (count!=null){
            SetHuan(count);
            setZheXian(count);

        }
    }


    /**
     * 设置饼状图的方法
     * @param count
     */
    private void SetHuan(OrderActivityBean count) {
        OrderActivityBean.DataBean data = count.getData();
        OrderActivityBean.DataBean.CountBean countbean = data.getCount();
        String course = countbean.getCourse();//课程
        String activity = countbean.getActivity();
        String total = countbean.getTotal();

        // Parsing as double before the cast accepts decimal strings: "12.0" gives 12 and "7.9"
        // gives 7. A non-numeric string throws NumberFormatException.
        totalCount = (int) Double.parseDouble(total);
            type = new String[]{"活动", "课程"};
            float t = Float.parseFloat(total);
            float ac = Float.parseFloat(activity);
            float co = Float.parseFloat(course);
            // Example: activity "3", course "1" and total "4" give items {75, 25} and dan {"3",
            // "1"}. The two percentages only add to 100 when the total equals activity plus
            // course.
            if (t != 0) {
                dan = new String[]{activity, course};
                items = new float[]{ac / t * 100, co / t * 100};
            }

            // A zero total would divide by zero, so both slices are drawn equal with labels "0"
            // and totalCount is set to 1.
            if (t == 0) {
                items = new float[]{50, 50};
                dan = new String[]{"0", "0"};
                totalCount = 1;
            }

        // Passes 2 as the sixth argument, where the money fragment passes 3, along with the float
        // total t beside the int totalCount.
        StatisticsView mView = new StatisticsView(getContext(), items, totalCount, type, dan, 2, t);
        LinearLayout ll_bcv = (LinearLayout) view.findViewById(R.id.rl_bar);
        ll_bcv.addView(mView);
        // Layout params exist only after addView, and they are LinearLayout params because rl_bar
        // is a LinearLayout. Setting them afterwards makes the chart fill that container.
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
        // Tracks the largest point; because it starts at 0, negative values never raise it.
        double maxs = 0;//折线图中最大的数据
        ArrayList<Double> activity_list = new ArrayList<Double>();//activity数组
        List<String> list = data.getCount().getList();
        for (int i = 0; i < list.size(); i++) {
            String s = list.get(i);
            double aDouble = Double.parseDouble(s);
            if (aDouble>maxs){
                maxs = aDouble;
            }
            activity_list.add(aDouble);
        }

        // Floors the maximum at 5 so small or all-zero series still get a usable axis.
        if (maxs<5){
            maxs = 5;
        }

        // The step is a quarter of the maximum, rounded up, and the axis top is five steps, which
        // leaves headroom above the peak. Example: max 18 gives steps ceil(4.5) = 5 and chartMax
        // 25; max 3 is raised to 5, giving steps 2 and chartMax 10.
        double ceil = Math.ceil(maxs / 4);
        int steps = (int) ceil;//折线图间隔数据
        int chartMax = steps * 5;//折线图中最大数据
        int chartMin = 0;//折线图中最小数据

        LinkedList<AreaData> mDataset = new LinkedList<AreaData>();
        LinkedList<String> mLabels = new LinkedList<String>();
        //添加数据
        mLabels.addAll(cdate_list);
        // One empty label is appended after the dates, so there is one label more than there are
        // dates.
        mLabels.add("");

        // Values keep the order of the server list, matching the date labels position by position.
        List<Double> dataSeries1 = new LinkedList<Double>(activity_list); //填充数据
        AreaData line1 = new AreaData("", dataSeries1, Color.rgb(255, 127, 0), Color.rgb(255, 234, 213));
        line1.getDotLabelPaint().setColor(Color.rgb(136, 135, 134));
        line1.setLabelVisible(true);//设置显示点的标签
        line1.getLabelOptions().setLabelBoxStyle(XEnum.LabelBoxStyle.TEXT);
        line1.getLabelOptions().getBox().getBackgroundPaint().setColor(Color.rgb(255, 255, 255));
        line1.getLinePaint().setStrokeWidth(3);
        mDataset.add(line1);

        // chartMax, steps and chartMin give the value axis its range and spacing.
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
        // Clears the bound fields once the view hierarchy is gone, so the fragment keeps no stale
        // views.
        ButterKnife.reset(this);
    }
}
