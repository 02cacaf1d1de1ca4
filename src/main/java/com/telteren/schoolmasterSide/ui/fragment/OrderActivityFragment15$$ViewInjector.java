/*
 * Binds the views of OrderActivityFragment15 by id and routes clicks on its two radio buttons to
 * the fragment's onClick. Every lookup is required, so inject fails if an id is missing or a view
 * has an unexpected type. reset nulls all seven fields again; it does not remove the listeners
 * from the views.
 */
package com.telteren.schoolmasterSide.ui.fragment;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telteren.schoolmasterSide.R;

public class OrderActivityFragment15$$ViewInjector<T extends OrderActivityFragment15> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.text, "field 'text'");
    target.text = (TextView) finder.castView(view, R.id.text, "field 'text'");
    view = (View) finder.findRequiredView(source, R.id.orders, "field 'orders'");
    target.orders = (TextView) finder.castView(view, R.id.orders, "field 'orders'");
    view = (View) finder.findRequiredView(source, R.id.re, "field 're'");
    target.re = (RelativeLayout) finder.castView(view, R.id.re, "field 're'");
    // This id feeds both a field and a click handler, which the description string reports
    // together.
    view = (View) finder.findRequiredView(source, R.id.rb_number, "field 'rbNumber' and method 'onClick'");
    target.rbNumber = (RadioButton) finder.castView(view, R.id.rb_number, "field 'rbNumber'");
    // DebouncingOnClickListener drops further clicks on any bound view until the current one has
    // been posted through, so a quick double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same wiring as the number button, sending clicks to the same onClick, which tells them apart
    // by view id.
    view = (View) finder.findRequiredView(source, R.id.rb_money, "field 'rbMoney' and method 'onClick'");
    target.rbMoney = (RadioButton) finder.castView(view, R.id.rb_money, "field 'rbMoney'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.piechat, "field 'piechat'");
    target.piechat = (RelativeLayout) finder.castView(view, R.id.piechat, "field 'piechat'");
    view = (View) finder.findRequiredView(source, R.id.rl_fragment, "field 'rlFragment'");
    target.rlFragment = (RelativeLayout) finder.castView(view, R.id.rl_fragment, "field 'rlFragment'");
  }

  /**
   * Nulls each field so no view outlives onDestroyView through this fragment.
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
