/*
 * Shows the order summary for the period passed under the argument key "7" and lets the user
 * toggle between a count page and an income page. Both pages are child fragments built in setViews
 * from the same OrderActivityBean, which is passed to them under "count" and "money". They are
 * placed in rl_fragment through the child fragment manager. The income page is shown first. Each
 * radio click updates the header text and button styling, then adds the chosen page if needed and
 * hides the other. Fragments are hidden rather than replaced, so a page keeps its drawn charts
 * when the user switches back.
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

public class DealOrderActivityFragment7 extends Fragment {

    private View view;
    /**
     * Created only in setViews; onClick uses both child fragments and so depends on setViews
     * having run.
     */
    private DealOrderActivityFragment7Count dealorderActivityFragment7Count;
    private DealOrderActivityFragment7Money dealorderActivityFragment7Money;
    private FragmentTransaction fragmentTransaction;
    /**
     * Child fragment manager, so the two pages live and die with this fragment.
     */
    private FragmentManager fm;
    /**
     * Bean kept for onClick, which refreshes the header from it on every toggle.
     */
    private OrderActivityBean od;

    @InjectView(R.id.text)
    TextView text;
    @InjectView(R.id.orders)
    TextView orders;
    @InjectView(R.id.rl_fragment)
    RelativeLayout rlFragment;
    @InjectView(R.id.rb_number)
    RadioButton rbNumber;
    @InjectView(R.id.rb_money)
    RadioButton rbMoney;
    @InjectView(R.id.re)
    RelativeLayout re;
    @InjectView(R.id.piechat)
    RelativeLayout piechat;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent; the returned view is attached by the fragment manager.
        view = inflater.inflate(R.layout.dealorderactivityfragemt7, null);
        ButterKnife.inject(this, view);
        Bundle arguments = getArguments();
        // Must be set before setViews, which begins transactions on it.
        fm = getChildFragmentManager();
        // Requires an arguments Bundle; without a "7" entry nothing below is built.
        od = (OrderActivityBean) arguments.getSerializable("7");
        if (od != null) {
            setViews(od);
        }
        return view;
    }

    private void setViews(OrderActivityBean od) {
        if (od != null) {
            // The same bean instance is handed to both pages; each reads its own part of it.
            dealorderActivityFragment7Count = new DealOrderActivityFragment7Count();
            Bundle count = new Bundle();
            count.putSerializable("count", od);
            dealorderActivityFragment7Count.setArguments(count);
            dealorderActivityFragment7Money = new DealOrderActivityFragment7Money();
            Bundle money = new Bundle();
            money.putSerializable("money", od);
            dealorderActivityFragment7Money.setArguments(money);
            fragmentTransaction = fm.beginTransaction();
            // Sets the header for the initial income view before the page is shown.
            setMoney(od);
            // The income page was constructed just above, so isAdded is false here and the add
            // branch runs.
            if (!dealorderActivityFragment7Money.isAdded()) {
                //尚未添加时先添加再显示
                fragmentTransaction = fm.beginTransaction();
                // Adds the income page and shows it; the count page is added later, on the first
                // tap on rb_number.
                fragmentTransaction.add(R.id.rl_fragment, dealorderActivityFragment7Money).hide(dealorderActivityFragment7Count).show(dealorderActivityFragment7Money).commit();
            } else {
                //已添加则切换显示
                fragmentTransaction = fm.beginTransaction();
                // Only switches which page is visible; nothing is added again.
                fragmentTransaction.hide(dealorderActivityFragment7Count).show(dealorderActivityFragment7Money).commit();
            }
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    /**
     * Wired by the generated injector to both radio buttons; the id of the clicked view picks the
     * page.
     */
    @OnClick({R.id.rb_number, R.id.rb_money})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rb_number:
                setNum(od);
                // The first tap adds the count page to rl_fragment; after that the pages are only
                // hidden and shown.
                if (!dealorderActivityFragment7Count.isAdded()) {
                    //尚未添加时先添加再显示
                    fragmentTransaction = fm.beginTransaction();
                    // Adding an already added fragment fails, so the isAdded check decides between
                    // add and a plain show.
                    fragmentTransaction.add(R.id.rl_fragment, dealorderActivityFragment7Count).hide(dealorderActivityFragment7Money).show(dealorderActivityFragment7Count).commit();
                } else {
                    //已添加则切换显示
                    fragmentTransaction = fm.beginTransaction();
                    fragmentTransaction.hide(dealorderActivityFragment7Money).show(dealorderActivityFragment7Count).commit();
                }
                break;
            case R.id.rb_money:
                // Restores the income header before showing the page, which was already added in
                // setViews.
                setMoney(od);
                if (!dealorderActivityFragment7Money.isAdded()) {
                    //尚未添加时先添加再显示
                    fragmentTransaction = fm.beginTransaction();
                    fragmentTransaction.add(R.id.rl_fragment, dealorderActivityFragment7Money).hide(dealorderActivityFragment7Count).show(dealorderActivityFragment7Money).commit();
                } else {
                    //已添加则切换显示
                    fragmentTransaction = fm.beginTransaction();
                    fragmentTransaction.hide(dealorderActivityFragment7Count).show(dealorderActivityFragment7Money).commit();
                }
                break;
        }
    }

    /**
     * Marks the count button as selected (white text on the rb_number0 background) and shows the
     * total number of deals with the 个 suffix.
     */
    private void setNum(OrderActivityBean od) {
        if (od != null) {
            // Reads the count total, not the income total.
            String total = od.getData().getCount().getTotal();
            rbNumber.setBackgroundResource(R.drawable.rb_number0);
            rbNumber.setTextColor(Color.parseColor("#ffffff"));
            rbMoney.setBackgroundResource(R.drawable.rb_money1);
            rbMoney.setTextColor(Color.parseColor("#ff5a00"));
            text.setText("直接成交订单数量");
            // Example: a total of "37" shows as 37个.
            orders.setText(total + "个");
        }
    }

    /**
     * Marks the income button as selected (white text) and shows the income total with the 元
     * suffix.
     */
    private void setMoney(OrderActivityBean od) {
        if (od != null) {
            // Reads the income total from the same bean that the income page charts.
            String total = od.getData().getIncome().getTotal();
            rbNumber.setBackgroundResource(R.drawable.rb_number1);
            rbNumber.setTextColor(Color.parseColor("#ff5a00"));
            rbMoney.setBackgroundResource(R.drawable.rb_money0);
            rbMoney.setTextColor(Color.parseColor("#ffffff"));
            text.setText("直接成交收入总计");
            // The raw total goes through GetNumUtil.formatTosepara before the suffix is appended.
            String income = GetNumUtil.formatTosepara(total);
            orders.setText(income + "元");
        }
    }
}
