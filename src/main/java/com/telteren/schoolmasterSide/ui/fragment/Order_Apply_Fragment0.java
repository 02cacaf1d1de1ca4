/*
 * Shows a total taken from an ApplyBean in the fragment arguments and hosts two child fragments, a
 * bar view and a pie view, in the rl_fragment_show container. Tapping ivBar or ivPie switches
 * between them. onCreateView inflates and binds the layout, writes the total into active, and
 * calls SetChildFragment. That method builds both children, stores the child FragmentManager in
 * fm, and adds the bar child first. onClick then relies on those stored fields to switch which
 * child is visible and which icon each image shows.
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

public class Order_Apply_Fragment0 extends Fragment {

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
    /**
     * fm and the two child fragments are set only by SetChildFragment and are read by onClick.
     * fragmentTransaction holds whichever transaction was begun last; each is committed once.
     */
    private View view;
    private String total;
    private ApplyBean.DataBean data;
    private FragmentManager fm;
    private FragmentTransaction fragmentTransaction;
    private Apply_Fragment_bar apply_fragment_bar;
    private Apply_Fragment_pie apply_fragment_pie;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.order_apply_fragment0, null);
        ButterKnife.inject(this, view);
        // The bean is read under the key "0", while the sibling fragments use their own keys. If
        // it is absent, active keeps its layout text and no child fragments are built.
        ApplyBean ad = (ApplyBean) getArguments().getSerializable("0");
        if (ad != null) {
            data = ad.getData();
            total = data.getTotal();
            active.setText(total);
            SetChildFragment(ad);
        }
        return view;
    }

    private void SetChildFragment(ApplyBean ad) {
        // Both children share this Bundle, so each gets the same ApplyBean under "childead".
        Bundle bundle = new Bundle();
        bundle.putSerializable("childead",ad);
        apply_fragment_bar = new Apply_Fragment_bar();
        apply_fragment_bar.setArguments(bundle);
        apply_fragment_pie = new Apply_Fragment_pie();
        apply_fragment_pie.setArguments(bundle);
        fm = getChildFragmentManager();
        // A freshly constructed fragment is not yet added, so the bar child is attached to
        // rl_fragment_show and shown as the starting view.
        if (!apply_fragment_bar.isAdded()){
            fragmentTransaction = fm.beginTransaction();
            fragmentTransaction.add(R.id.rl_fragment_show,apply_fragment_bar)
                    .hide(apply_fragment_pie)
                    .show(apply_fragment_bar)
                    .commit();
        }else {
            fragmentTransaction = fm.beginTransaction();
            fragmentTransaction.hide(apply_fragment_bar)
                    .hide(apply_fragment_pie)
                    .show(apply_fragment_bar)
                    .commit();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs the ViewInjector's reset, which nulls the bound view fields. They are filled again
        // on the next onCreateView.
        ButterKnife.reset(this);
    }

    @OnClick({R.id.iv_bar, R.id.iv_pie})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_bar:
                // The selected chart's image gets its 0 drawable and the other image its 1
                // drawable.
                ivBar.setImageResource(R.drawable.bar0);
                ivPie.setImageResource(R.drawable.pie1);
                // A child is added on its first selection. After that, both are hidden and the
                // chosen one shown, so only one is ever visible. Example: the first pie tap adds
                // pie and hides bar; a later bar tap takes the else branch, hides both and shows
                // bar.
                if (!apply_fragment_bar.isAdded()){
                    fragmentTransaction = fm.beginTransaction();
                    fragmentTransaction.add(R.id.rl_fragment_show,apply_fragment_bar)
                            .hide(apply_fragment_pie)
                            .show(apply_fragment_bar)
                            .commit();
                }else {
                    fragmentTransaction = fm.beginTransaction();
                    fragmentTransaction.hide(apply_fragment_bar)
                            .hide(apply_fragment_pie)
                            .show(apply_fragment_bar)
                            .commit();
                }
                break;
            case R.id.iv_pie:
                ivBar.setImageResource(R.drawable.bar1);
                ivPie.setImageResource(R.drawable.pie0);
                // Mirrors the bar case with the roles swapped: pie is added on its first tap, and
                // on later taps both are hidden and pie is shown.
                if (!apply_fragment_pie.isAdded()){
                    fragmentTransaction = fm.beginTransaction();
                    fragmentTransaction.add(R.id.rl_fragment_show,apply_fragment_pie)
                            .hide(apply_fragment_bar)
                            .show(apply_fragment_pie)
                            .commit();
                }else {
                    fragmentTransaction = fm.beginTransaction();
                    fragmentTransaction.hide(apply_fragment_bar)
                            .hide(apply_fragment_pie)
                            .show(apply_fragment_pie)
                            .commit();
                }
                break;
        }
    }
}
