/*
 * Draws a fixed two-item StatisticsView inside the ll_bcv layout, stretched to fill it.
 */
package com.telteren.schoolmasterSide.ui.activity;

import android.os.Bundle;
import android.widget.LinearLayout;

import com.telteren.schoolmasterSide.R;
import com.telteren.schoolmasterSide.base.BaseActivity;
import com.telteren.schoolmasterSide.view.StatisticsView;

public class PieActivity extends BaseActivity {
    private StatisticsView mView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main1);
        //直接把StatisticsView添加到view中
       StatisticsView statisticsView = new StatisticsView(this, items, total, type, dian, 1, 100);

        LinearLayout ll_bcv = (LinearLayout) findViewById(R.id.ll_bcv);
        ll_bcv.addView(statisticsView);
        // The params are read after addView, once the LinearLayout has assigned them.
        LinearLayout.LayoutParams para = (LinearLayout.LayoutParams) statisticsView.getLayoutParams();
        //处理布局
        para.width = LinearLayout.LayoutParams.MATCH_PARENT;
        para.height = LinearLayout.LayoutParams.MATCH_PARENT;
        statisticsView.setLayoutParams(para);
    }
    /**
     * The two items of 50 add up to total, 100.
     */
    private int total = 100;
    private float[] items = { 50, 50 };
    private String[] type = { "第一项", "第二项" };
    private String[] dian = { "第一项", "第二项"};

}
