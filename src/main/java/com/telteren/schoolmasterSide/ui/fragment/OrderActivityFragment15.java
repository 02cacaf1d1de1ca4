/*
 * Switches between an order-count child fragment and an income child fragment inside rl_fragment,
 * and shows the matching total above them. onCreateView reads an OrderActivityBean from the
 * arguments under "15" and passes it to setViews. setViews creates both children, hands each the
 * same bean, and shows the income child first. Each radio button click then restyles both buttons,
 * updates the heading and total through setNum or setMoney, and hides one child while showing the
 * other. The child fragment manager and both child references are shared state used by setViews
 * and onClick.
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
 * 订单数量和收入总计两个子 fragment 的切换
 * <p/>
 * 主要是两个方法  setNum  setMoney  设置顶部的数量和金额
 */
public class OrderActivityFragment15 extends Fragment {
    /**
     * Child fragment manager, so the two children live and die with this fragment.
     */
    private FragmentManager fm;
    private android.support.v4.app.FragmentTransaction fragmentTransaction;
    private OrderActivityBean od;
    /**
     * Both children are created only in setViews; onClick needs them to be non-null.
     */
    private OrderActivityFragment15Count orderActivityFragment15Count;
    private OrderActivityFragment15Money orderActivityFragment15Money;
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

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.orderactivityfragemt15, null);
        ButterKnife.inject(this, view);
        Bundle arguments = getArguments();
        fm = getChildFragmentManager();
        // The same bean later feeds both children and the totals shown at the top.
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

    /**
     * Each branch adds its child to rl_fragment on first use and afterwards only toggles
     * visibility, so a child built once keeps its state across switches.
     */
    @OnClick({R.id.rb_number, R.id.rb_money})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rb_number:
                setNum(od);
                // isAdded prevents adding the same fragment instance twice, which would fail.
                if (!orderActivityFragment15Count.isAdded()) {
                    fragmentTransaction = fm.beginTransaction();
                    fragmentTransaction.add(R.id.rl_fragment, orderActivityFragment15Count)
                            .hide(orderActivityFragment15Money)
                            .show(orderActivityFragment15Count)
                            .commit();
                } else {
                    fragmentTransaction = fm.beginTransaction();
                    fragmentTransaction
                            .hide(orderActivityFragment15Money)
                            .show(orderActivityFragment15Count)
                            .commit();
                }
                break;
            case R.id.rb_money:
                setMoney(od);
                // Mirror of the number branch with the roles of the two children swapped.
                if (!orderActivityFragment15Money.isAdded()) {
                    fragmentTransaction = fm.beginTransaction();
                    fragmentTransaction.add(R.id.rl_fragment, orderActivityFragment15Money)
                            .hide(orderActivityFragment15Count)
                            .show(orderActivityFragment15Money)
                            .commit();
                } else {
                    fragmentTransaction = fm.beginTransaction();
                    fragmentTransaction
                            .hide(orderActivityFragment15Count)
                            .show(orderActivityFragment15Money)
                            .commit();
                }

                break;
        }
    }


    /**
     * Both children get their own Bundle holding the same bean, under the keys "count" and
     * "money".
     */
    private void setViews(OrderActivityBean od) {
        if (od != null) {
            //1 new 一下两个fragment
            orderActivityFragment15Count = new OrderActivityFragment15Count();
            Bundle bundle = new Bundle();
            bundle.putSerializable("count", od);
            orderActivityFragment15Count.setArguments(bundle);

            orderActivityFragment15Money = new OrderActivityFragment15Money();
            Bundle bundle1 = new Bundle();
            bundle1.putSerializable("money", od);
            orderActivityFragment15Money.setArguments(bundle1);

            //默认是显示 金额的
            fragmentTransaction = fm.beginTransaction();


            // Income is the default, so the money button is styled as selected before the first
            // transaction.
            setMoney(od);
            // On first creation the money child is not yet added, so the add-and-show path is the
            // one that runs.
            if (!orderActivityFragment15Money.isAdded()) {
                fragmentTransaction = fm.beginTransaction();
                fragmentTransaction.add(R.id.rl_fragment, orderActivityFragment15Money)
                        .hide(orderActivityFragment15Count)
                        .show(orderActivityFragment15Money)
                        .commit();
            } else {
                fragmentTransaction = fm.beginTransaction();
                fragmentTransaction
                        .hide(orderActivityFragment15Count)
                        .show(orderActivityFragment15Money)
                        .commit();
            }


        }

    }


    private void setNum(OrderActivityBean od) {

        if (od != null) {
            // The count total string is shown as-is, followed by the unit 个.
            String total = od.getData().getCount().getTotal();

            // Filled background and white text mark the number button as selected; the money
            // button gets the opposite style.
            rbNumber.setBackgroundResource(R.drawable.rb_number0);
            rbNumber.setTextColor(Color.parseColor("#ffffff"));
            rbMoney.setBackgroundResource(R.drawable.rb_money1);
            rbMoney.setTextColor(Color.parseColor("#ff5a00"));
            text.setText("订单数量");
            orders.setText(total + "个");
        }

    }


    private void setMoney(OrderActivityBean od) {

        if (od != null) {
            // Income total is passed through GetNumUtil.formatTosepara before the unit 元 is
            // appended.
            String total = od.getData().getIncome().getTotal();
            // Colors are the reverse of setNum, marking the money button as the selected one.
            rbNumber.setBackgroundResource(R.drawable.rb_number1);
            rbNumber.setTextColor(Color.parseColor("#ff5a00"));
            rbMoney.setBackgroundResource(R.drawable.rb_money0);
            rbMoney.setTextColor(Color.parseColor("#ffffff"));
            text.setText("收入总计");
            String income = GetNumUtil.formatTosepara(total);
            orders.setText(income + "元");
        }
    }


}
