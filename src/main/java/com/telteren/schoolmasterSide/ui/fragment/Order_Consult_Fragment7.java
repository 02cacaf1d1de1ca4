/*
 * Shows consult statistics read from an AdvBean passed in the arguments under the key "7".
 * SetViews builds a StatisticsView from the overall counts and rates, and setView builds a stacked
 * bar chart with one bar per campus. onCreateView inflates and binds first, because both builders
 * add their chart views into bound containers. If the bean is null, neither chart is built and the
 * layout is shown without them. The fields min and max feed the bar chart's axis range, and
 * onDestroyView clears the bindings.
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

public class Order_Consult_Fragment7 extends Fragment {
    private View view;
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
    private StatisticsView mView;
    private String adv;
    private String ent;
    private String ent_rate;
    private String no_ent;
    private String no_ent_rate;
    private String[] dan;
    private float[] items;
    private String[] type;
    /**
     * Passed to StatisticsView as its total. It holds the overall adv count, or 1 when that count
     * is zero.
     */
    private int total;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.order_consult_fragment7, null);
        ButterKnife.inject(this, view);
        AdvBean ad = (AdvBean) getArguments().getSerializable("7");
        if (ad != null) {
            SetViews(ad);
            setView(ad);
        }
        return view;
    }

    private void SetViews(AdvBean ad) {
        AdvBean.DataBean data = ad.getData();
        adv = data.getTotal().adv;
        active.setText(adv+ "人");
        ent = data.getTotal().ent;
        ent_rate = data.getTotal().ent_rate;
        no_ent = data.getTotal().no_ent;
        no_ent_rate = data.getTotal().no_ent_rate;
        // adv must be a whole-number string: parseInt throws NumberFormatException on a value such
        // as "12.5", even though the same string is parsed again as a float below.
        total = Integer.parseInt(adv);
        type = new String[]{"未报名占比", "报名占比"};
        float all = Float.parseFloat(adv);
        float ll = Float.parseFloat(ent_rate);
        float fx = Float.parseFloat(no_ent_rate);
        // The two arrays are paired by index with type, with the no_ent values first and the ent
        // values second. For adv "40", ent_rate "25" and no_ent_rate "75", items becomes {75, 25},
        // dan becomes {no_ent, ent} and total is 40.
        if (all != 0f) {
            dan = new String[]{no_ent, ent};
            items = new float[]{fx, ll};
        }
        // With an overall count of zero, the parsed rates are replaced by an even 50/50 split with
        // "0" labels, and total becomes 1. The argument all still carries the real 0 to
        // StatisticsView.
        if (all == 0f) {
            items = new float[]{50f, 50f};
            dan = new String[]{"0", "0"};
            total = 1;
        }
        mView = new StatisticsView(getContext(), items, total, type, dan, 7, all);
        // This is the same rl_bar container that is bound to rlBar. addView gives the chart
        // LinearLayout parameters, which is why the cast below holds; the parameters are then set
        // to fill the container.
        LinearLayout ll_bcv = (LinearLayout) view.findViewById(R.id.rl_bar);
        ll_bcv.addView(mView);
        LinearLayout.LayoutParams para = (LinearLayout.LayoutParams) mView.getLayoutParams();
        para.width = LinearLayout.LayoutParams.MATCH_PARENT;
        para.height = LinearLayout.LayoutParams.MATCH_PARENT;
        mView.setLayoutParams(para);
    }

    //The code below is about the data of the line drawing
    int steps = 1;
    /**
     * Lower bound of the bar chart's axis. Nothing in this class changes it from 0.
     */
    int min = 0;
    /**
     * Largest per-campus adv value seen by setView. It is raised to at least 5 before the axis is
     * computed.
     */
    double max = 0;

    /**
     * Builds one stacked bar per campus, with the ent and no_ent counts as its two series, and
     * sizes the vertical axis from the largest campus adv value.
     */
    private void setView(AdvBean ad) {
        AdvBean.DataBean data = ad.getData();
        List<AdvBean.DataBean.CampusBean> ca = data.campus;
        ArrayList baoming = new ArrayList();
        ArrayList weibaoming = new ArrayList();
        ArrayList xiaoname = new ArrayList();
        // The three lists stay index-aligned, so entry x of each belongs to campus x. ent arrives
        // as a string and is parsed, while no_ent arrives as an int and is widened, so both series
        // hold Doubles for BarData. An empty campus list draws no bars and leaves max at 0 until
        // the floor below.
        for (int x = 0; x < ca.size(); x++) {
            AdvBean.DataBean.CampusBean campusBean = ca.get(x);
            String campus1 = campusBean.getCampus();
            xiaoname.add(campus1);
            String ent1 = campusBean.getEnt();
            double v1 = Double.parseDouble( ent1);
            baoming.add( v1);
            int no_ent1 = campusBean.getNo_ent();
            weibaoming.add((double) no_ent1);
            String adv = campusBean.getAdv();
            double v = Double.parseDouble(adv);
            if (v > max)
                max = v;
            // Logs each campus adv string at error level under the tag "v".
            Log.e("v",adv);
        }
        List<String> chartLabels = new LinkedList<>(xiaoname);
        List<BarData> BarDataSet = new LinkedList<>();
        List<Double> dataSeriesA = new LinkedList<>(baoming);
        List<Double> dataSeriesB = new LinkedList<>(weibaoming);
        BarDataSet.add(new BarData("已报名",  dataSeriesA, Color.rgb(255, 119, 0)));
        BarDataSet.add(new BarData("未报名",  dataSeriesB, Color.rgb(21, 194, 191)));
        if (max<5)
        max = 5;
        // The axis top is five steps of ceil(max/4). For max 18, ceil(4.5) is 5, so steps is 5 and
        // maxs is 25. For max 3, the floor raises it to 5, ceil(1.25) is 2, and maxs is 10. This
        // local steps hides the field of the same name.
        double ceil = Math.ceil(max / 4);
        int steps = (int) ceil;
        int maxs = steps*5;
        final StackBarChart02View bcv_bcv = new StackBarChart02View(getContext(), chartLabels, BarDataSet,maxs,min,steps);
        // rl_line is a bound LinearLayout, so the added chart gets LinearLayout parameters and can
        // be stretched to fill it, in the same way as the StatisticsView.
        rl_line.addView(bcv_bcv);
        LinearLayout.LayoutParams para = (LinearLayout.LayoutParams) bcv_bcv.getLayoutParams();
        para.width = LinearLayout.LayoutParams.MATCH_PARENT;
        para.height = LinearLayout.LayoutParams.MATCH_PARENT;
        bcv_bcv.setLayoutParams(para);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Once the view hierarchy is gone, this clears the fields bound in onCreateView through
        // the generated injector's reset.
        ButterKnife.reset(this);
    }
}
