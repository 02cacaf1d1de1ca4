/*
 * Binds the views of ShareOrderActivityFragment0 by id from the inflated root and later clears
 * them. inject looks up each id in source, casts it to the target field's type and stores it. The
 * two radio buttons also get click listeners that forward to target.onClick, which tells them
 * apart by id. reset nulls the same seven fields, so the fragment drops its view references once
 * its view is destroyed.
 */
package com.telteren.schoolmasterSide.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telteren.schoolmasterSide.R;

public class ShareOrderActivityFragment0$$ViewInjector<T extends ShareOrderActivityFragment0> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView fails with an exception naming the field when the layout has no view with
    // this id. Every id bound here must therefore exist in the layout the fragment inflates.
    view = finder.findRequiredView(source, R.id.text, "field 'text'");
    target.text = finder.castView(view, R.id.text, "field 'text'");
    view = finder.findRequiredView(source, R.id.orders, "field 'orders'");
    target.orders = finder.castView(view, R.id.orders, "field 'orders'");
    view = finder.findRequiredView(source, R.id.re, "field 're'");
    target.re = finder.castView(view, R.id.re, "field 're'");
    view = finder.findRequiredView(source, R.id.rb_number, "field 'rbNumber' and method 'onClick'");
    target.rbNumber = finder.castView(view, R.id.rb_number, "field 'rbNumber'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rb_money, "field 'rbMoney' and method 'onClick'");
    target.rbMoney = finder.castView(view, R.id.rb_money, "field 'rbMoney'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.piechat, "field 'piechat'");
    target.piechat = finder.castView(view, R.id.piechat, "field 'piechat'");
    view = finder.findRequiredView(source, R.id.rl_fragment, "field 'rlFragment'");
    target.rlFragment = finder.castView(view, R.id.rl_fragment, "field 'rlFragment'");
  }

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
