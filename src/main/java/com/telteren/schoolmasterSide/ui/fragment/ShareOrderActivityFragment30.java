/*
 * Shows a share-order summary read from the "30" argument as a headline figure plus a child panel,
 * switched between order count and income by two radio buttons. onCreateView binds the views,
 * reads the OrderActivityBean and calls setViews, which builds both child fragments from the same
 * bean and shows the income one first. onClick then restyles the buttons through setNum or
 * setMoney and swaps which child is visible in rl_fragment, adding each child to the child
 * fragment manager only the first time it is shown.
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
 * 分享成交订单数量，订单收入总额
 *
 */
public class ShareOrderActivityFragment30 extends Fragment {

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
     * The two children are created in setViews and reused by every later click, so onClick relies
     * on setViews having run with a non-null bean.
     */
    private ShareOrderActivityFragment30Count shareorderActivityFragment30Count;
    private ShareOrderActivityFragment30Money shareorderActivityFragment30Money;
    private FragmentManager fm;
    private FragmentTransaction fragmentTransaction;
    private OrderActivityBean od;
    private View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.shareorderactivityfragemt30, null);
        // Injection must come before setViews, which writes to the injected text, orders and
        // button fields.
        ButterKnife.inject(this, view);

        Bundle arguments = getArguments();
        // The child manager ties the nested count and money fragments to this fragment's lifecycle
        // and places them in its own rl_fragment container.
        fm = getChildFragmentManager();
        // getArguments() returns null when no arguments were set, and this line then throws.
        od = (OrderActivityBean) arguments.getSerializable("30");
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


    private void setViews(OrderActivityBean od) {
        if (od != null) {
            // Each child gets its own Bundle holding the same bean under the key that child reads,
            // "count" or "money".
            shareorderActivityFragment30Count = new ShareOrderActivityFragment30Count();
            Bundle bundle = new Bundle();
            bundle.putSerializable("count", od);
            shareorderActivityFragment30Count.setArguments(bundle);

            shareorderActivityFragment30Money = new ShareOrderActivityFragment30Money();
            Bundle bundle2 = new Bundle();
            bundle2.putSerializable("money", od);
            shareorderActivityFragment30Money.setArguments(bundle2);

            fragmentTransaction = fm.beginTransaction();

            // Income is the initial tab, so the headline and button styles are set for money
            // before the money child is added.
            setMoney(od);
            if (!shareorderActivityFragment30Money.isAdded()) {
                fragmentTransaction = fm.beginTransaction();
                fragmentTransaction.add(R.id.rl_fragment, shareorderActivityFragment30Money).hide(shareorderActivityFragment30Count).show(shareorderActivityFragment30Money).commit();
            } else {
                fragmentTransaction = fm.beginTransaction();
                fragmentTransaction.hide(shareorderActivityFragment30Count).show(shareorderActivityFragment30Money).commit();

            }
        }

    }


    @OnClick({R.id.rb_number, R.id.rb_money})
    public void onClick(View view) {
        // Each branch first updates the headline and button colours, then shows only the chosen
        // child. A child is added only once; later clicks just hide and show it, so the charts
        // built in its onCreateView are not rebuilt.
        switch (view.getId()) {
            case R.id.rb_number:
                setNum(od);
                if (!shareorderActivityFragment30Count.isAdded()) {
                    fragmentTransaction = fm.beginTransaction();
                    fragmentTransaction.add(R.id.rl_fragment, shareorderActivityFragment30Count).hide(shareorderActivityFragment30Money).show(shareorderActivityFragment30Count).commit();
                } else {
                    fragmentTransaction = fm.beginTransaction();
                    fragmentTransaction.hide(shareorderActivityFragment30Money).show(shareorderActivityFragment30Count).commit();
                }

                break;
            case R.id.rb_money:
                setMoney(od);
                if (!shareorderActivityFragment30Money.isAdded()) {
                    fragmentTransaction = fm.beginTransaction();
                    fragmentTransaction.add(R.id.rl_fragment, shareorderActivityFragment30Money).hide(shareorderActivityFragment30Count).show(shareorderActivityFragment30Money).commit();
                } else {
                    fragmentTransaction = fm.beginTransaction();
                    fragmentTransaction.hide(shareorderActivityFragment30Count).show(shareorderActivityFragment30Money).commit();
                }
                break;
        }
    }


    /**
     * Shows the raw order total with the "个" unit and gives rb_number the selected drawable and
     * white text, while rb_money takes the unselected style; setMoney applies the mirror image.
     */
    private void setNum(OrderActivityBean count) {
        if (count != null) {
            String total = count.getData().getCount().getTotal();
            rbNumber.setBackgroundResource(R.drawable.rb_number0);
            rbNumber.setTextColor(Color.parseColor("#ffffff"));
            rbMoney.setBackgroundResource(R.drawable.rb_money1);
            rbMoney.setTextColor(Color.parseColor("#ff5a00"));
            text.setText("分享成交订单数量");
            orders.setText(total + "个");
        }

    }

    private void setMoney(OrderActivityBean count) {
        if (count != null) {
            String total = count.getData().getIncome().getTotal();
            rbNumber.setBackgroundResource(R.drawable.rb_number1);
            rbNumber.setTextColor(Color.parseColor("#ff5a00"));
            rbMoney.setBackgroundResource(R.drawable.rb_money0);
            rbMoney.setTextColor(Color.parseColor("#ffffff"));
            text.setText("分享成交收入总计");
            // Unlike the count, the income total passes through GetNumUtil.formatTosepara before
            // the "元" unit is appended.
            String income = GetNumUtil.formatTosepara(total);
            orders.setText(income + "元");
        }
    }

}
