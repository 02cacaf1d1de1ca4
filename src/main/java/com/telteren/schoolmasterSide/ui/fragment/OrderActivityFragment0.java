/*
 * Shows an order summary from an OrderActivityBean passed under argument key "0", switching
 * between an income view and an order-count view. Two child fragments receive the same bean, under
 * keys "money" and "count", and share the rl_fragment container, where the one not shown is
 * hidden. setMoney and setNum restyle the two radio buttons and rewrite the headline and figure.
 * onClick pairs each of them with showing the matching child. Income is the first view shown, and
 * onClick relies on setViews having created both children.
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

public class OrderActivityFragment0 extends Fragment {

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
    private int order;
    /**
     * Child fragment manager, so the two child fragments belong to this fragment rather than to
     * the activity.
     */
    private FragmentManager fm;
    private OrderActivityFragment0Count orderActivityFragment0Count;
    private OrderActivityFragment0Money orderActivityFragment0Money;
    private FragmentTransaction fragmentTransaction;
    private OrderActivityBean od;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view=inflater.inflate(R.layout.orderactivityfragemt0,null);
        ButterKnife.inject(this,view);

        Bundle arguments = getArguments();
        // fm must be fetched before setViews, because setViews begins its transactions on it.
        fm= getChildFragmentManager();
        od = (OrderActivityBean) arguments.getSerializable("0");
        if(od!=null){
            setViews(od);
        }

        return view;
    }

    private void setViews(OrderActivityBean od) {
        if(od!=null){
            orderActivityFragment0Count = new OrderActivityFragment0Count();
            Bundle bundle=new Bundle();
            bundle.putSerializable("count", od);
            orderActivityFragment0Count.setArguments(bundle);

            orderActivityFragment0Money= new OrderActivityFragment0Money();
            Bundle bundle2 = new Bundle();
            bundle2.putSerializable("money",od);
            orderActivityFragment0Money.setArguments(bundle2);

            fragmentTransaction = fm.beginTransaction();
            // Sets the headline and button styles for income mode so they match the child shown
            // next.
            setMoney(od);
            // A child is added to rl_fragment only the first time it is shown. Later switches just
            // hide the other child and show this one, so each child keeps its state instead of
            // being recreated.
            if(!orderActivityFragment0Money.isAdded()){

                fragmentTransaction = fm.beginTransaction();
                fragmentTransaction.add(R.id.rl_fragment,orderActivityFragment0Money).hide(orderActivityFragment0Count).show(orderActivityFragment0Money).commit();
            }
            else {
                fragmentTransaction = fm.beginTransaction();
                fragmentTransaction.hide(orderActivityFragment0Count).show(orderActivityFragment0Money).commit();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    @OnClick({R.id.rb_number, R.id.rb_money})
    public void onClick(View view) {
        // Each radio button id selects one mode. Each branch updates the headline first, then
        // makes the matching child the visible one.
        switch (view.getId()) {
            case R.id.rb_number:
                setNum(od);
                if(!orderActivityFragment0Count.isAdded()){
                    fragmentTransaction = fm.beginTransaction();
                    fragmentTransaction.add(R.id.rl_fragment,orderActivityFragment0Count).hide(orderActivityFragment0Money).show(orderActivityFragment0Count).commit();
                }
                else {
                    fragmentTransaction = fm.beginTransaction();
                    fragmentTransaction.hide(orderActivityFragment0Money).show(orderActivityFragment0Count).commit();
                }
                break;
            case R.id.rb_money:
                setMoney(od);
                if(!orderActivityFragment0Money.isAdded()){

                    fragmentTransaction = fm.beginTransaction();
                    fragmentTransaction.add(R.id.rl_fragment,orderActivityFragment0Money).hide(orderActivityFragment0Count).show(orderActivityFragment0Money).commit();
                }
                else {
                    fragmentTransaction = fm.beginTransaction();
                    fragmentTransaction.hide(orderActivityFragment0Count).show(orderActivityFragment0Money).commit();
                }
                break;
        }
    }
    private void setMoney(OrderActivityBean od){
        if (od!=null){
            // The income total goes through GetNumUtil.formatTosepara before 元 is appended, while
            // setNum shows the count total unchanged with 个.
            String total = od.getData().getIncome().getTotal();
            // In both modes the selected button gets its 0 drawable with white text, and the other
            // gets its 1 drawable with #ff5a00 text.
            rbNumber.setBackgroundResource(R.drawable.rb_number1);
            rbNumber.setTextColor(Color.parseColor("#ff5a00"));
            rbMoney.setBackgroundResource(R.drawable.rb_money0);
            rbMoney.setTextColor(Color.parseColor("#ffffff"));
            text.setText("收入总计");
            String income = GetNumUtil.formatTosepara(total);
            orders.setText(income+"元");
        }
    }
    private void setNum(OrderActivityBean od){
        if(od!=null){
            // Mirror of setMoney: here rbNumber is the selected button and the count total is
            // shown.
            String total = od.getData().getCount().getTotal();
            rbNumber.setBackgroundResource(R.drawable.rb_number0);
            rbNumber.setTextColor(Color.parseColor("#ffffff"));
            rbMoney.setBackgroundResource(R.drawable.rb_money1);
            rbMoney.setTextColor(Color.parseColor("#ff5a00"));
            text.setText("订单数量");
            orders.setText(total+"个");
        }
    }
}
