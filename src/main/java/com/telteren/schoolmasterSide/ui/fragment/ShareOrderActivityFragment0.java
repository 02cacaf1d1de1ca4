/*
 * Shows a header total above two radio buttons that switch a container between an income child
 * fragment and a count child fragment, both built from the same OrderActivityBean. onCreateView
 * reads the bean, and setViews creates both children, fills the header through setMoney and shows
 * the income child first. onClick then swaps which child is visible through the child fragment
 * manager and rewrites the header with setMoney or setNum. The od field and the two child-fragment
 * fields are shared by these steps, so onClick relies on setViews having run.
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

public class ShareOrderActivityFragment0 extends Fragment {
    @InjectView(R.id.rb_number)
    RadioButton rbNumber;
    @InjectView(R.id.rb_money)
    RadioButton rbMoney;
    @InjectView(R.id.rl_fragment)
    RelativeLayout rlFragment;
    private View view;
    private FragmentManager fm;
    private FragmentTransaction fragmentTransaction;
    @InjectView(R.id.text)
    TextView text;
    @InjectView(R.id.orders)
    TextView orders;
    @InjectView(R.id.re)
    RelativeLayout re;
    @InjectView(R.id.piechat)
    RelativeLayout piechat;
    private ShareOrderActivityFragment0Money shareorderActivityFragment0Money;
    private ShareOrderActivityFragment0Count shareorderActivityFragment0Count;
    private OrderActivityBean od;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.shareorderactivityfragemt0, null);
        ButterKnife.inject(this, view);
        // getArguments returns the bundle set by whoever created the fragment. Without one, the
        // read on the next line throws a NullPointerException.
        Bundle arguments = getArguments();
        // The child fragment manager places both nested fragments in rl_fragment and ties them to
        // this fragment's lifecycle.
        fm = getChildFragmentManager();
        // The bean is expected under key "0". The children receive it again under their own keys.
        od = (OrderActivityBean) arguments.getSerializable("0");
        if (od != null) {
            setViews(od);
        }
        return view;
    }

    private void setViews(OrderActivityBean od) {
        if (od != null) {
            // Both children get the same bean, under the keys "count" and "money" that each one
            // reads back in its own onCreateView.
            shareorderActivityFragment0Count = new ShareOrderActivityFragment0Count();
            Bundle bundle = new Bundle();
            bundle.putSerializable("count", od);
            shareorderActivityFragment0Count.setArguments(bundle);
            shareorderActivityFragment0Money = new ShareOrderActivityFragment0Money();
            Bundle bundle2 = new Bundle();
            bundle2.putSerializable("money", od);
            shareorderActivityFragment0Money.setArguments(bundle2);
            fragmentTransaction = fm.beginTransaction();
            // The header is set for income first, so it matches the child shown just below.
            setMoney(od);
            // The income child was just created, so the add branch is the one taken. The count
            // child is hidden but not yet added; it is added only on the first tap of rb_number.
            if (!shareorderActivityFragment0Money.isAdded()) {
                fragmentTransaction = fm.beginTransaction();
                fragmentTransaction.add(R.id.rl_fragment, shareorderActivityFragment0Money).hide(shareorderActivityFragment0Count).show(shareorderActivityFragment0Money).commit();
            } else {
                fragmentTransaction = fm.beginTransaction();
                fragmentTransaction.hide(shareorderActivityFragment0Count).show(shareorderActivityFragment0Money).commit();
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
        switch (view.getId()) {
            case R.id.rb_number:
                setNum(od);
                // The count child is added on its first selection and is only hidden or shown
                // after that, so it is never added to rl_fragment twice.
                if (!shareorderActivityFragment0Count.isAdded()) {
                    fragmentTransaction = fm.beginTransaction();
                    fragmentTransaction.add(R.id.rl_fragment, shareorderActivityFragment0Count).hide(shareorderActivityFragment0Money).show(shareorderActivityFragment0Count).commit();
                } else {
                    fragmentTransaction = fm.beginTransaction();
                    fragmentTransaction.hide(shareorderActivityFragment0Money).show(shareorderActivityFragment0Count).commit();
                }

                break;
            case R.id.rb_money:
                setMoney(od);
                if (!shareorderActivityFragment0Money.isAdded()) {
                    fragmentTransaction = fm.beginTransaction();
                    fragmentTransaction.add(R.id.rl_fragment, shareorderActivityFragment0Money).hide(shareorderActivityFragment0Count).show(shareorderActivityFragment0Money).commit();
                } else {
                    fragmentTransaction = fm.beginTransaction();
                    fragmentTransaction.hide(shareorderActivityFragment0Count).show(shareorderActivityFragment0Money).commit();
                }
                break;

        }
    }

    /**
     * Styles the buttons for the income state: rb_money gets its 0 drawable and white text, and
     * rb_number gets its 1 drawable and the accent colour. setNum applies the mirror image.
     */
    private void setMoney(OrderActivityBean od) {
        if (od != null) {
            String total = od.getData().getIncome().getTotal();
            rbNumber.setBackgroundResource(R.drawable.rb_number1);
            rbNumber.setTextColor(Color.parseColor("#ff5a00"));
            rbMoney.setBackgroundResource(R.drawable.rb_money0);
            rbMoney.setTextColor(Color.parseColor("#ffffff"));
            text.setText("分享成交收入总计");
            // The income total goes through GetNumUtil.formatTosepara before the unit suffix is
            // added. setNum shows the count total unformatted.
            String income = GetNumUtil.formatTosepara(total);
            orders.setText(income + "元");
        }
    }

    private void setNum(OrderActivityBean od) {
        if (od != null) {
            String total = od.getData().getCount().getTotal();
            rbNumber.setBackgroundResource(R.drawable.rb_number0);
            rbNumber.setTextColor(Color.parseColor("#ffffff"));
            rbMoney.setBackgroundResource(R.drawable.rb_money1);
            rbMoney.setTextColor(Color.parseColor("#ff5a00"));
            text.setText("分享成交订单数量");
            orders.setText(total + "个");

        }
    }
}
