/*
 * Shows income statistics from an OrderActivityBean passed under the "money" argument, using its
 * income section: a StatisticsView that splits total income between activities and courses, and an
 * area chart of income per date. onCreateView inflates and binds the layout, and setviews then
 * runs SetHuan before setZheXian, each adding one chart view into its LinearLayout container. The
 * share arrays, labels and totalCount live in fields that SetHuan sets before constructing the
 * StatisticsView.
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

public class OrderActivityFragment30Money extends Fragment {

    private View view;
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

    private String[]            type;
    private StatisticsView      mView;
    private float[]             items;
    private String[]            segmentValues;
    private String              course;
    private String              activity;
    private String              total;
    private  int                totalCount;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // A null parent means the layout root's layout_* attributes are ignored; the fragment
        // container decides the size.
        view = inflater.inflate(R.layout.order_count_money30,null);
        ButterKnife.inject(this,view);
        Bundle arguments = getArguments();
        // An arguments bundle must be present; a null "money" entry leaves both containers without
        // charts.
        OrderActivityBean fountNum_count = (OrderActivityBean) arguments.getSerializable("money");
        if(fountNum_count!=null) {
            setviews(fountNum_count);
        }
        return view;
    }

    private void setviews(OrderActivityBean fountNum_count) {

        if(fountNum_count!=null) {
            SetHuan(fountNum_count);
            setZheXian(fountNum_count);

        }
    }

    private void SetHuan(OrderActivityBean fountNum_count) {
        OrderActivityBean.DataBean data = fountNum_count.getData();
        OrderActivityBean.DataBean.IncomeBean count = data.getIncome(); //总计收入
        String course = count.getCourse(); //课程收入
        String activity = count.getActivity(); //活动收入
        String total = count.getTotal();//    总计收入
        // totalCount keeps only the integer part, so "499.99" becomes 499, while count1 keeps the
        // fraction; unparseable strings throw NumberFormatException.
        totalCount= (int) Double.parseDouble(total);
        type=new String[]{"活动","课程"};
        float count1 = Float.parseFloat(total);
        float active = Float.parseFloat(activity);
        float course1 = Float.parseFloat(course);
        if(count1!=0f) {
            segmentValues = new String[]{activity,course};
            // Each income is a percentage of the total: activity "150", course "350" and total
            // "500" give 30 and 70, and the raw strings label the segments.
            items = new float[]{active / count1 * 100, course1 / count1 * 100};
        }
        // With zero income the division is skipped: the view gets equal 50/50 halves labelled "0"
        // and a totalCount of 1.
        if(count1==0f){
            items = new float[]{50, 50};
            segmentValues = new String[]{"0", "0"};
             totalCount = 1;

        }

        // The constant 8 and the unrounded count1 go to the view as given.
        StatisticsView mView = new StatisticsView(getContext(),items,totalCount,type,segmentValues,8,count1);
        LinearLayout ll_bcv = (LinearLayout) view. findViewById(R.id.rl_bar);
        ll_bcv.addView(mView);
        // The container is a LinearLayout, so addView attached LinearLayout.LayoutParams and this
        // cast holds; both dimensions are then set to fill it.
        LinearLayout.LayoutParams params_bar = (LinearLayout.LayoutParams) mView.getLayoutParams();
        params_bar.width= ViewGroup.LayoutParams.MATCH_PARENT;
        params_bar.height=ViewGroup.LayoutParams.MATCH_PARENT;
        mView.setLayoutParams(params_bar);
    }

    private void setZheXian(OrderActivityBean fountNum_count) {
        OrderActivityBean.DataBean data = fountNum_count.getData();
        List<String> cdate_list = data.getCdate_list();
        double max = 0.0;
        ArrayList<Double> data03=new ArrayList<Double>();
        OrderActivityBean.DataBean.IncomeBean count = data.getIncome();
        List<String>  list1= count.getList();
        // Income values are kept in list order, and max ends as the largest one, or 0 when the
        // list is empty.
        for (int i = 0; i < list1.size(); i++) {
            String s = list1.get(i);
            double parseDouble = Double.parseDouble(s);
            if(parseDouble>max){
                max=parseDouble;
            }
            data03.add(parseDouble);

        }
        // Y axis: max is raised to at least 5, the step is max/4 rounded up, and the top is five
        // steps. A peak of 1000 gives step 250 and top 1250, so the highest point stays below the
        // top.
        if(max<5){
            max=5;
        }
        double v = Math.ceil(max/4.0); //步长
        int stepvalue=(int) v;
        int ymax=stepvalue*5;
        int ymin=0;
        LinkedList<AreaData> mDataset=new LinkedList<AreaData>();
        // Date strings become x-axis labels in list order, matched by position to the values.
        LinkedList<String> labels=new LinkedList<String>(cdate_list);
        List<Double> dataSeries1=new LinkedList<Double>(data03);
        AreaData line1=new AreaData("",dataSeries1,Color.rgb(255,127,0),Color.rgb(255,234,213));
        line1.getDotLabelPaint().setColor(Color.rgb(136,135,134)); // 坐标点数值颜色
        line1.setLabelVisible(true);    //显示坐标点的数据
        line1.getLabelOptions().setLabelBoxStyle(XEnum.LabelBoxStyle.TEXT);
        line1.getLabelOptions().getBox().getBackgroundPaint().setColor(Color.rgb(255,255,255));
        line1.getLinePaint().setStrokeWidth(3f); //曲线粗细
        mDataset.add(line1);
        AreaChart03View bcv_bcv = new AreaChart03View(getContext(), labels, mDataset, ymax, stepvalue, ymin);
        LinearLayout ll_bcv = (LinearLayout) view.findViewById(R.id.rl_line);
        ll_bcv.addView(bcv_bcv);
        LinearLayout.LayoutParams params_bar = (LinearLayout.LayoutParams) bcv_bcv.getLayoutParams();
        params_bar.width= ViewGroup.LayoutParams.MATCH_PARENT;
        params_bar.height=ViewGroup.LayoutParams.MATCH_PARENT;
        bcv_bcv.setLayoutParams(params_bar);


    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // reset nulls every bound view field, so none outlives the destroyed view.
        ButterKnife.reset(this);
    }

}
