/*
 * Shows a share-order summary: a header with the count or income total, and a child area that
 * switches between a count breakdown and an income breakdown. onCreateView reads an
 * OrderActivityBean from the arguments. setViews builds both child fragments from that same bean,
 * shows the income child and fills the header with the income total. The two radio buttons then
 * call onClick, which restyles the header through setNum or setMoney and changes which child is
 * visible inside rl_fragment. The bean and the two child fragments are set once in onCreateView
 * and reused by every click.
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

public class ShareOrderActivityFragment15 extends Fragment {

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
     * Created only in setViews, so they stay null when the argument bean is absent, yet onClick
     * dereferences them.
     */
    private ShareOrderActivityFragment15Count shareorderActivityFragment15Count;
    private ShareOrderActivityFragment15Money shareorderActivityFragment15Money;
    /**
     * The child manager ties the nested fragments to this fragment's lifecycle.
     */
    private FragmentManager fm;
    private FragmentTransaction fragmentTransaction;
    private OrderActivityBean od;

    @Override

    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflating with a null root drops the layout_* attributes of the layout's root element.
        view = inflater.inflate(R.layout.shareorderactivityfragemt15, null);
        ButterKnife.inject(this, view);
        Bundle arguments = getArguments();
        fm = getChildFragmentManager();
        // The arguments bundle must be set before the view is created; when the bean under key
        // "15" is missing, no child is added and the header is left as inflated.
        od = (OrderActivityBean) arguments.getSerializable("15");
        if (od !=null) {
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
            // Restyles the header first, then adds the count child on its first selection and only
            // flips visibility after that, because adding an already added fragment throws.
            case R.id.rb_number:
                setNum(od);
                if (!shareorderActivityFragment15Count.isAdded()) {
                    fragmentTransaction = fm.beginTransaction();
                    fragmentTransaction.add(R.id.rl_fragment, shareorderActivityFragment15Count)
                            .hide(shareorderActivityFragment15Money).
                            show(shareorderActivityFragment15Count).commit();
                } else {
                    fragmentTransaction = fm.beginTransaction();
                    fragmentTransaction.hide(shareorderActivityFragment15Money).show(shareorderActivityFragment15Count)
                            .commit();
                }
                break;
            // Mirrors the number branch with the two children's roles swapped.
            case R.id.rb_money:
                setMoney(od);
                if (!shareorderActivityFragment15Money.isAdded()) {
                    fragmentTransaction = fm.beginTransaction();
                    fragmentTransaction.add(R.id.rl_fragment, shareorderActivityFragment15Money)
                            .hide(shareorderActivityFragment15Count).
                            show(shareorderActivityFragment15Money).commit();
                } else {
                    fragmentTransaction = fm.beginTransaction();
                    fragmentTransaction.hide(shareorderActivityFragment15Count).show(shareorderActivityFragment15Money)
                            .commit();
                }
                break;
        }
    }
    private void setViews(OrderActivityBean od) {
        if (od != null) {
            shareorderActivityFragment15Count = new ShareOrderActivityFragment15Count();
            Bundle bundle = new Bundle();
            // Both children get the same bean, under different keys that each child reads back in
            // its own onCreateView.
            bundle.putSerializable("count", od);
            shareorderActivityFragment15Count.setArguments(bundle);
            shareorderActivityFragment15Money = new ShareOrderActivityFragment15Money();
            Bundle bundle1 = new Bundle();
            bundle1.putSerializable("money", od);
            shareorderActivityFragment15Money.setArguments(bundle1);
            fragmentTransaction = fm.beginTransaction();
            // Income is the default view: the header shows income and the money child is shown on
            // first display.
            setMoney(od);
            // A freshly constructed child is never added yet, so on this path the add branch
            // always runs.
            if (!shareorderActivityFragment15Money.isAdded()) {
                fragmentTransaction = fm.beginTransaction();
                fragmentTransaction.add(R.id.rl_fragment, shareorderActivityFragment15Money)
                        .hide(shareorderActivityFragment15Count).
                        show(shareorderActivityFragment15Money).commit();
            } else {
                fragmentTransaction = fm.beginTransaction();
                fragmentTransaction.hide(shareorderActivityFragment15Count).show(shareorderActivityFragment15Money)
                        .commit();
            }
        }
    }
    private void setNum(OrderActivityBean od) {
        if (od != null) {
            // The count total is shown as received, followed by 个; rb_number gets rb_number0 and
            // white text, rb_money gets rb_money1 and ff5a00 text, and setMoney applies the
            // opposite pair.
            String total = od.getData().getCount().getTotal();
            rbNumber.setBackgroundResource(R.drawable.rb_number0);
            rbNumber.setTextColor(Color.parseColor("#ffffff"));
            rbMoney.setBackgroundResource(R.drawable.rb_money1);
            rbMoney.setTextColor(Color.parseColor("#ff5a00"));
            text.setText("分享成交订单数量");
            orders.setText(total + "个");
        }
    }
    private void setMoney(OrderActivityBean od) {
        if (od != null) {
            String total = od.getData().getIncome().getTotal();
            rbNumber.setBackgroundResource(R.drawable.rb_number1);
            rbNumber.setTextColor(Color.parseColor("#ff5a00"));
            rbMoney.setBackgroundResource(R.drawable.rb_money0);
            rbMoney.setTextColor(Color.parseColor("#ffffff"));
            text.setText("分享成交收入总计");
            // The income total goes through GetNumUtil.formatTosepara before the 元 suffix, while
            // setNum shows the count unformatted.
            String income = GetNumUtil.formatTosepara(total);
            orders.setText(income + "元");
        }
    }
}
