/*
 * Builds a pie chart of per-campus counts from the onclass section of the Edu_SurveyBean passed
 * under "childedu". Each detail entry with a positive num becomes a PieData slice. The slice holds
 * that num as a percent of the onclass total and a color from a nine-color cycle, and the longest
 * shown campus name length is kept for PieChart01View's width. The chart is placed in ll_bcv only
 * when total is nonzero, and ButterKnife.inject runs only in that case.
 */
package com.telteren.schoolmasterSide.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.telteren.schoolmasterSide.R;
import com.telteren.schoolmasterSide.entry.Edu_SurveyBean;
import com.telteren.schoolmasterSide.view.PieChart01View;

import java.util.ArrayList;
import java.util.List;

import org.xclcharts.chart.PieData;

public class EduStartClass_Fragment_pie  extends Fragment{
    private View view;
    @InjectView(R.id.ll_bcv)
    LinearLayout llBcv;
    /**
     * Longest campus name length among shown slices; as a field it keeps its value across
     * onCreateView calls and only grows.
     */
    int length=0;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.activity_16_fragment_pie,null);

        // The caller must set an arguments bundle, since getSerializable is called on it directly.
        Bundle bundle = getArguments();
        Edu_SurveyBean edu = (Edu_SurveyBean) bundle.getSerializable("childedu");
        if (edu!=null){

            Edu_SurveyBean.DataBean data = edu.getData();
            Edu_SurveyBean.DataBean.OnclassBean onclass = data.getOnclass();
            List<Edu_SurveyBean.DataBean.OnclassBean.DetailBean> detail = onclass.getDetail();
            String total = onclass.getTotal();
            // A local here; when total parses to zero, no percent is computed and no chart is
            // added.
            double max=Double.parseDouble(total);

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
                Edu_SurveyBean.DataBean.OnclassBean.DetailBean bean = detail.get(x);
                //为了符合饼图的要求，必须进行初步处理
                //将名称拿出来
                String campus = bean.getCampus();
                //拿出人数
                String num = bean.getNum();
                //拿到参数来判断没有0个的
                int nums = Integer.parseInt(num);

                //判断比0大的才进行显示，如果为0个，直接不显示条目
                if (nums>0){
                        //在取出名字的同时，顺便知道长度，取得最长的名字长度，为了最后的宽度显示
                        int campusLength = campus.length();
                        if(campusLength>=length){
                            length=campusLength;
                        }

                    //获取的次数求得百分比
                    double ratio=1;
                    double v = Double.parseDouble(num);
                    if (max!=0){
                        // For example 6 out of a total of 24 gives 100*6/24 = 25.0.
                        ratio=100*v/max;
                    }
                    //因为颜色只有单个颜色设置，在这九种颜色循环
                    int setcolor = color.get(x % 9);
                    PieData pieData = new PieData(campus,num,ratio,setcolor);
                    chartData.add(pieData);
                }

            }

            if (max!=0){
                PieChart01View bcv_bcv = new PieChart01View(getContext(),chartData,length);
                // The container is found directly on the inflated view because llBcv has not been
                // bound yet at this point.
                LinearLayout ll_bcv = (LinearLayout) view.findViewById(R.id.ll_bcv);
                ll_bcv.addView(bcv_bcv);
                LinearLayout.LayoutParams para = (LinearLayout.LayoutParams) bcv_bcv.getLayoutParams();
                para.width =  LinearLayout.LayoutParams.MATCH_PARENT;
                para.height = LinearLayout.LayoutParams.MATCH_PARENT;
                bcv_bcv.setLayoutParams(para);
                // llBcv is bound only in this branch, so with a zero total it stays null while
                // onDestroyView still calls ButterKnife.reset.
                ButterKnife.inject(this,view);

            }


        }

        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);

    }
}
