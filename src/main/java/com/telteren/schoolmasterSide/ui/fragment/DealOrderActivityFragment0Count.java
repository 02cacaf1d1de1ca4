/*
 * Shows order-count statistics from an OrderActivityBean passed under the argument key "count", in
 * two charts: a StatisticsView splitting the count total between activity and course, and an area
 * chart of the per-date count list. onCreateView inflates the layout, binds views, then setviews
 * runs SetHuan before setZheXian. Each method builds its chart and adds it to a LinearLayout
 * looked up in the inflated view. SetHuan stores type, dan, items and pieCount in fields and
 * passes them to StatisticsView.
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
import com.telteren.schoolmasterSide.entry.OrderActivityBean;
import com.telteren.schoolmasterSide.view.AreaChart01View;
import com.telteren.schoolmasterSide.view.StatisticsView;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.xclcharts.chart.AreaData;
import org.xclcharts.renderer.XEnum;

public class DealOrderActivityFragment0Count extends Fragment {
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
    private StatisticsView mView;
    /**
     * Labels, shown values, percentages and count handed to StatisticsView; only SetHuan fills
     * them.
     */
    private String[] type;
    private String[] dan;
    private String total;
    private String activity;
    private String course;
    private int pieCount;
    private float[] items;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Kept in a field because both chart methods look their containers up in this view with
        // findViewById.
        view=inflater.inflate(R.layout.dealorder_count_num0,null);
        ButterKnife.inject(this,view);
        Bundle arguments = getArguments();
        // The bean is read only when the fragment view is built, so new data needs a new view.
        OrderActivityBean count = (OrderActivityBean) arguments.getSerializable("count");
        if (count!=null){
            setviews(count);
        }
        return view;
    }
    private void setviews(OrderActivityBean count) {
        if (count!=null) {
            SetHuan(count);
            setZheXian(count);


        }
    }
    /**
     * Reads total, activity and course as strings and parses them, so a non-numeric value throws
     * NumberFormatException. pieCount is total cut to an int, e.g. "12.7" gives 12.
     */
    private void SetHuan(OrderActivityBean count){
        OrderActivityBean.DataBean data = count.getData();
        OrderActivityBean.DataBean.CountBean count1 = data.getCount();
        String course = count1.getCourse();
        String activity = count1.getActivity();
        String total = count1.getTotal();
        double v = Double.parseDouble(total);
        pieCount= (int) v;

        type=new String[]{"活动","课程"};
        float all=Float.parseFloat(total);
        float ll=Float.parseFloat(activity);
        float fx=Float.parseFloat(course);

        // With total 20, activity 5 and course 15, items becomes {25, 75} and dan keeps the raw
        // strings {"5", "15"}.
        if (all!=0){
        dan=new String[]{activity,course};
        items=new float[]{(ll/all)*100,(fx/all)*100};
        }
        // A zero total would divide by zero, so both shares are set to 50, the shown values to "0"
        // and pieCount to 1.
        if (all==0.0f){
            items=new float[]{50,50};
            dan=new String[]{"0","0"};
            pieCount=1;
        }
        // The trailing 2 is the value this fragment passes where the money fragment passes 3. This
        // local hides the mView field, which stays null.
        StatisticsView mView=new StatisticsView(getContext(),items,pieCount,type,dan,2,all);
        LinearLayout ll_bcv = (LinearLayout) view.findViewById(R.id.rl_bar);
        // LinearLayout.addView without params gives the child LinearLayout.LayoutParams, which
        // makes the cast below valid. The chart is then stretched to fill rl_bar.
        ll_bcv.addView(mView);
        LinearLayout.LayoutParams para = (LinearLayout.LayoutParams) mView.getLayoutParams();//修改view控制的图的大小
        para.width = LinearLayout.LayoutParams.MATCH_PARENT;
        para.height = LinearLayout.LayoutParams.MATCH_PARENT;
        mView.setLayoutParams(para);
    }
    /**
     * Builds the area chart: one series of the count list values, labelled by the date list, on a
     * y-axis from 0 to 5 steps.
     */
    private void setZheXian(OrderActivityBean count) {
        OrderActivityBean.DataBean data = count.getData();
        List<String> cdate_list = data.getCdate_list();
        //设置图表数据1
        List<String> cdate_list1 = cdate_list;
        // Tracks the largest value. It starts at 0, so negative values never raise it, and an
        // empty list leaves it 0.
        double max=0;
        ArrayList<Double> activity_list = new ArrayList<>();
        List<String> list = data.getCount().getList();
        for (int x=0;x<list.size();x++){
            String s = list.get(x);
            double v = Double.parseDouble(s);
            if (v>max){
                max=v;
            }
            activity_list.add(v);
        }
        // Forces at least 5 so the axis keeps a usable height when all counts are small or zero.
        if (max<5){
            max=5;
        }
        // Step is a quarter of the peak rounded up, and the axis top is five steps. A peak of 18
        // gives step 5 and top 25; a peak of 3 is lifted to 5, giving step 2 and top 10.
        max=Math.ceil(max/4.0);
         int step= (int) max;
         int mDefaultMax= 5*step;
         int mDefaultMin=0;
        LinkedList<AreaData> mDataset = new LinkedList<AreaData>();
        // Copies the dates into a new list so appending the empty label does not change the bean's
        // list. Labels then number one more than the dates.
        LinkedList<String> mLabels = new LinkedList<String>(cdate_list1);
        mLabels.add("");

        List<Double> dataSeries1=new LinkedList<Double>(activity_list);


        // Single series drawn with an orange line over a pale orange fill, with its values shown
        // as grey text on a white box.
        AreaData line1 = new AreaData("", dataSeries1, Color.rgb(255, 127, 0), Color.rgb(255,234,213));
        line1.getDotLabelPaint().setColor(Color.rgb(136,135,134));
        line1.setLabelVisible(true);
        line1.getLabelOptions().setLabelBoxStyle(XEnum.LabelBoxStyle.TEXT);
        line1.getLabelOptions().getBox().getBackgroundPaint().setColor(Color.rgb(255,255,255));
        line1.getLinePaint().setStrokeWidth(3f);
        mDataset.add(line1);

        // Axis top, step and minimum come from the computation above.
        AreaChart01View bcv_bcv = new AreaChart01View(getContext(),mLabels,mDataset, mDefaultMax, step, mDefaultMin);
        LinearLayout ll_bcv = (LinearLayout) view.findViewById(R.id.rl_line);
        ll_bcv.addView(bcv_bcv);
        LinearLayout.LayoutParams para = (LinearLayout.LayoutParams) bcv_bcv.getLayoutParams();//修改view控制的图的大小
        para.width = LinearLayout.LayoutParams.MATCH_PARENT;
        para.height = LinearLayout.LayoutParams.MATCH_PARENT;
        bcv_bcv.setLayoutParams(para);


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields through the injector's reset once the view is gone.
        ButterKnife.reset(this);
    }
}
