/*
 * Binds the views of ActiveFragment for ButterKnife. inject looks up each of 22 view ids in the
 * source, casts each view to its field's type and stores it in that field on the target, and reset
 * sets the same 22 fields back to null. Six of the views (bt_data, sigh, rl_browse,
 * rl_sharebrowse, rl_active, bt_sign) also get a debouncing click listener that passes the clicked
 * view to the fragment's single onClick method, which tells them apart by id. inject must run
 * after the layout is inflated and before any bound field is read, and reset undoes it when the
 * fragment's view is torn down.
 */
package com.telteren.schoolmasterSide.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mingle.widget.LoadingView;
import com.telteren.schoolmasterSide.R;

/**
 * The type parameter lets this injector bind ActiveFragment or any subclass, since it only writes
 * fields and calls onClick declared on ActiveFragment.
 */
public class ActiveFragment$$ViewInjector<T extends com.telteren.schoolmasterSide.ui.fragment.ActiveFragment> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, so each setOnClickListener call attaches to the
        // view found just above it. Moving a listener block below the next findRequiredView would
        // attach it to the wrong view.
        View view;
        // findRequiredView throws with the description string in its message when the id is not in
        // the inflated layout, and castView fails if the view is not of the field's type. Every id
        // here must therefore exist in the layout with a matching view class.
        view = finder.findRequiredView(source, R.id.riqi, "field 'riqi'");
        target.riqi = finder.castView(view, R.id.riqi, "field 'riqi'");
        view = finder.findRequiredView(source, R.id.bt_data, "field 'btData' and method 'onClick'");
        target.btData = finder.castView(view, R.id.bt_data, "field 'btData'");
        // DebouncingOnClickListener ignores clicks that arrive before the previous one has been
        // cleared on the main thread, so a fast double tap reaches onClick once. The anonymous
        // listener keeps a reference to the final target for as long as the view holds it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_data, "field 'tvData'");
        target.tvData = finder.castView(view, R.id.tv_data, "field 'tvData'");
        view = finder.findRequiredView(source, R.id.rl_riqi, "field 'rlRiqi'");
        target.rlRiqi = finder.castView(view, R.id.rl_riqi, "field 'rlRiqi'");
        view = finder.findRequiredView(source, R.id.sigh, "field 'sigh' and method 'onClick'");
        target.sigh = finder.castView(view, R.id.sigh, "field 'sigh'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.text, "field 'text'");
        target.text = finder.castView(view, R.id.text, "field 'text'");
        view = finder.findRequiredView(source, R.id.tv_number, "field 'tvNumber'");
        target.tvNumber = finder.castView(view, R.id.tv_number, "field 'tvNumber'");
        view = finder.findRequiredView(source, R.id.ll_num_money, "field 'llNumMoney'");
        target.llNumMoney = finder.castView(view, R.id.ll_num_money, "field 'llNumMoney'");
        view = finder.findRequiredView(source, R.id.rl_num_money, "field 'rlNumMoney'");
        target.rlNumMoney = finder.castView(view, R.id.rl_num_money, "field 'rlNumMoney'");
        view = finder.findRequiredView(source, R.id.single, "field 'single'");
        target.single = finder.castView(view, R.id.single, "field 'single'");
        view = finder.findRequiredView(source, R.id.image, "field 'image'");
        target.image = finder.castView(view, R.id.image, "field 'image'");
        view = finder.findRequiredView(source, R.id.rl_browse, "field 'rlBrowse' and method 'onClick'");
        target.rlBrowse = finder.castView(view, R.id.rl_browse, "field 'rlBrowse'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.images, "field 'images'");
        target.images = finder.castView(view, R.id.images, "field 'images'");
        view = finder.findRequiredView(source, R.id.rl_sharebrowse, "field 'rlSharebrowse' and method 'onClick'");
        target.rlSharebrowse = finder.castView(view, R.id.rl_sharebrowse, "field 'rlSharebrowse'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_active, "field 'rlActive' and method 'onClick'");
        target.rlActive = finder.castView(view, R.id.rl_active, "field 'rlActive'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.sw_layout, "field 'swLayout'");
        target.swLayout = finder.castView(view, R.id.sw_layout, "field 'swLayout'");
        view = finder.findRequiredView(source, R.id.rl, "field 'rl'");
        target.rl = finder.castView(view, R.id.rl, "field 'rl'");
        view = finder.findRequiredView(source, R.id.rl_bar, "field 'rlBar'");
        target.rlBar = finder.castView(view, R.id.rl_bar, "field 'rlBar'");
        view = finder.findRequiredView(source, R.id.tv, "field 'tv'");
        target.tv = finder.castView(view, R.id.tv, "field 'tv'");
        view = finder.findRequiredView(source, R.id.bt_sign, "field 'bt_sign' and method 'onClick'");
        target.bt_sign = finder.castView(view, R.id.bt_sign, "field 'bt_sign'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_sign, "field 'rlSign'");
        target.rlSign = finder.castView(view, R.id.rl_sign, "field 'rlSign'");
        view = finder.findRequiredView(source, R.id.loadView, "field 'loadView'");
        target.loadView = finder.castView(view, R.id.loadView, "field 'loadView'");
    }

    /**
     * Clears every field written by inject so the fragment stops holding its old views. The click
     * listeners set in inject are not removed here. Any code that reads these fields after reset
     * must cope with null, as the fragment's network callbacks do for loadView.
     */
    @Override
    public void reset(T target) {
        target.riqi = null;
        target.btData = null;
        target.tvData = null;
        target.rlRiqi = null;
        target.sigh = null;
        target.text = null;
        target.tvNumber = null;
        target.llNumMoney = null;
        target.rlNumMoney = null;
        target.single = null;
        target.image = null;
        target.rlBrowse = null;
        target.images = null;
        target.rlSharebrowse = null;
        target.rlActive = null;
        target.swLayout = null;
        target.rl = null;
        target.rlBar = null;
        target.tv = null;
        target.bt_sign = null;
        target.rlSign = null;
        target.loadView = null;
    }
}
