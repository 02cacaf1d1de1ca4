/*
 * Shows the share-deal figures from an OrderActivityBean passed as argument "7". The parent holds
 * a headline and a total, and below them one of two child fragments, count or income, sits in
 * rl_fragment. Views are injected first; setViews then builds both children from the same bean and
 * shows the income child with its headline. Each radio tap rewrites the headline and button styles
 * through setNum or setMoney and swaps which child is visible, adding a child only the first time
 * it is picked.
 */
package com.telteren.schoolmasterSide.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.telteren.schoolmasterSide.R;
import com.telteren.schoolmasterSide.entry.OrderActivityBean;
import com.telteren.schoolmasterSide.utils.GetNumUtil;

/**
 * 分享成交情况
 */

public class ShareOrderActivityFragment7 extends Fragment {


    @InjectView(R.id.text)
    TextView text;
    @InjectView(R.id.orders)
    TextView orders;
    @InjectView(R.id.re)
    RelativeLayout re;
    @InjectView(R.id.rb_number)
    RadioButton rbNumber;
    @InjectView(R.id.rb_money)
    RadioButton rbMoney;
    @InjectView(R.id.piechat)
    RelativeLayout piechat;
    @InjectView(R.id.rl_fragment)
    RelativeLayout rlFragment;

    private View view;
    /**
     * Rebuilt before every switch, since a committed transaction cannot be committed again.
     */
    private FragmentTransaction fragmentTransaction;
    private ShareOrderActivityFragment7Count shareorderActivityFragment7Count;
    private ShareOrderActivityFragment7Money shareorderActivityFragment7Money;
    private FragmentManager fm;
    /**
     * The bean from the arguments, kept so onClick can refill the headline on later taps.
     */
    private OrderActivityBean od;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.shareorderactivityfragemt7, null);
        // Injection has to come before setViews because setMoney writes to the injected buttons
        // and text views.
        ButterKnife.inject(this, view);
        Bundle arguments = getArguments();
        // The children go through the child manager so they live inside this fragment and its
        // rl_fragment container.
        fm = getChildFragmentManager();
        // The caller must set a Bundle with key "7". Without any arguments getArguments returns
        // null and this line throws.
        od = (OrderActivityBean) arguments.getSerializable("7");
        if (od != null) {
            setViews(od);
        }
        return view;
    }

    /**
     * Both children get the same bean under the keys "count" and "money", which each reads back in
     * its own onCreateView. The income child starts visible, matching the money headline that
     * setMoney sets here.
     */
    private void setViews(OrderActivityBean od) {
        if (od != null) {
            shareorderActivityFragment7Count = new ShareOrderActivityFragment7Count();
            Bundle bundle = new Bundle();
            bundle.putSerializable("count", od);
            shareorderActivityFragment7Count.setArguments(bundle);
            shareorderActivityFragment7Money = new ShareOrderActivityFragment7Money();
            Bundle bundle1 = new Bundle();
            bundle1.putSerializable("money", od);
            shareorderActivityFragment7Money.setArguments(bundle1);
            fragmentTransaction = fm.beginTransaction();
            setMoney(od);
            if (!shareorderActivityFragment7Money.isAdded()) {
                fragmentTransaction = fm.beginTransaction();
                fragmentTransaction.add(R.id.rl_fragment, shareorderActivityFragment7Money).
                        hide(shareorderActivityFragment7Count).
                        show(shareorderActivityFragment7Money).
                        commit();
            } else {
                fragmentTransaction = fm.beginTransaction();
                fragmentTransaction.hide(shareorderActivityFragment7Count).
                        show(shareorderActivityFragment7Money).
                        commit();
            }

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    /**
     * Both buttons route here. The view id picks the branch, and any other id falls through
     * unhandled.
     */
    @OnClick({R.id.rb_number, R.id.rb_money})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rb_number:
                setNum(od);
                // The first pick adds the count child to rl_fragment. Later picks only show it and
                // hide the income child, so each child's onCreateView and chart building run once.
                if (!shareorderActivityFragment7Count.isAdded()) {
                    fragmentTransaction = fm.beginTransaction();
                    fragmentTransaction.add(R.id.rl_fragment, shareorderActivityFragment7Count).
                            hide(shareorderActivityFragment7Money).
                            show(shareorderActivityFragment7Count).
                            commit();
                } else {
                    fragmentTransaction = fm.beginTransaction();
                    fragmentTransaction.hide(shareorderActivityFragment7Money).
                            show(shareorderActivityFragment7Count).
                            commit();
                }
                break;
            case R.id.rb_money:
                setMoney(od);
                if (!shareorderActivityFragment7Money.isAdded()) {
                    fragmentTransaction = fm.beginTransaction();
                    fragmentTransaction.add(R.id.rl_fragment, shareorderActivityFragment7Money).
                            hide(shareorderActivityFragment7Count).
                            show(shareorderActivityFragment7Money).
                            commit();
                } else {
                    fragmentTransaction = fm.beginTransaction();
                    fragmentTransaction.hide(shareorderActivityFragment7Count).
                            show(shareorderActivityFragment7Money).
                            commit();
                }
                break;
        }
    }

    /**
     * Marks the number side as selected: the number button gets rb_number0 with white text and the
     * money button gets rb_money1 with orange text, and setMoney applies the opposite pair. The
     * count total is shown as it arrives, followed by the 个 suffix.
     */
    private void setNum(OrderActivityBean od) {
        if (od != null) {
            String total1 = od.getData().getCount().getTotal();
            rbNumber.setBackgroundResource(R.drawable.rb_number0);
            rbNumber.setTextColor(Color.parseColor("#ffffff"));
            rbMoney.setBackgroundResource(R.drawable.rb_money1);
            rbMoney.setTextColor(Color.parseColor("#ff5a00"));
            text.setText("分享成交订单数量");
            orders.setText(total1 + "个");
        }
    }

    /**
     * Income counterpart of setNum: the two button styles swap, and the total goes through
     * GetNumUtil.formatTosepara before the 元 suffix is appended. Like setNum, it does nothing when
     * the bean is null.
     */
    private void setMoney(OrderActivityBean od) {

        if (od != null) {
            String total2 = od.getData().getIncome().getTotal();
            rbNumber.setBackgroundResource(R.drawable.rb_number1);
            rbNumber.setTextColor(Color.parseColor("#ff5a00"));
            rbMoney.setBackgroundResource(R.drawable.rb_money0);
            rbMoney.setTextColor(Color.parseColor("#ffffff"));
            text.setText("分享成交收入总计");
            String total = GetNumUtil.formatTosepara(total2);
            orders.setText(total+"元");
        }
    }
}
