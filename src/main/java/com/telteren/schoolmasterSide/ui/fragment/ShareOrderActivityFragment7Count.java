/*
 * Draws the share-deal order counts passed under key "count": a two-part chart of activity against
 * course shares in rl_bar, and an area chart of the per-date list in rl_line. onCreateView injects
 * the views and reads the bean, then setviews runs SetHuan and then setZheXian. Both methods
 * append a new chart view into the inflated layout, so they rely on view being set first. All
 * figures arrive as strings and are parsed here, and a string that is not a number makes the parse
 * throw.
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

public class ShareOrderActivityFragment7Count extends Fragment {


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
     * The inflated root, kept so SetHuan and setZheXian can find their chart containers.
     */
    private View view;
    private int totalCount;
    private String[] dan;
    private String[] type;
    private String total;
    private float[] items;
    private String activity;
    private String course;
    private StatisticsView mView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.shareorder_count_num7, null);
        ButterKnife.inject(this, view);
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
     * The percent shares are the activity and course counts over the total. For example, total 10
     * with activity 3 and course 7 gives items 30 and 70, and the raw counts stay in dan as
     * labels.
     */
    private void SetHuan(OrderActivityBean count) {
        OrderActivityBean.DataBean data = count.getData();
        OrderActivityBean.DataBean.CountBean count1 = data.getCount();
        String course = count1.getCourse();
        String activity = count1.getActivity();
        String total1 = count1.getTotal();
        // Parsed as a double and then truncated, so a decimal string such as "12.0" still gives 12
        // where Integer.parseInt would reject it.
        int t = (int) Double.parseDouble(total1);
        totalCount = t;
        type = new String[]{"活动", "课程"};
        float al1 = Float.parseFloat(total1);
        float ha = Float.parseFloat(activity);
        float ch = Float.parseFloat(course);
        if (al1 != 0) {
            dan = new String[]{activity, course};
            items = new float[]{ha / al1 * 100, ch / al1 * 100};
        }

        // A zero total cannot be a divisor, so the chart gets two even halves labelled "0" and a
        // count of 1.
        if (al1 == 0) {
            items = new float[]{50, 50};
            dan = new String[]{"0", "0"};
            totalCount = 1;
        }
        // The count variant passes 2 here where the income fragment passes 3, along with the
        // parsed float total.
        StatisticsView mView = new StatisticsView(getContext(), items, totalCount, type, dan,2,al1);
        LinearLayout ll_bcv = (LinearLayout) view.findViewById(R.id.rl_bar);
        ll_bcv.addView(mView);
        LinearLayout.LayoutParams para;
        // The cast works only after addView, because the LinearLayout gives the new view its
        // LinearLayout.LayoutParams. Before that, getLayoutParams returns null.
        para = (LinearLayout.LayoutParams) mView.getLayoutParams();
        para.width = LinearLayout.LayoutParams.MATCH_PARENT;
        para.height = LinearLayout.LayoutParams.MATCH_PARENT;
        mView.setLayoutParams(para);
    }
    /**
     * Builds one area series from the count list, using the cdate_list entries as x labels matched
     * by index. The peak starts at 0 and is raised to at least 5 before the axis is sized.
     */
    private void setZheXian(OrderActivityBean count) {
        OrderActivityBean.DataBean data = count.getData();
        List<String> cdate_list1 = data.getCdate_list();
        double max=0;
        ArrayList<Double> activity_list =new ArrayList<>();
        List<String> list = data.getCount().getList();
        for (int x = 0;x<list.size();x++){
            String s = list.get(x);
            double q = Double.parseDouble(s);
            if(q>max){
                max=q;
            }
            activity_list.add(q);
        }
        if(max<5){
            max=5;
        }
        // y axis: step is a quarter of the peak, five steps in total
        double withFractionDouble = Math.ceil(max / 4);
        int steps = (int) withFractionDouble;
        int maxs = steps * 5;
        int min = 0;
        AreaChart01View bcv_bcv;
        LinkedList<AreaData> mDataset = new LinkedList<AreaData>();
        LinkedList<String> mLabels = new LinkedList<String>(cdate_list1);
        List<Double> dataSeries1 = new LinkedList<Double>(activity_list);

        AreaData line1 = new AreaData("", dataSeries1, Color.rgb(255, 127, 0), Color.rgb(255, 234, 213));
        line1.getDotLabelPaint().setColor(Color.rgb(136, 135, 134));
        line1.setLabelVisible(true);
        line1.getLabelOptions().setLabelBoxStyle(XEnum.LabelBoxStyle.TEXT);
        line1.getLabelOptions().getBox().getBackgroundPaint().setColor(Color.rgb(255, 255, 255));
        line1.getLinePaint().setStrokeWidth(3);
        mDataset.add(line1);
        bcv_bcv = new AreaChart01View(getContext(), mLabels, mDataset,maxs,steps,min);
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
