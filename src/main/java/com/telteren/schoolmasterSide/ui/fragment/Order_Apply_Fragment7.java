/*
 * Shows application statistics passed in under the argument key "7": it prints the overall total
 * and toggles between a bar-chart and a pie-chart child fragment inside rl_fragment_show.
 * onCreateView inflates and binds the layout, reads the ApplyBean and hands it to
 * SetChildFragment. SetChildFragment builds both children from one shared Bundle and sets up the
 * child FragmentManager that onClick later reuses. Each icon click swaps the icon drawables and
 * shows one child while hiding the other.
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
import com.telteren.schoolmasterSide.entry.ApplyBean;

public class Order_Apply_Fragment7 extends Fragment {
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
    /**
     * The payload's data section; its total is shown in the active text view.
     */
    private ApplyBean.DataBean data;
    private String total;
    /**
     * Both children, fm and fragmentTransaction are set in SetChildFragment and reused by onClick,
     * so a click expects that method to have run.
     */
    private Apply_Fragment_bar7 apply_fragment_bar;
    private Apply_Fragment_pie7 apply_fragment_pie;
    private FragmentManager fm;
    private FragmentTransaction fragmentTransaction;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent; the returned view is attached by the fragment system.
        view = inflater.inflate(R.layout.order_apply_fragment7,null);
        ButterKnife.inject(this,view);
        // The children are created only when a bean is present under key "7".
        ApplyBean ad = (ApplyBean) getArguments().getSerializable("7");
        if (ad != null){
            data = ad.getData();
            total = data.getTotal();
            active.setText(total);
            //数据传给子Fragment
            SetChildFragment(ad);
        }
        return view;
    }

    /**
     * Both children receive the same Bundle, so each reads the whole ApplyBean under "childead".
     */
    private void SetChildFragment(ApplyBean ad) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("childead",ad);
        apply_fragment_bar = new Apply_Fragment_bar7();
        apply_fragment_bar.setArguments(bundle);
        apply_fragment_pie = new Apply_Fragment_pie7();
        apply_fragment_pie.setArguments(bundle);
        fm=getChildFragmentManager();
        // apply_fragment_bar has just been created, so isAdded() is false here and the add branch
        // runs.
        if(!apply_fragment_bar.isAdded()){
            fragmentTransaction=fm.beginTransaction();
            // Only the bar chart is added at first; the pie chart is added on its first icon
            // click.
            fragmentTransaction.add(R.id.rl_fragment_show,apply_fragment_bar).hide(apply_fragment_pie).show(apply_fragment_bar).commit();
        }else{
            fragmentTransaction=fm.beginTransaction();
            fragmentTransaction.hide(apply_fragment_bar).hide(apply_fragment_pie).show(apply_fragment_bar).commit();
        }
    }

    /**
     * Clears the bound view fields once the fragment's view is gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    /**
     * Both icons share this handler; the view id picks which child to show.
     */
    @OnClick({R.id.iv_bar, R.id.iv_pie})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_bar:
                // The 0/1 drawable pair marks which chart is currently selected.
                ivBar.setImageResource(R.drawable.bar0);
                ivPie.setImageResource(R.drawable.pie1);
                // The first visit adds the child to the container; later visits hide both children
                // and show the chosen one.
                if (!apply_fragment_bar.isAdded()) {
                    fragmentTransaction = fm.beginTransaction();
                    fragmentTransaction.add(R.id.rl_fragment_show, apply_fragment_bar).hide(apply_fragment_pie).show(apply_fragment_bar).commit();
                } else {
                    fragmentTransaction = fm.beginTransaction();
                    fragmentTransaction.hide(apply_fragment_bar).hide(apply_fragment_pie).show(apply_fragment_bar).commit();
                }
                break;
            case R.id.iv_pie:
                ivBar.setImageResource(R.drawable.bar1);
                ivPie.setImageResource(R.drawable.pie0);
                // Mirrors the bar case. On the first pie click the pie child is added and the bar
                // child hidden.
                if (!apply_fragment_pie.isAdded()) {
                    fragmentTransaction = fm.beginTransaction();
                    fragmentTransaction.add(R.id.rl_fragment_show, apply_fragment_pie).hide(apply_fragment_bar).show(apply_fragment_pie).commit();
                } else {
                    fragmentTransaction = fm.beginTransaction();
                    fragmentTransaction.hide(apply_fragment_bar).hide(apply_fragment_pie).show(apply_fragment_pie).commit();
                }
                break;
        }
    }
}
