/*
 * Builds a pie chart of per-campus counts from the offclass section of the Edu_SurveyBean passed
 * under "childedu". onCreateView inflates the layout and turns each detail entry with a positive
 * num into a PieData slice. Each slice holds its num as a percent of the offclass total and gets a
 * color from a nine-color cycle, while the length field tracks the longest campus name for
 * PieChart01View. The chart is added to ll_bcv only when total is nonzero; otherwise the inflated
 * layout is returned without a chart.
 */
package com.telteren.schoolmasterSide.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.telteren.schoolmasterSide.R;
import com.telteren.schoolmasterSide.entry.Edu_SurveyBean;
import com.telteren.schoolmasterSide.view.PieChart01View;

import java.util.ArrayList;
import java.util.List;

import org.xclcharts.chart.PieData;

public class EduNoOpenClassFragment_pie extends Fragment {
    private View view;
    /**
     * Longest campus name length among shown slices, passed to PieChart01View; as a field it keeps
     * its value across onCreateView calls and only grows.
     */
    int length=0;
    private double max;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.activity_17_fragment_pie,null);
        ButterKnife.inject(this,view);

        // The caller must set an arguments bundle, since getSerializable is called on it directly.
        Bundle bundle = getArguments();
        Edu_SurveyBean edu = (Edu_SurveyBean) bundle.getSerializable("childedu");
        if (edu!=null){
            Edu_SurveyBean.DataBean.OffclassBean offclass = edu.getData().getOffclass();
            List<Edu_SurveyBean.DataBean.OffclassBean.DetailBean> detail = offclass.getDetail();
            String total = offclass.getTotal();
            // total must parse as a number; it is the denominator for every slice percentage.
            max=Double.parseDouble(total);

            ArrayList<PieData> chartData = new ArrayList<>();
            List<Integer>  color=new ArrayList<>();//设置多种颜色
            color.add(Color.rgb(67,185, 100));
            color.add(Color.rgb(47,206, 200));
            color.add(Color.rgb(255,66, 33));
            color.add(Color.rgb(117,85, 252));
            color.add(Color.rgb(222,64, 221));
            color.add(Color.rgb(250,175, 43));
            color.add(Color.rgb(107,73, 76));
            color.add(Color.rgb(253,55, 89));
            color.add(Color.rgb(31,160, 206));

            for (int x = 0; x <detail.size() ; x++) {
                Edu_SurveyBean.DataBean.OffclassBean.DetailBean bean = detail.get(x);
                //为了符合饼图的要求，必须进行初步处理
                //将名称拿出来
                String campus = bean.getCampus();

                Log.d("ywm", "length"+length);
                //拿出人数
                String num = bean.getNum();
                // num must be whole-number text here, or Integer.parseInt throws
                // NumberFormatException.
                int input = Integer.parseInt(num);

                // Entries with zero or negative num get no slice and do not count toward length.
                if (input>0){
                        int campusLength = campus.length();
                        if(campusLength>=length){
                            length=campusLength;
                        }

                    //获取的次数求得百分比
                    double scale=1;
                    double v = Double.parseDouble(num);
                    if (max!=0){
                        // For example num 10 with total 40 gives 100*10/40 = 25.0; scale keeps its
                        // 1 only when total is zero.
                        scale=100*v/max;
                    }
                    //因为颜色只有单个颜色设置，在这九种颜色循环
                    int setcolor = color.get(x % 9);
                    PieData pieData = new PieData(campus,num,scale,setcolor);
                    chartData.add(pieData);
                }




            }
            // With a zero total no chart view is created, even when chartData has slices.
            if (max!=0){
                PieChart01View bcv_bcv = new PieChart01View(getContext(),chartData,length);
                LinearLayout ll_bcv = (LinearLayout) view.findViewById(R.id.ll_bcv);
                ll_bcv.addView(bcv_bcv);
                // addView gave the chart default LinearLayout.LayoutParams from ll_bcv, so this
                // cast holds only after addView; they are then widened to fill the container.
                LinearLayout.LayoutParams para = (LinearLayout.LayoutParams) bcv_bcv.getLayoutParams();
                para.width =  LinearLayout.LayoutParams.MATCH_PARENT;
                para.height = LinearLayout.LayoutParams.MATCH_PARENT;
                bcv_bcv.setLayoutParams(para);
            }



        }

        return view;
    }



}
