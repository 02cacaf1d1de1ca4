/*
 * Shows a header and two radio buttons that switch a child container between a count fragment and
 * a money fragment, both built from an OrderActivityBean passed under the key "15". onCreateView
 * gets the child fragment manager before calling setViews, which creates both children and hands
 * each the same bean. setViews then shows the money child first. onClick updates the header
 * through setNum or setMoney, then either adds the chosen child on first use or hides the other
 * child and shows it. od and fm stay in fields so the click handler can reuse them.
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

public class DealOrderActivityFragment15 extends Fragment {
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
     * Created once per view in setViews and then only hidden or shown, so switching keeps each
     * child's state.
     */
    private DealOrderActivityFragment15Count dealorderActivityFragment15Count;
    private DealOrderActivityFragment15Money dealorderActivityFragment15Money;
    /**
     * Holds the latest transaction; each switch begins a new one because a committed transaction
     * cannot be reused.
     */
    private FragmentTransaction fragmentTransaction;
    private OrderActivityBean od;
    private FragmentManager fm;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.dealorderactivityfragemt15, null);
        ButterKnife.inject(this, view);
        Bundle arguments = getArguments();
        // Must be set before setViews, which begins transactions on it; child fragments go in
        // rl_fragment inside this view.
        fm = getChildFragmentManager();
        // Kept in a field because onClick passes it to setNum and setMoney.
        od = (OrderActivityBean) arguments.getSerializable("15");
        if (od != null) {
            setViews(od);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);

    }

    @OnClick({R.id.rb_number, R.id.rb_money})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rb_number:
                setNum(od);
                // A child may be added to the manager only once, so the first click adds it and
                // later clicks just hide and show.
                if (!dealorderActivityFragment15Count.isAdded()) {
                    fragmentTransaction = fm.beginTransaction();
                    fragmentTransaction.add(R.id.rl_fragment, dealorderActivityFragment15Count)
                            .hide(dealorderActivityFragment15Money).show(dealorderActivityFragment15Count)
                            .commit();
                } else {
                    fragmentTransaction = fm.beginTransaction();
                    fragmentTransaction.hide(dealorderActivityFragment15Money)
                            .show(dealorderActivityFragment15Count).commit();
                }
                break;
            case R.id.rb_money:
                setMoney(od);
                // The money child is normally added already by setViews, so this usually takes the
                // hide-and-show path.
                if (!dealorderActivityFragment15Money.isAdded()) {
                    fragmentTransaction = fm.beginTransaction();
                    fragmentTransaction.add(R.id.rl_fragment, dealorderActivityFragment15Money)
                            .hide(dealorderActivityFragment15Count).show(dealorderActivityFragment15Money)
                            .commit();
                } else {
                    fragmentTransaction = fm.beginTransaction();
                    fragmentTransaction.hide(dealorderActivityFragment15Count)
                            .show(dealorderActivityFragment15Money)
                            .commit();
                }


                break;
        }

    }

    /**
     * Builds both children and opens with the money view, so the header and buttons start in their
     * money state.
     */
    private void setViews(OrderActivityBean od) {
        if (od != null) {

            //直接成交人和订单
            dealorderActivityFragment15Count = new DealOrderActivityFragment15Count();
            Bundle bundle = new Bundle();
            // Both children receive the same bean, under keys "count" and "money", the keys the
            // 0Count and 0Money fragments read.
            bundle.putSerializable("count", od);
            dealorderActivityFragment15Count.setArguments(bundle);
            //直接成交收入
            dealorderActivityFragment15Money = new DealOrderActivityFragment15Money();
            Bundle bundle2 = new Bundle();
            bundle2.putSerializable("money", od);
            dealorderActivityFragment15Money.setArguments(bundle2);
            fragmentTransaction = fm.beginTransaction();
            setMoney(od);
            // Just created, so the child is not yet added and the add path runs.
            if (!dealorderActivityFragment15Money.isAdded()) {
                fragmentTransaction = fm.beginTransaction();
                fragmentTransaction.add(R.id.rl_fragment, dealorderActivityFragment15Money)
                        .hide(dealorderActivityFragment15Count).show(dealorderActivityFragment15Money)
                        .commit();
            } else {
                fragmentTransaction = fm.beginTransaction();
                fragmentTransaction.hide(dealorderActivityFragment15Count)
                        .show(dealorderActivityFragment15Money)
                        .commit();
            }

        }
    }

    /**
     * Selected state for the count button: white text on the rb_number0 background, while the
     * money button gets orange text on rb_money1. The header shows the count total with the unit
     * 个.
     */
    private void setNum(OrderActivityBean od) {
        if (od != null) {
            String total = od.getData().getCount().getTotal();
            rbNumber.setBackgroundResource(R.drawable.rb_number0);
            rbNumber.setTextColor(Color.parseColor("#ffffff"));
            rbMoney.setBackgroundResource(R.drawable.rb_money1);
            rbMoney.setTextColor(Color.parseColor("#ff5a00"));
            text.setText("直接成交订单数量");
            orders.setText(total + "个");
        }
    }

    /**
     * Reverse of setNum: the money button is highlighted, and the header shows the income total
     * passed through GetNumUtil.formatTosepara with the unit 元.
     */
    private void setMoney(OrderActivityBean od) {
        if (od != null) {
            String total = od.getData().getIncome().getTotal();
            rbNumber.setBackgroundResource(R.drawable.rb_number1);
            rbNumber.setTextColor(Color.parseColor("#ff5a00"));
            rbMoney.setBackgroundResource(R.drawable.rb_money0);
            rbMoney.setTextColor(Color.parseColor("#ffffff"));
            text.setText("直接成交收入总计");
            String income = GetNumUtil.formatTosepara(total);
            orders.setText(income + "元");
        }


    }
}
