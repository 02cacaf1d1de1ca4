/*
 * Draws a two-series area chart from the AdmissionBean passed under argument key "7". onCreateView
 * inflates the layout, binds rlAll as a LinearLayout and calls setView only when the bean exists.
 * setView parses each field entry into one value per series and a date label, derives the y-axis
 * top and step from the largest value, and adds an AreaChart01View that fills the rl_all
 * container. onDestroyView drops the binding.
 */
package com.telteren.schoolmasterSide.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.telteren.schoolmasterSide.R;
import com.telteren.schoolmasterSide.entry.AdmissionBean;
import com.telteren.schoolmasterSide.view.AreaChart01View;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.xclcharts.chart.AreaData;
import org.xclcharts.renderer.XEnum;

public class Order_Adm_Fragment7 extends Fragment {
    @InjectView(R.id.rl_all)
    LinearLayout rlAll;
    private View view;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.order_adm_fragment7, null);
        ButterKnife.inject(this, view);
        // The caller must store the bean under "7". Otherwise no chart is added.
        AdmissionBean ad = (AdmissionBean) getArguments().getSerializable("7");
        if (ad != null) {
            setView(ad);
        }
        return view;
    }

    private void setView(AdmissionBean ad) {
        // Starting at 0 means negative values never become max, and an empty list leaves max at 0
        // until it is clamped.
        double max = 0;
        ArrayList<AdmissionBean.DataBean.FieldBean> field = ad.getData().getField();
        ArrayList<String> times = new ArrayList<>();
        ArrayList<Double> ent = new ArrayList<>();
        ArrayList<Double> adv = new ArrayList<>();
        for (int x = 0; x < field.size(); x++) {
            AdmissionBean.DataBean.FieldBean bean = field.get(x);
            String adv1 = bean.getAdv();
            // A null or non-numeric string makes parseDouble throw, and the exception escapes
            // onCreateView.
            double advNum = Double.parseDouble(adv1);
            adv.add(advNum);
            if (advNum > max) {
                max = advNum;
            }
            String ent1 = bean.getEnt();
            double entNum = Double.parseDouble(ent1);
            if (entNum > max) {
                max = entNum;
            }
            ent.add(entNum);
            String date = bean.getDate();
            times.add(date);
        }

        // The clamp gives a minimum scale of steps 2 and maxs 10, since ceil(5 / 4.0) = 2.
        if (max < 5) {
            max = 5;
        }
        // maxs is five steps of a quarter of max rounded up, so it always sits above max. For
        // example, max 7 gives steps ceil(1.75) = 2 and maxs 10.
        double ceil = Math.ceil(max / 4.0);
        int steps = (int) ceil;
        int maxs = steps * 5;
        int min = 0;
        LinkedList<AreaData> mDataset = new LinkedList<AreaData>();
        // Labels match the points one to one, with no trailing empty label.
        LinkedList<String> mLabels = new LinkedList<String>(times) ;
        List<Double> dataSeries1 = new LinkedList<Double>(adv);
        List<Double> dataSeries2 = new LinkedList<Double>(ent);

        // Each AreaData takes a title, its values, a line colour and an area colour. The shared
        // styling draws grey dot labels as text on white boxes with a line width of 3.
        AreaData line1 = new AreaData("咨询学员",dataSeries1, Color.rgb(0xff, 0x7f, 0x00),Color.rgb(0xff,0xea,0xd5));
        line1.getDotLabelPaint().setColor(Color.rgb(0x88,0x87,0x86));
        line1.setLabelVisible(true);
        line1.getLabelOptions().setLabelBoxStyle(XEnum.LabelBoxStyle.TEXT);
        line1.getLabelOptions().getBox().getBackgroundPaint().setColor(Color.rgb(0xff, 0xff, 0xff));
        line1.getLinePaint().setStrokeWidth(3);

        AreaData line2 = new AreaData("报名学员",dataSeries2, Color.rgb(0x34, 0xc6, 0xbF),Color.rgb(0xea, 0xef, 0xe5));
        line2.getDotLabelPaint().setColor(Color.rgb(0x88,0x87,0x86));
        line2.setLabelVisible(true);
        line2.getLabelOptions().setLabelBoxStyle(XEnum.LabelBoxStyle.TEXT);
        line2.getLabelOptions().getBox().getBackgroundPaint().setColor(Color.rgb(0xff, 0xff, 0xff));
        line2.getLinePaint().setStrokeWidth(3);

        mDataset.add(line1);
        mDataset.add(line2);
        AreaChart01View bcv_bcv = new AreaChart01View(getContext(), mLabels, mDataset, maxs, steps, min);
        // This finds the same rl_all view that is bound to rlAll.
        LinearLayout ll_bcv = (LinearLayout) view.findViewById(R.id.rl_all);
        ll_bcv.addView(bcv_bcv);
        LinearLayout.LayoutParams para;
        // addView into a LinearLayout gives the child LinearLayout.LayoutParams, so this cast
        // holds. Both sizes are then set to MATCH_PARENT so the chart fills the container.
        para = (LinearLayout.LayoutParams) bcv_bcv.getLayoutParams();
        para.width = LinearLayout.LayoutParams.MATCH_PARENT;
        para.height =LinearLayout.LayoutParams.MATCH_PARENT;
        bcv_bcv.setLayoutParams(para);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls rlAll so the destroyed view is not kept reachable through the fragment.
        ButterKnife.reset(this);
    }
}
