/*
 * Shows a StatisticsView comparing direct and shared order counts, built from an
 * OrderStatisticsBean passed in the arguments under key "7". onCreateView inflates the layout,
 * injects rlAll, then hands the bean to SetViews. SetViews parses the bean's string fields, turns
 * the two counts into percentages and adds the view to the rl_all container so it fills it.
 * onDestroyView undoes the injection.
 */
package com.telteren.schoolmasterSide.ui.fragment;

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
import com.telteren.schoolmasterSide.entry.OrderStatisticsBean;
import com.telteren.schoolmasterSide.view.StatisticsView;

public class OrderSingleFragment7 extends Fragment {

    /**
     * Filled by the generated ViewInjector. SetViews finds the same rl_all container again through
     * findViewById.
     */
    @InjectView(R.id.rl_all)
    LinearLayout rlAll;

    /**
     * Root of the inflated layout, kept so SetViews can find the container in it.
     */
    private View   view;
    private String type[];
    /**
     * Two percentages, direct first, then shared; in the zero-count case both are 50.
     */
    private float items[];
    /**
     * Count strings shown beside the two labels, in the same order as items.
     */
    private String dan[];
    /**
     * Integer part of total income, or 1 when the total count is zero.
     */
    private int            total;
    private StatisticsView mView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.order_single_fragment7, null);
        ButterKnife.inject(this, view);
        // The key must match the one the caller used. A missing key gives null, and the layout is
        // returned without a statistics view.
        OrderStatisticsBean ad = (OrderStatisticsBean) getArguments().getSerializable("7");
        if (ad != null) {
            SetViews(ad);
        }
        return view;
    }

    private void SetViews(OrderStatisticsBean ad) {
        if (ad != null) {
           OrderStatisticsBean.DataBean data = ad.getData();
            String total_income = data.getTotal_income();
            // The cast drops the fraction, so "7.5" gives 7.
            total = (int) Double.parseDouble(total_income);

            String direct_income = data.getDirect_income();
            String share_income = data.getShare_income();
            String share_count = data.getShare_count();
            String total_count = data.getTotal_count();
            String direct_count = data.getDirect_count();
            // Float.parseFloat throws NumberFormatException on text that is not a number, so every
            // income and count field must hold numeric text.
            Float direct = Float.parseFloat(direct_income);
            Float share = Float.parseFloat(share_income);
            Float sum = Float.parseFloat(total_income);

            float share_count1 = Float.parseFloat(share_count);
            float direct_count1 = Float.parseFloat(direct_count);
            float total_count1 = Float.parseFloat(total_count);
            // Example: direct_count "1" and total_count "4" give i = 0.25 and items {25, 75}. The
            // shared share is worked out as the rest of 100.
            if (total_count1 !=0) {
                float i = direct_count1/total_count1;
                float j = 1-i;
                items = new float[]{i*100, j*100};
                dan = new String[]{direct_count, share_count};
            }else if (total_count1==0){
                // With no orders, both halves are 50 and both counts read "0". total becomes 1
                // instead of 0.
                items = new float[]{50, 50};
                dan = new String[]{"0", "0"};
                total = 1;
            }

            type = new String[]{"直接成交量", "分享成交量"};
            // sum is the parsed total income with its fraction, while total is the truncated
            // integer.
            mView = new StatisticsView(getContext(), items, total, type, dan, 0,sum);
            LinearLayout ll_bcv = (LinearLayout) view.findViewById(R.id.rl_all);
            ll_bcv.addView(mView);
            // The cast holds only after addView, because LinearLayout gives a child added without
            // params its own LinearLayout.LayoutParams.
            LinearLayout.LayoutParams para = (LinearLayout.LayoutParams) mView.getLayoutParams();
            para.width = LinearLayout.LayoutParams.MATCH_PARENT;
            para.height = LinearLayout.LayoutParams.MATCH_PARENT;
            mView.setLayoutParams(para);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets rlAll back to null, so the field does not hold the destroyed view.
        ButterKnife.reset(this);
    }
}
