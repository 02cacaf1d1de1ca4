/*
 * Shows a three-series area chart of fee amounts taken from a Front_DeskBean passed in the
 * fragment arguments. onCreateView inflates the layout, pulls data.getList() from the bean stored
 * under "fd" and hands it to setView. setView parses the tuition, textbook and sundry string lists
 * into doubles and tracks the largest value across all three. From that value it derives a step
 * size and top value. It then adds an AreaChart01View, labelled by the date list, to the ll_bcv
 * container and stretches it to fill it.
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

import com.telteren.schoolmasterSide.R;
import com.telteren.schoolmasterSide.entry.Front_DeskBean;
import com.telteren.schoolmasterSide.view.AreaChart01View;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.xclcharts.chart.AreaData;
import org.xclcharts.renderer.XEnum;

/**
 * 主页的七天的值
 */

public class Front_desk_ForSevenFragment extends Fragment {
    private static final String TAG = "Front_desk_ForSevenFragment";
    private View view;


    int steps = 1;
    private int maxs;
    int min = 0;
    int max;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null root, so the layout's own root layout attributes are not resolved
        // against container; the returned view is attached by the fragment manager.
        view = inflater.inflate(R.layout.front_desk_forsevenfragment, null);

        // getArguments() is dereferenced directly, so arguments must be set; a missing "fd" entry
        // yields null and leaves the container without a chart instead of failing.
        Front_DeskBean fd = (Front_DeskBean) this.getArguments().getSerializable("fd");
        if (fd != null) {
            Front_DeskBean.DataBean data = fd.getData();
            Front_DeskBean.DataBean.ListBean list = data.getList();
            setView(list);
        }

        return view;
    }

    /**
     * A null or non-numeric entry in any of the three lists makes Double.parseDouble throw, which
     * aborts view creation.
     */
    private void setView(Front_DeskBean.DataBean.ListBean list) {
        // Starts at 0, so negative amounts never raise the maximum, and three empty lists leave it
        // at 0 until the floor below.
        double maxdouble = 0;

        List<String> sundry = list.getSundry();
        ArrayList<Double> zafei = new ArrayList<>();
        for (int x = 0; x < sundry.size(); x++) {
            String s = sundry.get(x);
            double v = Double.parseDouble(s);
            if (v > maxdouble) {
                maxdouble=v;
            }
            zafei.add(v);
        }
        // Applying the floor after only the first list still bounds the overall maximum, because
        // the later loops can only raise maxdouble; a largest value of 3 becomes 5.
        if (maxdouble<5) {
            maxdouble=5;
        }

        double celzafei = Math.ceil(maxdouble/ 4.0);
        List<String> textbook = list.getTextbook();
        ArrayList<Double> jiaocaifei = new ArrayList<>();
        for (int x = 0; x < textbook.size(); x++) {
            String s = textbook.get(x);
            double v = Double.parseDouble(s);
            if (v > maxdouble) {
                maxdouble=v;
            }
            jiaocaifei.add(v);
        }
        List<String> tuition = list.getTuition();
        ArrayList<Double> xuefei = new ArrayList<>();
        for (int x = 0; x < tuition.size(); x++) {
            String s = tuition.get(x);
            double v = Double.parseDouble(s);
            if (v > maxdouble) {
                maxdouble=v;
            }
            xuefei.add(v);
        }
        List<String> date = list.getDate();
        LinkedList<AreaData> mDataset = new LinkedList<AreaData>();
        // Fresh copies go to the chart; the date strings become the x labels.
        LinkedList<String> mLabels = new LinkedList<>(date);
        List<Double> dataSeries1 = new LinkedList<>(xuefei);
        List<Double> dataSeries2 = new LinkedList<>(jiaocaifei);
        List<Double> dataSeries3 = new LinkedList<>(zafei);
        int i = (int) maxdouble;
        min = 0;
        // Rounded up like the sibling charts, e.g. maxdouble 23 gives steps 6 and max 30, and the
        // floor of 5 gives steps 2 and max 10.
        steps=(int)Math.ceil(maxdouble/ 4.0);
        int max=steps*5;
        // Series are built in the order tuition, textbook, sundry, each with its own line and area
        // color, gray dot labels drawn as plain text on a white box, and a stroke width of 3.
        AreaData line1 = new AreaData("学费",dataSeries1, Color.rgb(255,127,0),Color.rgb(255,234,213));

        line1.getDotLabelPaint().setColor(Color.rgb(136,135,134));
        line1.setLabelVisible(true);
        line1.getLabelOptions().setLabelBoxStyle(XEnum.LabelBoxStyle.TEXT);
        line1.getLabelOptions().getBox().getBackgroundPaint().setColor(Color.rgb(255,255,255));
        line1.getLinePaint().setStrokeWidth(3);

        AreaData line2 = new AreaData("教材费",dataSeries2,Color.rgb(52,198,191), Color.rgb(234,239,229));

        line2.getDotLabelPaint().setColor(Color.rgb(136,135,134));
        line2.setLabelVisible(true);
        line2.getLabelOptions().setLabelBoxStyle(XEnum.LabelBoxStyle.TEXT);
        line2.getLabelOptions().getBox().getBackgroundPaint().setColor(Color.rgb(255,255,255));
        line2.getLinePaint().setStrokeWidth(3);

        AreaData line3 = new AreaData("杂费",dataSeries3,Color.rgb(2,141,242),Color.rgb(204,229,239));

        line3.getDotLabelPaint().setColor(Color.rgb(136,135,134));
        line3.setLabelVisible(true);

        line3.getLabelOptions().setLabelBoxStyle(XEnum.LabelBoxStyle.TEXT);
        line3.getLabelOptions().getBox().getBackgroundPaint().setColor(Color.rgb(255,255,255));
        line3.getLinePaint().setStrokeWidth(3);

        mDataset.add(line1);
        mDataset.add(line2);
        mDataset.add(line3);
        // Arguments follow the order labels, dataset, max, steps, min; max here is the local
        // steps*5, not the field of the same name.
        AreaChart01View bcv_bcv = new AreaChart01View(getContext(), mLabels, mDataset, max, steps, min);
        LinearLayout ll_bcv = (LinearLayout) view.findViewById(R.id.ll_bcv);
        ll_bcv.addView(bcv_bcv);
        LinearLayout.LayoutParams para;
        // Read after addView, which gives the chart the parent's default LinearLayout.LayoutParams
        // when it has none, so the cast succeeds; width and height are then widened to fill
        // ll_bcv.
        para = (LinearLayout.LayoutParams) bcv_bcv.getLayoutParams();
        para.width = LinearLayout.LayoutParams.MATCH_PARENT;
        para.height = LinearLayout.LayoutParams.MATCH_PARENT;
        bcv_bcv.setLayoutParams(para);

    }
}
