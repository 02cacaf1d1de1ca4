/*
 * Hosts an OrderActivityFragment7Count and an OrderActivityFragment7Money child for one
 * OrderActivityBean given under the "7" argument, both placed in the rl_fragment container, and
 * switches between them with two radio buttons. setViews creates both children, hands each the
 * same bean under "count" or "money", and shows the money child first. onClick then swaps which
 * child is visible and calls setNum or setMoney to restyle the buttons and update the headline
 * total. The fragment manager, both children and the bean are kept in fields so the click handler
 * can reuse them.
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

public class OrderActivityFragment7 extends Fragment {

    private View view;
    private FragmentManager fm;
    private FragmentTransaction fragmentTransaction;
    private OrderActivityFragment7Count orderActivityFragment7Count;
    private OrderActivityFragment7Money orderActivityFragment7Money;
    private OrderActivityBean od;

    @InjectView(R.id.text)
    TextView text;
    @InjectView(R.id.orders)
    TextView orders;

    @InjectView(R.id.rb_number)
    RadioButton rbNumber;
    @InjectView(R.id.rb_money)
    RadioButton rbMoney;
    @InjectView(R.id.piechat)
    RelativeLayout piechat;
    @InjectView(R.id.rl_fragment)
    RelativeLayout rlFragment;
    @InjectView(R.id.re)
    RelativeLayout re;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.orderactivityfragemt7, null);
        ButterKnife.inject(this, view);
        Bundle arguments = getArguments();
        // Children go through the child fragment manager, so they are nested in this fragment
        // rather than in the activity.
        fm = getChildFragmentManager();
        od = (OrderActivityBean) arguments.getSerializable("7");
       if(od!=null) {
           setViews(od);
       }
        return view;
    }

    /**
     * Runs on each onCreateView, so a recreated view always gets new child instances.
     */
    private void setViews(OrderActivityBean od2) {
        if(od2!=null) {
            orderActivityFragment7Count = new OrderActivityFragment7Count();
            Bundle bundle = new Bundle();
            bundle.putSerializable("count", od2);
            orderActivityFragment7Count.setArguments(bundle);
            orderActivityFragment7Money = new OrderActivityFragment7Money();
            Bundle bundle2 = new Bundle();
            bundle2.putSerializable("money", od2);
            orderActivityFragment7Money.setArguments(bundle2);
            fragmentTransaction = fm.beginTransaction();
            // setMoney runs first so the money button looks selected and the income total is shown
            // as its child appears.
            setMoney(od2);
            if (!orderActivityFragment7Money.isAdded()) {
                fragmentTransaction = fm.beginTransaction();
                // Only the money child is added now; the count child joins the same container on
                // the first rb_number click. commit schedules the transaction rather than running
                // it immediately.
                fragmentTransaction.add(R.id.rl_fragment, orderActivityFragment7Money).hide(orderActivityFragment7Count).show(orderActivityFragment7Money).commit();
            } else {
                fragmentTransaction = fm.beginTransaction();
                fragmentTransaction.hide(orderActivityFragment7Count).show(orderActivityFragment7Money).commit();

            }

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only the bound view fields are cleared; the child fragments and the bean stay in their
        // fields.
        ButterKnife.reset(this);
    }


    @OnClick({R.id.rb_number, R.id.rb_money})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.rb_number:
                setNum(od);
                // The first press adds the count child; later presses just hide one and show the
                // other, so each child keeps its view instead of being recreated.
                if (!orderActivityFragment7Count.isAdded()) {
                    fragmentTransaction = fm.beginTransaction();
                    fragmentTransaction.add(R.id.rl_fragment, orderActivityFragment7Count).hide(orderActivityFragment7Money).show(orderActivityFragment7Count).commit();

                } else {
                    fragmentTransaction = fm.beginTransaction();
                    fragmentTransaction.hide(orderActivityFragment7Money).show(orderActivityFragment7Count).commit();

                }
                break;
            case R.id.rb_money:
                setMoney(od);
                if (!orderActivityFragment7Money.isAdded()) {
                    fragmentTransaction = fm.beginTransaction();
                    fragmentTransaction.add(R.id.rl_fragment, orderActivityFragment7Money).hide(orderActivityFragment7Count).show(orderActivityFragment7Money).commit();
                } else {
                    fragmentTransaction = fm.beginTransaction();
                    fragmentTransaction.hide(orderActivityFragment7Count).show(orderActivityFragment7Money).commit();

                }

                break;

        }

    }

    /**
     * Selected styling goes to the number button (white text, rb_number0) and unselected styling
     * to the money one, then the order total is shown with a 个 suffix; a null bean changes
     * nothing.
     */
    private void setNum(OrderActivityBean od) {
        if(od!=null) {
            OrderActivityBean.DataBean data = od.getData();
            String total = data.getCount().getTotal();
            rbNumber.setBackgroundResource(R.drawable.rb_number0);
            rbNumber.setTextColor(Color.parseColor("#ffffff"));
            rbMoney.setBackgroundResource(R.drawable.rb_money1);
            rbMoney.setTextColor(Color.parseColor("#ff5a00"));
            text.setText("订单数量");
            orders.setText(total + "个");
        }
    }

    /**
     * Mirror of setNum: the money button looks selected, and the income total, run through
     * GetNumUtil.formatTosepara, is shown with a 元 suffix.
     */
    private void setMoney(OrderActivityBean od2) {
        if(od2!=null) {
            OrderActivityBean.DataBean data2 = od2.getData();
            String total2 = data2.getIncome().getTotal();
            rbNumber.setBackgroundResource(R.drawable.rb_number1);
            rbNumber.setTextColor(Color.parseColor("#ff5a00"));
            rbMoney.setBackgroundResource(R.drawable.rb_money0);
            rbMoney.setTextColor(Color.parseColor("#ffffff"));
            text.setText("收入总计");
            String income = GetNumUtil.formatTosepara(total2);
            orders.setText(income + "元");
        }


    }
}
