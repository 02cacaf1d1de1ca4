/*
 * Hosts two child fragments, one for order counts and one for income, inside rl_fragment and
 * switches between them with two radio buttons. onCreateView reads a bean under the key "30", and
 * setViews gives that same bean to both children, shows the income child first and fills the
 * header through setMoney. Afterwards onClick re-styles the buttons with setNum or setMoney and
 * hides one child while showing the other. The children and od are created only when the bean is
 * present, and onClick relies on them existing.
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

public class DealOrderActivityFragment30 extends Fragment{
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
     * Each switch begins a new transaction, since a committed transaction cannot be committed
     * again.
     */
    private FragmentTransaction fragmentTransaction;
    private FragmentManager fm;

    private DealOrderActivityFragment30Count dealorderActivityFragment30Count;
    private DealOrderActivityFragment30Money dealorderActivityFragment30Money;
    /**
     * Bean kept from the arguments so the header can be refilled on each tab switch.
     */
    private OrderActivityBean od;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.orderactivityfragemt30, null);
        ButterKnife.inject(this,view);
        Bundle arguments = getArguments();
        // Child fragments go through the child manager, which must be set before setViews begins
        // its transactions.
        fm = getChildFragmentManager();//获取Fragment管理器
        od = (OrderActivityBean) arguments.getSerializable("30");
        if(od!=null){
            setViews(od);
        }
        return view;
    }
    @OnClick({R.id.rb_number, R.id.rb_money})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rb_number:
                setNum(od);
                // A child is added only the first time it is shown. Adding the same instance again
                // would throw IllegalStateException, so later clicks only hide and show.
                if (!dealorderActivityFragment30Count.isAdded()) {
                    fragmentTransaction=fm.beginTransaction();
                    fragmentTransaction.add(R.id.rl_fragment,dealorderActivityFragment30Count).hide(dealorderActivityFragment30Money).show(dealorderActivityFragment30Count).commit();
                } else {
                    fragmentTransaction=fm.beginTransaction();
                    fragmentTransaction.hide(dealorderActivityFragment30Money).show(dealorderActivityFragment30Count).commit();
                }
                break;
            case R.id.rb_money:
                setMoney(od);
                if(!dealorderActivityFragment30Money.isAdded()){
                    fragmentTransaction=fm.beginTransaction();
                    fragmentTransaction.add(R.id.rl_fragment,dealorderActivityFragment30Money).hide(dealorderActivityFragment30Count).show(dealorderActivityFragment30Money).commit();
                }else {
                    fragmentTransaction=fm.beginTransaction();
                    fragmentTransaction.hide(dealorderActivityFragment30Count).show(dealorderActivityFragment30Money).commit();
                }
                break;
            default:
                break;
        }
    }
    /**
     * Both children receive the same bean, under "count" and "money" respectively.
     */
    private void setViews(OrderActivityBean num) {
        if(num!=null){
            dealorderActivityFragment30Count=new DealOrderActivityFragment30Count();
            Bundle countbundle=new Bundle();
            countbundle.putSerializable("count",num);
            dealorderActivityFragment30Count.setArguments(countbundle);

            dealorderActivityFragment30Money=new DealOrderActivityFragment30Money();
            Bundle moneybundle=new Bundle();
            moneybundle.putSerializable("money",num);
            dealorderActivityFragment30Money.setArguments(moneybundle);

            fragmentTransaction=fm.beginTransaction();
            setMoney(num);
            // The income child was just created, so the add branch runs and income is the tab
            // shown at start.
            if(!dealorderActivityFragment30Money.isAdded()){
                fragmentTransaction=fm.beginTransaction();
                fragmentTransaction.add(R.id.rl_fragment,dealorderActivityFragment30Money).hide(dealorderActivityFragment30Count).show(dealorderActivityFragment30Money).commit();
            }else {
                fragmentTransaction=fm.beginTransaction();
                fragmentTransaction.hide(dealorderActivityFragment30Count).show(dealorderActivityFragment30Money).commit();
            }
        }
    }

    /**
     * Marks the number button as selected (white text on the rb_number0 background, with the other
     * button in orange on rb_money1) and shows the count total with the suffix 个.
     */
    private void setNum(OrderActivityBean num) {
        if(num!=null) {
            String total = num.getData().getCount().getTotal();
            rbNumber.setBackgroundResource(R.drawable.rb_number0);
            rbNumber.setTextColor(Color.parseColor("#ffffff"));
            rbMoney.setBackgroundResource(R.drawable.rb_money1);
            rbMoney.setTextColor(Color.parseColor("#ff5a00"));
            text.setText("直接成交订单数量");
            orders.setText(total + "个");
        }
    }
    /**
     * Works like setNum for income: the money button gets the selected style, and the total is
     * passed through GetNumUtil.formatTosepara before 元 is appended.
     */
    private void setMoney(OrderActivityBean num) {
        if(num!=null) {
            String total = num.getData().getIncome().getTotal();
            rbNumber.setBackgroundResource(R.drawable.rb_number1);
            rbNumber.setTextColor(Color.parseColor("#ff5a00"));
            rbMoney.setBackgroundResource(R.drawable.rb_money0);
            rbMoney.setTextColor(Color.parseColor("#ffffff"));
            text.setText("直接成交收入总计");
            String s = GetNumUtil.formatTosepara(total);
            orders.setText(s + "元");
        }
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the injected fields; the child fragments themselves are left to the child
        // fragment manager.
        ButterKnife.reset(this);
    }
}
