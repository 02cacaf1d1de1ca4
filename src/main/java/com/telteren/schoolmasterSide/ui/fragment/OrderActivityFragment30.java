/*
 * Shows 30-day order statistics and switches between an income view and an order-count view.
 * onCreateView reads the OrderActivityBean under the "30" argument. When the bean is present,
 * setViews creates an OrderActivityFragment30Count and an OrderActivityFragment30Money, each given
 * the same bean, under the keys "count" and "money". It then shows the income child first. Tapping
 * rb_number or rb_money calls onClick. onClick restyles both buttons and the headline through
 * setNum or setMoney, then adds or reveals the matching child in rl_fragment and hides the other.
 * The children live in this fragment's child FragmentManager.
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

public class OrderActivityFragment30 extends Fragment {

    private View view;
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
    /**
     * Reassigned by each tab switch. Every transaction is begun on fm and committed at once.
     */
    private FragmentTransaction fragmentTransaction;
    private OrderActivityFragment30Count orderActivityFragment30Count;
    private OrderActivityFragment30Money orderActivityFragment30Money;
    private FragmentManager fm;
    /**
     * Bean kept from onCreateView so that onClick can refill the headline on each tab switch.
     */
    private OrderActivityBean od;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view=inflater.inflate(R.layout.orderactivityfragemt30,null);
        ButterKnife.inject(this,view);
        Bundle arguments = getArguments();
        // Child manager, so the two nested fragments follow this fragment's lifecycle. It must be
        // set before setViews begins any transaction.
        fm = getChildFragmentManager();
        od = (OrderActivityBean) arguments.getSerializable("30");
        if(od!=null){
            setViews(od);
        }

        return view;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }
    /**
     * Relies on setViews having created both child fragments, which happens only when od was
     * non-null. The first tap on a tab adds its fragment to rl_fragment. Later taps only hide and
     * show, so neither child is rebuilt and each keeps its state.
     */
    @OnClick({R.id.rb_number, R.id.rb_money})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rb_number:
                setNum(od);
                if (!orderActivityFragment30Count.isAdded()) {
                    fragmentTransaction = fm.beginTransaction();
                    fragmentTransaction.add(R.id.rl_fragment, orderActivityFragment30Count).hide(orderActivityFragment30Money).show(orderActivityFragment30Count).commit();
                } else {
                    fragmentTransaction = fm.beginTransaction();
                    fragmentTransaction.hide(orderActivityFragment30Money).show(orderActivityFragment30Count).commit();
                }

                break;

            case R.id.rb_money:
                setMoney(od);
                if (!orderActivityFragment30Money.isAdded()) {
                    fragmentTransaction = fm.beginTransaction();
                    fragmentTransaction.add(R.id.rl_fragment, orderActivityFragment30Money).hide(orderActivityFragment30Count).show(orderActivityFragment30Money).commit();
                } else {
                    fragmentTransaction = fm.beginTransaction();
                    fragmentTransaction.hide(orderActivityFragment30Count).show(orderActivityFragment30Money).commit();
                }

                break;
        }

    }

    /**
     * Builds both children from the one bean, then shows the income child. The income headline and
     * the income tab styling therefore make up the first screen. The count child is added only on
     * the first tap of rb_number.
     */
    private void setViews(OrderActivityBean od) {
        if(od!=null){
            orderActivityFragment30Count = new OrderActivityFragment30Count();
            Bundle bundle2=new Bundle();
            bundle2.putSerializable("count",od);
            orderActivityFragment30Count.setArguments(bundle2);
            orderActivityFragment30Money = new OrderActivityFragment30Money();
            Bundle bundle3=new Bundle();
            bundle3.putSerializable("money",od);
            orderActivityFragment30Money.setArguments(bundle3);

            fragmentTransaction = fm.beginTransaction();
            setMoney(od);
            if (!orderActivityFragment30Money.isAdded()) {
                fragmentTransaction = fm.beginTransaction();
                fragmentTransaction.add(R.id.rl_fragment, orderActivityFragment30Money).hide(orderActivityFragment30Count).show(orderActivityFragment30Money).commit();
            } else {
                fragmentTransaction = fm.beginTransaction();
                fragmentTransaction.hide(orderActivityFragment30Count).show(orderActivityFragment30Money).commit();
            }

        }
    }
    /**
     * Headline for the count tab. It shows data.count.total followed by "个" as it stands, and
     * makes rb_number the highlighted button with a white label while rb_money gets the orange
     * label.
     */
    private void setNum(OrderActivityBean order) {
        if(order!=null) {
            String number = order.getData().getCount().getTotal();
            rbNumber.setBackgroundResource(R.drawable.rb_number0);
            rbNumber.setTextColor(Color.parseColor("#ffffff"));
            rbMoney.setBackgroundResource(R.drawable.rb_money1);
            rbMoney.setTextColor(Color.parseColor("#ff5a00"));
            text.setText("订单数量");
            orders.setText(number + "个");
        }
    }
    /**
     * Headline for the income tab. It reads data.income.total and makes rb_money the highlighted
     * button. Like setNum, it must be called after injection, because it writes the bound views.
     */
    private void setMoney(OrderActivityBean order) {
        if(order!=null) {
            String money = order.getData().getIncome().getTotal();
            rbNumber.setBackgroundResource(R.drawable.rb_number1);
            rbNumber.setTextColor(Color.parseColor("#ff5a00"));
            rbMoney.setBackgroundResource(R.drawable.rb_money0);
            rbMoney.setTextColor(Color.parseColor("#ffffff"));
            text.setText("收入总计");
            // The total goes through GetNumUtil.formatTosepara before "元" is appended. The count
            // headline skips this step.
            String lastMoney = GetNumUtil.formatTosepara(money);
            orders.setText(lastMoney + "元");
        }
    }

}
