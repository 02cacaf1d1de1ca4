/*
 * Shows visitor statistics from an AdvBean as two charts: a pie-style StatisticsView comparing
 * enrolled and not-enrolled totals, and a stacked bar chart with one bar per campus. onCreateView
 * inflates the layout, binds the annotated fields and reads the bean from the arguments under key
 * "15". When the bean is present, it calls SetViews and then setView, and each builds one chart
 * and adds it to a LinearLayout container. onDestroyView unbinds the fields. The chart bounds max,
 * min and steps are instance fields, so setView's running maximum starts from whatever max already
 * held.
 */
package com.telteren.schoolmasterSide.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.telteren.schoolmasterSide.entry.AdvBean;
import com.telteren.schoolmasterSide.view.StackBarChart02View;
import com.telteren.schoolmasterSide.view.StatisticsView;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.xclcharts.chart.BarData;

public class Order_Consult_Fragment15 extends Fragment {
    @InjectView(R.id.text)
    TextView text;
    @InjectView(R.id.active)
    TextView active;
    @InjectView(R.id.rl)
    RelativeLayout rl;
    @InjectView(R.id.rl_bar)
    LinearLayout rlBar;
    @InjectView(R.id.piechat)
    RelativeLayout piechat;
    @InjectView(R.id.tv_order)
    TextView tvOrder;
    @InjectView(R.id.im_kecheng)
    ImageView imKecheng;
    @InjectView(R.id.te_kecheng)
    TextView teKecheng;
    @InjectView(R.id.im_huodong)
    ImageView imHuodong;
    @InjectView(R.id.te_huodong)
    TextView teHuodong;
    @InjectView(R.id.rel)
    RelativeLayout rel;
    @InjectView(R.id.rl_line)
    LinearLayout rl_line;
    @InjectView(R.id.linechat)
    RelativeLayout linechat;

    /**
     * Root of the inflated layout; SetViews searches it for the pie chart's container.
     */
    private View view;
    private StatisticsView mView;
    private String adv;
    private String[] dan;
    private float[] items;
    private String ent;
    private String ent_rate;
    private String no_ent;
    private String no_ent_rate;
    int steps = 1;
    /**
     * Passed unchanged as the bar chart's lower bound.
     */
    int min = 0;
    /**
     * Largest per-campus visitor count seen by setView, later raised to at least 5.
     */
    double max = 0;


    private String[] type;
    private int total;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflating with a null parent means the root's layout attributes are not resolved against
        // the container.
        view = inflater.inflate(R.layout.order_consult_fragment15, null);
        // Binding has to precede SetViews and setView, which write to active and rl_line.
        ButterKnife.inject(this, view);
        // The bean is expected under key "15"; with no bean, neither chart is built and the layout
        // shows as inflated.
        AdvBean ad = (AdvBean) getArguments().getSerializable("15");
        if (ad != null) {
            SetViews(ad);//饼状数据的解析
            setView(ad);//条形数据的解析
        }
        return view;
    }

    /**
     * 饼状的数据
     */
    private void SetViews(AdvBean ad) {
        AdvBean.DataBean data = ad.getData();
        adv = data.getTotal().adv;
        //总共来访多少人
        active.setText(adv + "人");
        ent = ad.getData().getTotal().ent;//报名
        ent_rate = ad.getData().getTotal().ent_rate;//报名率
        no_ent = ad.getData().getTotal().no_ent;//未报名
        no_ent_rate = ad.getData().getTotal().no_ent_rate;//未报名率
        // adv must be a plain integer string here, because Integer.parseInt rejects a form such as
        // "12.0" that the Float parse below would accept.
        total = Integer.parseInt(adv);
        type = new String[]{"未报名占比", "报名占比"};
        float all = Float.parseFloat(adv);
        float ll = Float.parseFloat(ent_rate);
        float fx = Float.parseFloat(no_ent_rate);
        // Index 0 holds the not-enrolled values and index 1 the enrolled ones, matching the order
        // of type. For adv "40", no_ent "30", ent "10", no_ent_rate "75" and ent_rate "25", items
        // becomes {75, 25} and dan becomes {"30", "10"}.
        if (all != 0) {
            dan = new String[]{no_ent, ent};//平分多少

            items = new float[]{fx, ll};//所占的百分比
        }
        // With no visitors, the chart still gets two equal slices labelled "0", and total is
        // forced to 1 so the view receives a non-zero total while all stays 0.
        if (all == 0) {
            items = new float[]{50, 50};
            dan = new String[]{"0", "0"};
            total = 1;
        }
        // One of the two branches above always sets items and dan, since all either equals zero or
        // does not.
        mView = new StatisticsView(getContext(), items, total, type, dan, 7, all);
        LinearLayout ll_bcv = (LinearLayout) view.findViewById(R.id.rl_bar);
        ll_bcv.addView(mView);
        //获取布局参数
        LinearLayout.LayoutParams para;
        // The cast holds because adding a child to a LinearLayout without explicit parameters
        // gives it LinearLayout.LayoutParams. Those parameters exist only after addView, so this
        // step must follow it.
        para = (LinearLayout.LayoutParams) mView.getLayoutParams();
//修改布局的宽度和高度
        para.width = ViewGroup.LayoutParams.MATCH_PARENT;
        para.height = ViewGroup.LayoutParams.MATCH_PARENT;
        mView.setLayoutParams(para);
    }

    /**
     * 解析条形数据
     */
    private void setView(AdvBean ad) {
        /*数据的解析*/
        AdvBean.DataBean data = ad.getData();
        // Each campus adds one label and one value to each series at the same index, which keeps
        // the three lists aligned. An empty campus list leaves all three empty and max unchanged.
        List<AdvBean.DataBean.CampusBean> ca = data.campus;
        ArrayList<Double> baoming = new ArrayList<Double>();//已报名人数
        ArrayList<Double> weibaoming = new ArrayList<Double>();//未报名人数
        ArrayList<String> xiaoname = new ArrayList<String>();//校区的名字

        for (int x = 0; x < ca.size(); x++) {
            AdvBean.DataBean.CampusBean campusBean = ca.get(x);
            String campus = campusBean.getCampus();
            xiaoname.add(campus);//校区的名字
            String ent = campusBean.getEnt();

            baoming.add(Double.parseDouble(ent));
            // The not-enrolled count arrives as an int while the enrolled count is a string, so
            // both are converted to double for the series.
            int no_ent = campusBean.getNo_ent();
            weibaoming.add((double) no_ent);
            String adv = campusBean.getAdv();
            // The campus visitor count, not its enrolled count, drives max, so the axis is sized
            // to the largest visitor figure.
            double v = Double.parseDouble(adv);//最大值
            if (v > max) {
                max = v;
            }

            Log.e("v", adv);
        }//数据的解析
        List<String> chartLabels = new LinkedList<String>(xiaoname);
        List<BarData> BarDataSet = new LinkedList<BarData>();
        List<Double> dataSeriesA = new LinkedList<Double>(baoming);
        List<Double> dataSeriesB = new LinkedList<Double>(weibaoming);
        BarDataSet.add(new BarData("已报名", dataSeriesA, Color.rgb(0xff, 0x77, 0x00)));
        BarDataSet.add(new BarData("未报名", dataSeriesB, Color.rgb(0x15, 0xc2, 0xbf)));
        // A floor of 5 keeps the step at 2 or more when counts are small or there are no campuses.
        if (max < 5) {
            max = 5;
        }
        // The axis top is five steps of ceil(max / 4), so it always exceeds max. For example, max
        // 17 gives steps 5 and a top of 25, and max 5 gives steps 2 and a top of 10.
        double ceil = Math.ceil(max / 4);
        StackBarChart02View bcv_bcv;
        int steps = (int) ceil;
        int maxs = steps * 5;
        bcv_bcv = new StackBarChart02View(getContext(), chartLabels, BarDataSet, maxs, min, steps);
        rl_line.addView(bcv_bcv);
        //获取布局参数
        LinearLayout.LayoutParams para;
        // As with the pie chart, the cast relies on addView having assigned
        // LinearLayout.LayoutParams.
        para = (LinearLayout.LayoutParams) bcv_bcv.getLayoutParams();
//修改布局的宽度和高度
        para.width = ViewGroup.LayoutParams.MATCH_PARENT;
        para.height = ViewGroup.LayoutParams.MATCH_PARENT;
        bcv_bcv.setLayoutParams(para);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after super leaves the fields null, so they no longer reference the destroyed
        // views.
        ButterKnife.reset(this);
    }

}
