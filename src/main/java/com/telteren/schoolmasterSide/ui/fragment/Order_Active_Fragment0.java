/*
 * Shows a StatisticsView comparing product browse and share counts from an ActiveBean passed in
 * the arguments under key "0". onCreateView inflates the layout, injects rlAll, and calls
 * SetViews. SetViews turns the two counts into percentages of the total count and adds the view to
 * the rl_all container so it fills it. Unlike its sibling fragments, it keeps the StatisticsView
 * in a local variable.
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
import com.telteren.schoolmasterSide.entry.ActiveBean;
import com.telteren.schoolmasterSide.view.StatisticsView;

public class Order_Active_Fragment0 extends Fragment {

    @InjectView(R.id.rl_all)
    LinearLayout rlAll;

    private View   view;
    private String type[];
    /**
     * Browse and share percentages of the total count, or 50 and 50 when the total is zero.
     */
    private float items[];
    private String dan[];
    /**
     * Parsed total count, or 1 when it is zero.
     */
    private int             total;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.order_active_fragment0, null);
        ButterKnife.inject(this, view);
        // A missing key gives null, and the bare layout is returned.
        ActiveBean ad = (ActiveBean) getArguments().getSerializable("0");
        if (ad != null ) {
            SetViews(ad);
        }
        return view;
    }

    private void SetViews(ActiveBean ad) {
        ActiveBean.DataBean data = ad.getData();
        String tatal_count = data.tatal_count;
        String browse_count = data.browse_count;
        String share_count = data.share_count;
        // Integer.parseInt needs whole-number text: "8.0" throws NumberFormatException.
        total = Integer.parseInt(tatal_count);
        type = new String[]{"商品浏览量", "商品分享量"};
        float sum = Float.parseFloat(tatal_count);
        // Example: browse "6", share "2", total "8" give items {75, 25}. Each half is divided by
        // the total on its own, so they add to 100 only when the two counts add up to it.
        if(total !=0) {
            dan = new String[]{browse_count, share_count};
            float all = Float.parseFloat(tatal_count);
            float ll = Float.parseFloat(browse_count);
            float fx = Float.parseFloat(share_count);
            items = new float[]{(ll / all) * 100, (fx / all) * 100};
        } else{
            dan = new String[]{"0", "0"};
            // For a zero total, the halves are split evenly and total becomes 1.
            items = new float[]{50, 50};
            total = 1;
        }
        StatisticsView mView = new StatisticsView(getContext(), items, total, type, dan, 1,sum);
        LinearLayout ll_bcv = (LinearLayout) view.findViewById(R.id.rl_all);
        ll_bcv.addView(mView);
        // The cast holds only after addView, because LinearLayout gives a child added without
        // params its own LinearLayout.LayoutParams.
        LinearLayout.LayoutParams para = (LinearLayout.LayoutParams) mView.getLayoutParams();
        para.width = LinearLayout.LayoutParams.MATCH_PARENT;
        para.height = LinearLayout.LayoutParams.MATCH_PARENT;
        mView.setLayoutParams(para);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets rlAll back to null once the view is gone.
        ButterKnife.reset(this);
    }
}
