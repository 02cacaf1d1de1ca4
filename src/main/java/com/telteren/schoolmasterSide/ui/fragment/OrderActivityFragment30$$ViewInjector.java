/*
 * Binds the seven view fields of OrderActivityFragment30 and wires its two radio buttons to the
 * fragment's onClick. inject finds each ID with findRequiredView, which throws an exception naming
 * the field if the ID is absent, and casts the view to the field's type. rb_number and rb_money
 * each get a ButterKnife DebouncingOnClickListener that passes the clicked view on to
 * target.onClick. reset nulls all seven fields.
 */
package com.telteren.schoolmasterSide.ui.fragment;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telteren.schoolmasterSide.R;

public class OrderActivityFragment30$$ViewInjector<T extends OrderActivityFragment30> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text, "field 'text'");
    target.text = finder.castView(view, R.id.text, "field 'text'");
    view = finder.findRequiredView(source, R.id.orders, "field 'orders'");
    target.orders = finder.castView(view, R.id.orders, "field 'orders'");
    view = finder.findRequiredView(source, R.id.re, "field 're'");
    target.re = finder.castView(view, R.id.re, "field 're'");
    // The description names both the field and the method, so a missing ID is reported against
    // both. The listener is set on the found view before the next lookup reuses the local.
    view = finder.findRequiredView(source, R.id.rb_number, "field 'rbNumber' and method 'onClick'");
    target.rbNumber = finder.castView(view, R.id.rb_number, "field 'rbNumber'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        // DebouncingOnClickListener drops repeat taps that arrive before the previous one has been
        // handled, so onClick runs once per burst. p0 is the tapped button, and onClick switches
        // on its ID.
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
   * Clears the fields only. The click listeners stay on the old buttons, which are discarded along
   * with the view.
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
