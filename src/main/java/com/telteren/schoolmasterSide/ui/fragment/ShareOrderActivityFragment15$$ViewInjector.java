/*
 * Binds the views of ShareOrderActivityFragment15 from its inflated layout and clears them later.
 * inject looks up each required id, casts it to the field's type and stores it on the target. It
 * also routes both radio buttons to the target's single onClick. reset nulls every field so the
 * fragment holds no views once its view is destroyed.
 */
package com.telteren.schoolmasterSide.ui.fragment;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telteren.schoolmasterSide.R;

public class ShareOrderActivityFragment15$$ViewInjector<T extends com.telteren.schoolmasterSide.ui.fragment.ShareOrderActivityFragment15> implements ButterKnife.Injector<T> {

  /**
   * Each required lookup throws, naming the field, if the id is absent, so the layout must contain
   * all seven ids.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text, "field 'text'");
    target.text = finder.castView(view, R.id.text, "field 'text'");
    view = finder.findRequiredView(source, R.id.orders, "field 'orders'");
    target.orders = finder.castView(view, R.id.orders, "field 'orders'");
    view = finder.findRequiredView(source, R.id.re, "field 're'");
    target.re = finder.castView(view, R.id.re, "field 're'");
    view = finder.findRequiredView(source, R.id.rb_number, "field 'rbNumber' and method 'onClick'");
    target.rbNumber = finder.castView(view, R.id.rb_number, "field 'rbNumber'");
    // The debouncing listener drops a click that follows another too closely, so rapid taps cause
    // at most one child swap.
    view.setOnClickListener(new DebouncingOnClickListener() { @Override public void doClick(View view){ target.onClick(view); } });
    view = finder.findRequiredView(source, R.id.rb_money, "field 'rbMoney' and method 'onClick'");
    target.rbMoney = finder.castView(view, R.id.rb_money, "field 'rbMoney'");
    // Both buttons share one onClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() { @Override public void doClick(View view){ target.onClick(view); } });
    view = finder.findRequiredView(source, R.id.piechat, "field 'piechat'");
    target.piechat = finder.castView(view, R.id.piechat, "field 'piechat'");
    view = finder.findRequiredView(source, R.id.rl_fragment, "field 'rlFragment'");
    target.rlFragment = finder.castView(view, R.id.rl_fragment, "field 'rlFragment'");
  }

  /**
   * Runs through ButterKnife.reset in onDestroyView.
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
