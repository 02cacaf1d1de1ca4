/*
 * Shows the total from a NumberBean passed in the arguments under the key "0" and switches between
 * a bar child and a pie child inside rl_fragment_show. onCreateView binds the views, fills in the
 * total text and creates both children through SetChildFragment. The iv_bar and iv_pie icons then
 * call onClick, which swaps their images and shows one child while hiding the other. fm and the
 * child fields are shared by these methods, so onClick depends on SetChildFragment having run.
 */
package com.telteren.schoolmasterSide.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.telteren.schoolmasterSide.R;
import com.telteren.schoolmasterSide.entry.NumberBean;

public class Order_Number_Fragment0 extends Fragment {

    @InjectView(R.id.button)
    Button button;
    @InjectView(R.id.active)
    TextView active;
    @InjectView(R.id.activenum)
    RelativeLayout activenum;
    @InjectView(R.id.piechat)
    RelativeLayout piechat;
    @InjectView(R.id.iv_bar)
    ImageView ivBar;
    @InjectView(R.id.iv_pie)
    ImageView ivPie;
    @InjectView(R.id.linechat)
    RelativeLayout linechat;
    @InjectView(R.id.rl_fragment_show)
    LinearLayout rlFragmentShow;
    private View view;
    private String total;
    private NumberBean.DataBean data;
    /**
     * Once added, each child is toggled with hide and show rather than replaced, so it keeps its
     * own state.
     */
    private Number_Fragment_bar number_fragment_bar;
        private Number_Fragment_pie number_fragment_pie;
    /**
     * Child fragment manager of this fragment. It is set in SetChildFragment and reused by
     * onClick.
     */
    private FragmentManager fm;
    /**
     * Holds the most recent transaction. A new one is begun before every commit, because a
     * committed transaction cannot be reused.
     */
    private FragmentTransaction fragmentTransaction;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.order_number_fragment0, null);
        ButterKnife.inject(this, view);
        NumberBean ad = (NumberBean) getArguments().getSerializable("0");
        if (ad != null) {
           data = ad.getData();
            // total goes into the TextView as is, with no unit added.
            total = data.getTotal();
            active.setText(total);
            SetChildFragment(ad);
        }

        return view;
    }

 /*
 这里配置第二级fragment
  */
    private void SetChildFragment(NumberBean ad) {
        // One bundle, holding the whole bean under "childead", is given to both children.
        Bundle bundle = new Bundle();
        bundle.putSerializable("childead",ad);
        number_fragment_bar = new Number_Fragment_bar();
        number_fragment_bar.setArguments(bundle);
        number_fragment_pie = new Number_Fragment_pie();
        number_fragment_pie.setArguments(bundle);
        fm =getChildFragmentManager();
        // Both children were created just above, so isAdded is false and the first branch runs.
        // The bar child is added to rl_fragment_show and shown, and the pie child stays unadded
        // until its icon is first tapped.
        if (!number_fragment_bar.isAdded()) { // 先判断是否被add过
         fragmentTransaction =fm.beginTransaction();
         fragmentTransaction.add(R.id.rl_fragment_show, number_fragment_bar).hide(number_fragment_pie).show(number_fragment_bar).commit(); // 隐藏当前的fragment，add下一个到rl_fragment_show中
        } else {
         fragmentTransaction = fm.beginTransaction();
         fragmentTransaction.hide(number_fragment_bar).hide(number_fragment_pie).show(number_fragment_bar).commit(); // 隐藏当前的fragment，显示下一个
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields, while fm and the child fragments stay referenced by this
        // fragment.
        ButterKnife.reset(this);
    }

    @OnClick({R.id.iv_bar, R.id.iv_pie})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_bar:
                // The icons swap drawables together: bar0 with pie1 here, and bar1 with pie0
                // below.
                ivBar.setImageResource(R.drawable.bar0);
                ivPie.setImageResource(R.drawable.pie1);
                // The first tap on a child adds it, and later taps only hide both children and
                // show the chosen one, so a child is never added to the container twice.
                if (!number_fragment_bar.isAdded()) { // 先判断是否被add过
                    fragmentTransaction = fm.beginTransaction();
                    fragmentTransaction.add(R.id.rl_fragment_show, number_fragment_bar).hide(number_fragment_pie).show(number_fragment_bar).commit(); // 隐藏当前的fragment，add下一个到rl_fragment_show中
                } else {
                    fragmentTransaction = fm.beginTransaction();
                    fragmentTransaction.hide(number_fragment_bar).hide(number_fragment_pie).show(number_fragment_bar).commit(); // 隐藏当前的fragment，显示下一个
                }
                break;
            case R.id.iv_pie:
                ivBar.setImageResource(R.drawable.bar1);
                ivPie.setImageResource(R.drawable.pie0);
        if (!number_fragment_pie.isAdded()) { // 先判断是否被add过
         fragmentTransaction =fm.beginTransaction();
         fragmentTransaction.add(R.id.rl_fragment_show, number_fragment_pie).hide(number_fragment_bar).show(number_fragment_pie).commit(); // 隐藏当前的fragment，add下一个到rl_fragment_show中
        } else {
         fragmentTransaction = fm.beginTransaction();
         fragmentTransaction.hide(number_fragment_bar).hide(number_fragment_pie).show(number_fragment_pie).commit(); // 隐藏当前的fragment，显示下一个
        }

                break;
        }
    }
}
