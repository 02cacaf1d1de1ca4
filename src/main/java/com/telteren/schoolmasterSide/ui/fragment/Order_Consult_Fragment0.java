/*
 * Draws consultation and enrollment statistics from an AdvBean passed under the argument key "0".
 * SetViews prints the consultation total and puts a StatisticsView into rl_bar comparing enrolled
 * and not-enrolled shares. setView puts a StackBarChart02View into rl_line with one stacked bar
 * per campus. Counts arrive as strings and are parsed into numbers here, so non-numeric values
 * throw.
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

public class Order_Consult_Fragment0 extends Fragment {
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
    private View view;
    private StatisticsView mView;
    /**
     * Not-enrolled and enrolled rates, in the same order as the labels in type and the counts in
     * dan.
     */
    private float [] items;
    private String [] type;
    private String [] dan;
    private String adv;
    private String ent;
    private String ent_rate;
    private String no_ent;
    private String no_ent_rate;
    private int total;
    int steps = 1;
    int min = 0;
    /**
     * Largest per-campus consultation count. As a field it keeps any value from an earlier setView
     * call on the same instance.
     */
    double max = 0;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.order_consult_fragment0,null);
        ButterKnife.inject(this,view);
        AdvBean ad = (AdvBean) getArguments().getSerializable("0");
        if (ad != null){
            SetViews(ad);
            setView(ad);
        }
        return view;
    }
    private void SetViews(AdvBean ad) {
        AdvBean.DataBean data = ad.getData();
        adv = data.getTotal().adv;
        active.setText(adv+"人");
        ent = data.getTotal().ent;
        ent_rate = data.getTotal().ent_rate;
        no_ent = data.getTotal().no_ent;
        no_ent_rate = data.getTotal().no_ent_rate;
        // parseInt throws unless adv is a plain integer string.
        total = Integer.parseInt(adv);
        type = new String[]{"未报名占比","报名占比"};
        dan =new String[]{no_ent,ent};
        float all = Float.parseFloat(adv);
        float ll = Float.parseFloat(ent_rate);
        float fx = Float.parseFloat(no_ent_rate);
        // When consultations exist, the chart uses the server-supplied rates.
        if(all!=0){
            dan =new String[]{no_ent,ent};
            items = new float[]{fx,ll};
        }
        // With no consultations the chart gets an even 50/50 split, "0" labels and a total of 1
        // instead of 0.
        if (all==0){
            items = new float[]{50f,50f};
            dan =new String[]{"0","0"};
            total =1;
        }
        mView = new StatisticsView(getContext(), items, total, type, dan, 7,all);
        // rl_bar is the same container bound to rlBar.
        LinearLayout ll_bcv=(LinearLayout)view.findViewById(R.id.rl_bar);
        ll_bcv.addView(mView);
        // After addView the view carries the default LinearLayout params of its parent, so the
        // cast holds; the chart is then stretched to fill the container.
        LinearLayout.LayoutParams para = (LinearLayout.LayoutParams) mView
                .getLayoutParams();
        para.width = ViewGroup.LayoutParams.MATCH_PARENT;
        para.height = ViewGroup.LayoutParams.MATCH_PARENT;
        mView.setLayoutParams(para);
    }

    private void setView(AdvBean ad) {
        AdvBean.DataBean data = ad.getData();
        List<AdvBean.DataBean.CampusBean> ca = data.campus;
        ArrayList<Double> baoming = new ArrayList<>();
        ArrayList<Double> weibaoming = new ArrayList<>();
        ArrayList<String> xiaoname = new ArrayList<>();
        // For each campus, enrolled counts are parsed from strings and not-enrolled counts come as
        // ints. An empty list gives an empty chart.
        for (int x = 0;x <ca.size();x++){
            AdvBean.DataBean.CampusBean campusBean = ca.get(x);
            String campus = campusBean.getCampus();
            xiaoname.add(campus);
            String ent = campusBean.getEnt();
            baoming.add(Double.parseDouble(ent));
            int no_ent = campusBean.getNo_ent();
            weibaoming.add((double)no_ent);
            String adv = campusBean.getAdv();
            double v = Double.parseDouble(adv);
            if (v > max) {
                max = v;
            }
            Log.e("v",adv);
        }
        List<String> chartLabels = new LinkedList<>(xiaoname);
        List<BarData> BarDataSet = new LinkedList<BarData>();
        List<Double> dataSeriesA = new LinkedList<>(baoming);
        List<Double> dataSeriesB = new LinkedList<>(weibaoming);
        // Two stacked series, enrolled in orange and not enrolled in teal, aligned with
        // chartLabels by campus index.
        BarDataSet.add(new BarData("已报名", dataSeriesA,
                Color.rgb(255,119,0)));
        BarDataSet.add(new BarData("未报名", dataSeriesB,
                Color.rgb(21,194,191)));
        // Keeps the axis at least 5 high, so an empty or tiny dataset still gets a usable scale.
        if (max < 5){
            max = 5;
        }
        // The step is a quarter of max rounded up, and the axis top is five steps. For example,
        // max 18 gives step 5 and top 25, and max 5 gives step 2 and top 10. The local steps
        // shadows the field of the same name.
        double ceil = Math.ceil(max / 4);
        int steps=(int)ceil;
        int maxs=5*steps;
        StackBarChart02View bcv_bcv = new StackBarChart02View(getContext(), chartLabels,
                BarDataSet, maxs, min, steps);
        rl_line.addView(bcv_bcv);
        LinearLayout.LayoutParams para = (LinearLayout.LayoutParams) bcv_bcv
                .getLayoutParams();
        para.width = ViewGroup.LayoutParams.MATCH_PARENT;
        para.height = ViewGroup.LayoutParams.MATCH_PARENT;
        bcv_bcv.setLayoutParams(para);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }
}
