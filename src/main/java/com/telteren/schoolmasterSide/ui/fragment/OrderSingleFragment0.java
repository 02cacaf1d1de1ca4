/*
 * Shows one two-slice chart comparing direct and shared order counts, built from an
 * OrderStatisticsBean passed in the arguments under "0". onCreateView inflates the layout. When
 * the bean is present, SetViews computes the slice percentages and adds a StatisticsView to the
 * rl_all container.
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

import com.telteren.schoolmasterSide.R;
import com.telteren.schoolmasterSide.entry.OrderStatisticsBean;
import com.telteren.schoolmasterSide.view.StatisticsView;

public class OrderSingleFragment0 extends Fragment {
    private static final String TAG = "OrderSingleFragment0";
    private String[] dan;
    private float[] items;
    private int total;
    private String[] type;
    private View view;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.order_single_fragment0, null);
        ButterKnife.inject(this, view);
        OrderStatisticsBean ad = (OrderStatisticsBean) getArguments().getSerializable("0");
        if (ad != null) {
            SetViews(ad);
        }
        return view;
    }

    /**
     * The percentages come from counts, not income. The direct slice is direct_count /
     * total_count, and the shared slice is whatever remains. Example: total_count "8" and
     * direct_count "6" give items {75, 25}. total and sum both come from total_income, one
     * truncated to an int and one kept as a float. Any null or non-numeric string among these
     * throws.
     */
    private void SetViews(OrderStatisticsBean ad) {
        if (ad != null) {
            OrderStatisticsBean.DataBean data = ad.getData();
            String total_income = data.getTotal_income();
            total = (int) Double.parseDouble(total_income);
            data.getDirect_income();
            data.getShare_income();
            String share_count = data.getShare_count();
            String direct_count = data.getDirect_count();
            float sum = Float.parseFloat(total_income);
            String total_count = data.getTotal_count();
            float fshare_count = Float.parseFloat(share_count);
            float fcourse_count = Float.parseFloat(direct_count);
            float ftotal_count = Float.parseFloat(total_count);
            if (ftotal_count != 0) {
                float fdirect_income = (fcourse_count / ftotal_count);
                float fshare_income = 1 - fdirect_income;
                items = new float[]{fdirect_income * 100, fshare_income * 100};
                dan = new String[]{direct_count, share_count};
            } else if (ftotal_count == 0) {
                items = new float[]{50, 50};
                dan = new String[]{"0", "0"};
                total = 1;
            }
            type = new String[]{"直接成交量", "分享成交量"};
            final StatisticsView mView = new StatisticsView(getContext(), items, total, type, dan, 0, sum);
            LinearLayout ll_bcv = (LinearLayout) view.findViewById(R.id.rl_all);
            ll_bcv.addView(mView);
            LinearLayout.LayoutParams para;
            // The cast relies on the default LinearLayout params that addView has just set; the
            // chart then fills rl_all.
            para = (LinearLayout.LayoutParams) mView.getLayoutParams();
            para.width = LinearLayout.LayoutParams.MATCH_PARENT;
            para.height = LinearLayout.LayoutParams.MATCH_PARENT;
            mView.setLayoutParams(para);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears any fields bound to this fragment's view.
        ButterKnife.reset(this);
    }
}
