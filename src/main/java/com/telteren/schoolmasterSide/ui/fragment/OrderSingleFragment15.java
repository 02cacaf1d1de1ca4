/*
 * Draws a direct-versus-shared order chart into rl_all from the OrderStatisticsBean stored in the
 * arguments under "15". Unlike the other single-order fragment, it keeps the chart and the income
 * sum in the mView and sum fields after SetViews runs. rlAll is injected, but SetViews still finds
 * the container by id through the inflated root. onDestroyView clears the injected field.
 */
package com.telteren.schoolmasterSide.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.telteren.schoolmasterSide.R;
import com.telteren.schoolmasterSide.entry.OrderStatisticsBean;
import com.telteren.schoolmasterSide.view.StatisticsView;

public class OrderSingleFragment15 extends Fragment {
    @InjectView(R.id.rl_all)
    LinearLayout rlAll;
    private View view;
    private float[] items;
    private String[] type;
    private String[] dan;
    private StatisticsView mView;
    private int total;
    float sum;
    private static final String TAG = "OrderSingleFragment15";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.order_single_fragment15, null);
        ButterKnife.inject(this, view);
        // getArguments() must not be null; a missing "15" entry leaves the layout without a chart.
        OrderStatisticsBean ad = (OrderStatisticsBean) getArguments().getSerializable("15");
        if (ad != null) {
            SetViews(ad);
        }
        return view;
    }

    /**
     * Five numeric strings are parsed here, including both income values, so any null or
     * non-numeric one throws. The slices come from counts: total_count "10" and direct_count "4"
     * give items {40, 60}, with the raw counts as labels.
     */
    private void SetViews(OrderStatisticsBean ad) {
        if (ad != null) {
            OrderStatisticsBean.DataBean data = ad.getData();
            String total_income = data.getTotal_income();
            total = (int) Double.parseDouble(total_income);
            String direct_income = data.getDirect_income();
            String share_income = data.getShare_income();
            String share_count = data.getShare_count();
            Log.e(TAG, "share_count: " + share_count);
            String direct_count = data.getDirect_count();
            Log.e(TAG, "direct_count: " + direct_count);
            float fdirect_income = Float.parseFloat(direct_income);
            float fshare_income = Float.parseFloat(share_income);
            sum = Float.parseFloat(total_income);
            String total_count = data.getTotal_count();
            float fshare_count = Float.parseFloat(share_count);
            float fcourse_count = Float.parseFloat(direct_count);
            float ftotal_count = Float.parseFloat(total_count);
            // In this branch the count ratio replaces the parsed income values.
            if (ftotal_count != 0) {
                fdirect_income = (fcourse_count / ftotal_count);
                fshare_income = 1 - fdirect_income;
                items = new float[]{fdirect_income * 100, fshare_income * 100};
                dan = new String[]{direct_count, share_count};
            } else if (ftotal_count == 0) {
                items = new float[]{50, 50};
                dan = new String[]{"0", "0"};
                total = 1;
            }
            type = new String[]{"直接成交量", "分享成交量"};
            mView = new StatisticsView(getContext(), items, total, type, dan, 0, sum);
            LinearLayout ll_bcv = (LinearLayout) view.findViewById(R.id.rl_all);
            ll_bcv.addView(mView);
            LinearLayout.LayoutParams para;
            // Default params from addView make this cast valid; they are widened so the chart
            // fills rl_all.
            para = (LinearLayout.LayoutParams) mView.getLayoutParams();
            para.width = LinearLayout.LayoutParams.MATCH_PARENT;
            para.height = LinearLayout.LayoutParams.MATCH_PARENT;
            mView.setLayoutParams(para);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls rlAll through the injector's reset.
        ButterKnife.reset(this);
    }
}
