/*
 * Displays the total from a NumberBean passed in the arguments and switches one container between
 * two child fragments, Number_Fragment_bar15 and Number_Fragment_pie15. onCreateView binds the
 * layout, reads the bean and calls SetChildFragment, which builds both children and shows the bar
 * one. onClick, wired by the ViewInjector to the two icons, then swaps the icon images and changes
 * which child is visible. onClick depends on the fm and child fields that SetChildFragment sets.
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

public class Order_Number_Fragment15 extends Fragment {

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
    private Number_Fragment_bar15  number_fragment_bar;
    private FragmentManager fm;
    private Number_Fragment_pie15 number_fragment_pie;
    /**
     * Reassigned on every change because a committed FragmentTransaction cannot be committed
     * again.
     */
    private FragmentTransaction fragmentTransaction;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so nothing is attached here; the framework adds the
        // returned view to the container.
        view = inflater.inflate(R.layout.order_number_fragment15,null);
        ButterKnife.inject(this,view);
        // Reads the bean under key "15". If none is stored there, only the bare layout shows and
        // no child fragments exist.
        NumberBean bean = (NumberBean) getArguments().getSerializable("15");
        if (bean!=null){
            data = bean.getData();
            total = data.getTotal();
            active.setText(total);
            SetChildFragment(bean);
        }
        return view;
    }


    /**
     * 将对象数据传递给fragment
     * @param bean
     */
    private void SetChildFragment(NumberBean bean) {
        // Both children get this same Bundle, so each receives the whole bean under "childead".
        Bundle bundle = new Bundle();
        bundle.putSerializable("childead", bean);

        number_fragment_bar = new Number_Fragment_bar15();
        number_fragment_bar.setArguments(bundle);
        number_fragment_pie = new Number_Fragment_pie15();
        number_fragment_pie.setArguments(bundle);

        fm = getChildFragmentManager();
        // The bar child was created just above and is not yet added, so this adds it to
        // rl_fragment_show and shows it. The pie child is not added until its first tap.
        if (!number_fragment_bar.isAdded()){
            fragmentTransaction = fm.beginTransaction();
            fragmentTransaction.add(R.id.rl_fragment_show,number_fragment_bar).hide(number_fragment_pie).show(number_fragment_bar).commit();
        }else {
            fragmentTransaction = fm.beginTransaction();
            fragmentTransaction.hide(number_fragment_bar).hide(number_fragment_pie).show(number_fragment_bar).commit();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the injected view fields through the injector's reset; they stay null until the
        // next onCreateView binds them again.
        ButterKnife.reset(this);
    }
    @OnClick({R.id.iv_bar, R.id.iv_pie})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_bar:
                ivBar.setImageResource(R.drawable.bar0);
                ivPie.setImageResource(R.drawable.pie1);

                // A child is added only the first time it is chosen. Later taps hide both and show
                // the chosen one, so neither child is recreated.
                if (!number_fragment_bar.isAdded()){

                    fragmentTransaction = fm.beginTransaction();
                    fragmentTransaction.add(R.id.rl_fragment_show,number_fragment_bar).hide(number_fragment_pie).show(number_fragment_bar).commit();
                }else {

                    fragmentTransaction = fm.beginTransaction();
                    fragmentTransaction.hide(number_fragment_bar).hide(number_fragment_pie).show(number_fragment_bar).commit();
                }
                break;
            case R.id.iv_pie:
                ivBar.setImageResource(R.drawable.bar1);
                ivPie.setImageResource(R.drawable.pie0);

                // On the first pie tap this adds the pie child to the same container and hides the
                // bar child.
                if (!number_fragment_pie.isAdded()){
                    fragmentTransaction = fm.beginTransaction();

                    fragmentTransaction.add(R.id.rl_fragment_show,number_fragment_pie).hide(number_fragment_bar).show(number_fragment_pie).commit();
                }else {
                    fragmentTransaction = fm.beginTransaction();
                    fragmentTransaction.hide(number_fragment_bar).hide(number_fragment_pie).show(number_fragment_pie).commit();
                }
                break;
        }
    }


}
