/*
 * Binds the widgets of DealOrderActivityFragment7 and routes clicks on both radio buttons to the
 * fragment. inject fetches each id as a required view and casts it to the field type. For
 * rb_number and rb_money it also installs a DebouncingOnClickListener that forwards to
 * target.onClick, passing the clicked view so the fragment can switch on its id. reset nulls the
 * seven fields after the view is torn down.
 */
package com.telteren.schoolmasterSide.ui.fragment;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telteren.schoolmasterSide.R;

public class DealOrderActivityFragment7$$ViewInjector<T extends com.telteren.schoolmasterSide.ui.fragment.DealOrderActivityFragment7> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {

        // One local is reused; the listener for each button is set on the view just found, before
        // the next lookup replaces it.
        View view;
        view = (View) finder.findRequiredView(source, R.id.text, "field 'text'");
        target.text = (TextView) finder.castView(view, R.id.text, "field 'text'");
        view = (View) finder.findRequiredView(source, R.id.orders, "field 'orders'");
        target.orders = (TextView) finder.castView(view, R.id.orders, "field 'orders'");
        view = (View) finder.findRequiredView(source, R.id.re, "field 're'");
        target.re = (RelativeLayout) finder.castView(view, R.id.re, "field 're'");
        // The message names both the field and onClick because this view serves both bindings.
        view = (View) finder.findRequiredView(source, R.id.rb_number, "field 'rbNumber' and method 'onClick'");
        target.rbNumber = (RadioButton) finder.castView(view, R.id.rb_number, "field 'rbNumber'");
        // The debouncing listener ignores a further click that arrives before the earlier one has
        // been handled, then calls target.onClick with the clicked view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(android.view.View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.rb_money, "field 'rbMoney' and method 'onClick'");
        target.rbMoney = (RadioButton) finder.castView(view, R.id.rb_money, "field 'rbMoney'");
        // Same forwarding as above; onClick tells the two buttons apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(android.view.View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.piechat, "field 'piechat'");
        target.piechat = (RelativeLayout) finder.castView(view, R.id.piechat, "field 'piechat'");
        view = (View) finder.findRequiredView(source, R.id.rl_fragment, "field 'rlFragment'");
        target.rlFragment = (RelativeLayout) finder.castView(view, R.id.rl_fragment, "field 'rlFragment'");

    }


    /**
     * Only the fields are cleared here; the click listeners stay on the views that are being
     * discarded.
     */
    @Override public void reset(T target) {
        target.text = null;
        target.orders = null;
        target.re = null;
        target.rbNumber = null;
        target.rbMoney = null;
        target.piechat = null;
        target.rlFragment = null;
    }
}
