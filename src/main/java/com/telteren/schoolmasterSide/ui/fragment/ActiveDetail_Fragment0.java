/*
 * Shows statistics from an ActiveDetailBean passed in the fragment arguments under key "0". The
 * screen has a total-count label, a StatisticsView fed with the activity and course shares, and an
 * AreaChart01View plotting the two daily series against date labels. onCreateView inflates the
 * layout, binds the annotated fields through ButterKnife, then calls SetViews and setView in turn.
 * Both methods search the shared view field for their container layouts, so they only work after
 * inflation. onDestroyView unbinds the fields again.
 */
package com.telteren.schoolmasterSide.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.telteren.schoolmasterSide.entry.ActiveDetailBean;
import com.telteren.schoolmasterSide.view.AreaChart01View;
import com.telteren.schoolmasterSide.view.StatisticsView;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.xclcharts.chart.AreaData;
import org.xclcharts.renderer.XEnum;

public class ActiveDetail_Fragment0 extends Fragment {

    @InjectView(R.id.text)
    TextView text;
    @InjectView(R.id.active)
    TextView active;
    @InjectView(R.id.rl)
    RelativeLayout rl;
    @InjectView(R.id.rl_all)
    LinearLayout rl_all;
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
    LinearLayout rlLine;
    @InjectView(R.id.linechat)
    RelativeLayout linechat;


    private StatisticsView mView;

    private View view;

    /**
     * Percentages, category names and per-category count strings handed to StatisticsView;
     * SetViews fills all three.
     */
    private float[] items = null;
    private String[] type = null;
    private String[] dan = null;

    private String activity;
    private String course;
    /**
     * Total parsed from the bean; it is forced to 1 when that total is zero.
     */
    private int totalCount = 0;
    private String total;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null root, the layout's own root LayoutParams are ignored. The result is kept in
        // a field because both chart methods search it for their containers.
        view = inflater.inflate(R.layout.activebrowse_fragment0, null);
/**注入*/
        ButterKnife.inject(this, view);

        // getArguments() must be non-null. A missing "0" entry gives null, and both charts are
        // then skipped, leaving only the inflated layout.
        ActiveDetailBean ad = (ActiveDetailBean) getArguments().getSerializable("0");

        if (ad != null) {
            SetViews(ad);
            setView(ad);
        }
        return view;
    }


    private void SetViews(ActiveDetailBean ad) {
        ActiveDetailBean.DataBean data = ad.getData();
        total=data.getTotal();

        active.setText(total+"次");
        activity = data.getActivity();
        course = data.getCourse();
        // Going through Double truncates, so "4.0" gives 4 and "0.5" gives 0, which sends a
        // fractional total down the even-split branch. Non-numeric text throws
        // NumberFormatException.
        totalCount = (int) Double.parseDouble(total);
        type = new String[]{"活动","课程"};
       float sum= Float.parseFloat(total);
        if (totalCount != 0){
            dan = new String[]{activity,course};
            float all= Float.parseFloat(total);
            float ll= Float.parseFloat(activity);
            float fx= Float.parseFloat(course);
            // Shares are percentages of the total: activity 3, course 1 and total 4 give {75, 25}.
            items = new float[]{(ll/all)*100,(fx/all)*100};
        }else {
            // no visits yet: split the pie evenly
            dan = new String[]{"0","0"};
            items=new float[]{50,50};
            // totalCount becomes 1 while sum keeps the parsed total of 0, so StatisticsView
            // receives different values in those two arguments here.
            totalCount=1;

        }
        mView = new StatisticsView(getContext(),items,totalCount,type,dan,6,sum);

        LinearLayout ll_bcv = (LinearLayout) view.findViewById(R.id.rl_all);
        // This is the same container bound to rl_all. Adding the child first matters because
        // addView assigns it LinearLayout.LayoutParams, which the cast below relies on.
        ll_bcv.addView(mView);
        //设置布局参数
        LinearLayout.LayoutParams para = (LinearLayout.LayoutParams)
                mView.getLayoutParams();
        para.width = LinearLayout.LayoutParams.FILL_PARENT;
        para.height = LinearLayout.LayoutParams.FILL_PARENT;
        mView.setLayoutParams(para);

    }


    private void setView(ActiveDetailBean ad) {
        ActiveDetailBean.DataBean data = ad.getData();
        double max=0.0;
        //Y坐标点的数据
        ArrayList<Double> activity_list = new ArrayList<Double>();
        //X坐标上的日期
        ArrayList<String> cdate_list = new ArrayList<String>();
        //Y坐标点的数据
        ArrayList<Double> course_list = new ArrayList<Double>();

        // Both series are parsed in order and share one running max, so the y axis fits the larger
        // of the two; a non-numeric entry throws NumberFormatException.
        for (int i = 0; i < data.getActivity_list().size(); i++) {

            String activitys = data.getActivity_list().get(i);
            double v = Double.parseDouble(activitys);
            activity_list.add(v);
                if (v>max){
                    max=v;
                }
        }
        for (int i = 0; i < data.getCourse_list().size(); i++) {

            String courses = data.getCourse_list().get(i);
            double v = Double.parseDouble(courses);
            course_list.add(v);
                if (v>max){
                    max=v;
                }

        }
        for (int i = 0; i < data.getCdate_list().size(); i++) {

            String cdatas = data.getCdate_list().get(i);
            cdate_list.add(cdatas);
        }

    // The axis top is steps*5 with steps = ceil(max/4), which always exceeds max, and the floor of
    // 5 keeps steps at least 2. Example: max 3 becomes 5, so steps = ceil(1.25) = 2 and maxs = 10;
    // max 12 gives steps 3 and maxs 15.
    if (max<5){
        max=5.0;
    }
        double ceil = Math.ceil(max / 4);
        int steps=(int)ceil;
        int maxs=steps*5;
        int min=0;

        //两条线段的数据集
        LinkedList<AreaData> mDataset = new LinkedList<AreaData>();
        //标签
        LinkedList<String> mLabels = new LinkedList<String>(cdate_list);
        //线段1的各数据点
        List<Double> dataSeries1 = new LinkedList<Double>(activity_list);
        //线段2的各数据点
        List<Double> dataSeries2 = new LinkedList<Double>(course_list);

        //线段1
        AreaData line1 = new AreaData("活动", dataSeries1, Color.rgb(255, 127, 0),Color.rgb(255, 234, 213));
        // 数据点上的标签文字颜色设置
        line1.getDotLabelPaint().setColor(Color.rgb(136, 135, 134));
        // 显示数据点的标签
        line1.setLabelVisible(true);
        // 设置点标签显示格式
        line1.getLabelOptions().setLabelBoxStyle(XEnum.LabelBoxStyle.TEXT);
        //设置定点标签的背景色
        line1.getLabelOptions().getBox().getBackgroundPaint().setColor(Color.rgb(255, 255, 255));
        line1.getLinePaint().setStrokeWidth(3);

        //线段2
        AreaData line2 = new AreaData("课程", dataSeries2, Color.rgb(52, 198, 191), Color.rgb(234, 239, 229));
        line2.getDotLabelPaint().setColor(Color.rgb(136, 135, 134));
        // 显示数据点的标签
        line2.setLabelVisible(true);
        // 设置点标签显示格式
        line2.getLabelOptions().setLabelBoxStyle(XEnum.LabelBoxStyle.TEXT);
        //设置定点标签的背景色
        line2.getLabelOptions().getBox().getBackgroundPaint().setColor(Color.rgb(255, 255, 255));
        line2.getLinePaint().setStrokeWidth(3);

        mDataset.add(line1);
        mDataset.add(line2);

        // 创建图表，其中参数mLabels 为X轴标签链表；
        AreaChart01View bcv_bcv = new AreaChart01View(getContext(), mLabels, mDataset, maxs, steps, min);
        LinearLayout ll_bcv = (LinearLayout) view.findViewById(R.id.rl_line);
        ll_bcv.addView(bcv_bcv);
        //设置布局参数
        LinearLayout.LayoutParams para = (LinearLayout.LayoutParams)
                bcv_bcv.getLayoutParams();
        para.width = LinearLayout.LayoutParams.FILL_PARENT;
        para.height = LinearLayout.LayoutParams.FILL_PARENT;
        bcv_bcv.setLayoutParams(para);
    }

    /**
     * Pairs with the inject in onCreateView; the bound fields stay null until the next
     * onCreateView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        /**销毁*/
        ButterKnife.reset(this);
    }

}
