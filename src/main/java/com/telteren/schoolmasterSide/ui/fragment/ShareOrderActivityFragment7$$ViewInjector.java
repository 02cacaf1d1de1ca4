/*
 * Binds the views of ShareOrderActivityFragment7 to its annotated fields once its layout is
 * inflated, and wires its two radio buttons to the fragment's onClick handler. inject has to run
 * after inflation because every lookup is required, and ButterKnife throws if an id is missing
 * from the source view. reset nulls the same seven fields so the fragment keeps no views once its
 * view is destroyed.
 */
package com.telteren.schoolmasterSide.ui.fragment;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telteren.schoolmasterSide.R;

public class ShareOrderActivityFragment7$$ViewInjector<T extends ShareOrderActivityFragment7> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text, "field 'text'");
    target.text = finder.castView(view, R.id.text, "field 'text'");
    view = finder.findRequiredView(source, R.id.orders, "field 'orders'");
    target.orders = finder.castView(view, R.id.orders, "field 'orders'");
    view = finder.findRequiredView(source, R.id.re, "field 're'");
    target.re = finder.castView(view, R.id.re, "field 're'");
    // The number and money buttons share one onClick on the target, which tells them apart by view
    // id. ButterKnife debounces each listener, so a rapid second tap is dropped.
    view = finder.findRequiredView(source, R.id.rb_number, "field 'rbNumber' and method 'onClick'");
    target.rbNumber = finder.castView(view, R.id.rb_number, "field 'rbNumber'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rb_money, "field 'rbMoney' and method 'onClick'");
    target.rbMoney = finder.castView(view, R.id.rb_money, "field 'rbMoney'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.piechat, "field 'piechat'");
    target.piechat = finder.castView(view, R.id.piechat, "field 'piechat'");
    view = finder.findRequiredView(source, R.id.rl_fragment, "field 'rlFragment'");
    target.rlFragment = finder.castView(view, R.id.rl_fragment, "field 'rlFragment'");
  }

  /**
   * Reached through ButterKnife.reset from the fragment's onDestroyView, after which the injected
   * fields must not be used until the next inject.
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
