/*
 * Shows the total from an ApplyBean in the fragment arguments and hosts Apply_Fragment_bar15 and
 * Apply_Fragment_pie15 as child fragments in rl_fragment_show, switched by tapping ivBar or ivPie.
 * onCreateView inflates and binds the layout, sets active to the total, and calls
 * SetChildFragment. That method creates both children with the same arguments, keeps the child
 * FragmentManager in fm, and adds the bar child. onClick later uses fm and the stored children to
 * swap the visible child and the two icon drawables.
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

public class Order_Apply_Fragment15 extends Fragment {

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
     * fm and both child fragments are assigned only in SetChildFragment and read in onClick.
     * fragmentTransaction is replaced by each new transaction, and each is committed once.
     */
    private View view;
    private String total;
    private ApplyBean.DataBean data;
    private FragmentManager fm;
    private FragmentTransaction fragmentTransaction;
    private Apply_Fragment_bar15 apply_fragment_bar;
    private Apply_Fragment_pie15 apply_fragment_pie;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.order_apply_fragment15, null);
        ButterKnife.inject(this, view);
        // This fragment reads its bean under the key "15". When it is missing, no total is written
        // and no child fragments are created.
        ApplyBean ad =(ApplyBean)getArguments().getSerializable("15");
                if (ad!=null) {
                    data = ad.getData();
                    total = data.getTotal();
                    active.setText(total);
                    SetChildFragment(ad);
                }
        return view;
    }

    private void SetChildFragment(ApplyBean ad) {
        // One Bundle is shared by both children, so they read the same ApplyBean under "childead".
        Bundle bundle = new Bundle();
        bundle.putSerializable("childead",ad);
        apply_fragment_bar = new Apply_Fragment_bar15();
        apply_fragment_bar.setArguments(bundle);
        apply_fragment_pie = new Apply_Fragment_pie15();
        apply_fragment_pie.setArguments(bundle);
        fm = getChildFragmentManager();
        // The bar child was just constructed and is not yet added, so it is attached to
        // rl_fragment_show and shown first.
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
        // Triggers the ViewInjector's reset, nulling the bound view fields until the next
        // onCreateView.
        ButterKnife.reset(this);
    }

    @OnClick({R.id.iv_bar, R.id.iv_pie})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_bar:
                // The tapped chart's image takes its 0 drawable and the other image its 1
                // drawable.
                ivBar.setImageResource(R.drawable.bar0);
                ivPie.setImageResource(R.drawable.pie1);
                // A child is added the first time it is chosen. On later choices both children are
                // hidden and the chosen one shown, leaving exactly one visible. Example: tapping
                // bar after pie was shown takes the else branch, hides both, then shows bar.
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
                // Same pattern for pie: add it on its first tap, or otherwise hide both children
                // and show pie.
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
