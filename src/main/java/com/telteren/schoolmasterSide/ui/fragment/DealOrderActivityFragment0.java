/*
 * Shows the totals of an OrderActivityBean read from the arguments under key "0", and two radio
 * buttons switch between the income total and the order count. onCreateView binds the views, takes
 * the child fragment manager and calls setViews. setViews creates a count child and a money child
 * from the same bean and starts on money. onClick restyles the header through setNum or setMoney.
 * It then adds the chosen child to rl_fragment on first use; after that it only hides one child
 * and shows the other.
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

public class DealOrderActivityFragment0 extends Fragment {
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
     * Both children are created in setViews and receive the same bean, under "count" and "money";
     * onClick toggles between them.
     */
    private DealOrderActivityFragment0Count dealorderActivityFragment0Count;
    private DealOrderActivityFragment0Money dealorderActivityFragment0Money;
    private OrderActivityBean od;
    /**
     * Child fragment manager, so the two children live inside rl_fragment of this fragment's view
     * and follow its lifecycle.
     */
    private FragmentManager fm;
    private FragmentTransaction fragmentTransaction;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.dealorderactivityfragemt0, null);
        // Views must be bound before setViews, because setMoney writes to rbNumber, rbMoney, text
        // and orders.
        ButterKnife.inject(this, view);
        Bundle arguments = getArguments();
        fm = getChildFragmentManager();
        // Without a bean under key "0" setViews is skipped, so neither child is created and the
        // header stays as inflated.
        od = (OrderActivityBean) arguments.getSerializable("0");
        if (od != null) {
            setViews(od);
        }


        return view;
    }

    private void setViews(OrderActivityBean od) {
        if (od != null) {
            dealorderActivityFragment0Count = new DealOrderActivityFragment0Count();
            Bundle bundle1 = new Bundle();
            bundle1.putSerializable("count", od);
            dealorderActivityFragment0Count.setArguments(bundle1);

            dealorderActivityFragment0Money = new DealOrderActivityFragment0Money();
            Bundle bundle = new Bundle();
            bundle.putSerializable("money", od);
            dealorderActivityFragment0Money.setArguments(bundle);
            //创建一个事务处理对象
            fragmentTransaction = fm.beginTransaction();
            // Header and buttons are set to the money state first so they match the child shown
            // initially.
            setMoney(od);
            if (!dealorderActivityFragment0Money.isAdded()) {
                fragmentTransaction = fm.beginTransaction();
                // Adds the money child into rl_fragment and shows it while hiding the count child,
                // making the money view the starting one.
                fragmentTransaction.add(R.id.rl_fragment, dealorderActivityFragment0Money).hide(dealorderActivityFragment0Count).show(dealorderActivityFragment0Money).commit();
            } else {
                fragmentTransaction = fm.beginTransaction();
                fragmentTransaction.hide(dealorderActivityFragment0Count).show(dealorderActivityFragment0Money).commit();
            }
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the seven bound view fields through the generated injector.
        ButterKnife.reset(this);
    }


    @OnClick({R.id.rb_number, R.id.rb_money})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rb_number:

                setNum(od);
                // The first tap adds the count child to rl_fragment; later taps only hide the
                // money child and show the count child, so both stay attached and keep their
                // views.
                if (!dealorderActivityFragment0Count.isAdded()) {
                    fragmentTransaction = fm.beginTransaction();
                    fragmentTransaction.add(R.id.rl_fragment, dealorderActivityFragment0Count).hide(dealorderActivityFragment0Money).show(dealorderActivityFragment0Count).commit();
                } else {
                    this.fragmentTransaction = this.fm.beginTransaction();
                    this.fragmentTransaction.hide(dealorderActivityFragment0Money).show(dealorderActivityFragment0Count).commit();
                }
                break;
            case R.id.rb_money:
                // Mirror of the count case: setMoney restyles the header, then the money child is
                // added once or just shown.
                setMoney(od);
                if (!dealorderActivityFragment0Money.isAdded()) {
                    fragmentTransaction = fm.beginTransaction();
                    fragmentTransaction.add(R.id.rl_fragment, dealorderActivityFragment0Money).hide(dealorderActivityFragment0Count).show(dealorderActivityFragment0Money).commit();
                } else {
                    this.fragmentTransaction = this.fm.beginTransaction();
                    this.fragmentTransaction.hide(dealorderActivityFragment0Count).show(dealorderActivityFragment0Money).commit();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 设置为金额
     *
     * @param od
     */
    private void setMoney(OrderActivityBean od) {
        if (od != null) {
            // Income total is passed through GetNumUtil.formatTosepara and shown with the 元
            // suffix.
            String money = od.getData().getIncome().getTotal();
            // The selected button gets the ...0 background with white text and the other the ...1
            // background with #ff5a00 text; setNum swaps these.
            rbNumber.setBackgroundResource(R.drawable.rb_number1);
            rbNumber.setTextColor(Color.parseColor("#ff5a00"));
            rbMoney.setBackgroundResource(R.drawable.rb_money0);
            rbMoney.setTextColor(Color.parseColor("#ffffff"));
            text.setText("直接成交收入总计");
            String money3 = GetNumUtil.formatTosepara(money);
            orders.setText(money3 + "元");
        }
    }

    /**
     * 设置为数量
     *
     * @param od
     */
    private void setNum(OrderActivityBean od) {
        if (od != null) {
            // The count total is shown as received, without the formatting setMoney applies.
            String count = od.getData().getCount().getTotal();
            rbNumber.setBackgroundResource(R.drawable.rb_number0);
            rbNumber.setTextColor(Color.parseColor("#ffffff"));
            rbMoney.setBackgroundResource(R.drawable.rb_money1);
            rbMoney.setTextColor(Color.parseColor("#ff5a00"));
            text.setText("直接成交订单数量");
            orders.setText(count + "个");
        }
    }

}
