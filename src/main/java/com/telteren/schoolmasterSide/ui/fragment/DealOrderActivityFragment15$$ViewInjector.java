/*
 * Binds the seven views that DealOrderActivityFragment15 marks with @InjectView and wires both
 * radio buttons to its onClick. It also clears the fields again. The fragment reaches inject
 * through ButterKnife.inject in onCreateView and reset through ButterKnife.reset in onDestroyView.
 */
package com.telteren.schoolmasterSide.ui.fragment;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telteren.schoolmasterSide.R;

public class DealOrderActivityFragment15$$ViewInjector<T extends DealOrderActivityFragment15>
        implements ButterKnife.Injector<T> {
  /**
   * Each lookup fails with its quoted text if the id is absent, and each cast gives the field's
   * declared type.
   */
  public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text, "field 'text'");
    target.text = finder.castView(view, R.id.text, "field 'text'");
    view = finder.findRequiredView(source, R.id.orders, "field 'orders'");
    target.orders = finder.castView(view, R.id.orders, "field 'orders'");
    view = finder.findRequiredView(source, R.id.re, "field 're'");
    target.re = finder.castView(view, R.id.re, "field 're'");
    // The quoted text names both the field and onClick, since this view is bound and gets a click
    // listener.
    view = finder.findRequiredView(source, R.id.rb_number, "field 'rbNumber' and method 'onClick'");
    target.rbNumber = finder.castView(view, R.id.rb_number, "field 'rbNumber'");
    // DebouncingOnClickListener filters rapid repeat clicks before forwarding the clicked view to
    // target.onClick, which switches on its id.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    // Same binding as rb_number. Both buttons share the one onClick handler.
    view = finder.findRequiredView(source, R.id.rb_money, "field 'rbMoney' and method 'onClick'");
    target.rbMoney = finder.castView(view, R.id.rb_money, "field 'rbMoney'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.piechat, "field 'piechat'");
    target.piechat = finder.castView(view, R.id.piechat, "field 'piechat'");
    view = finder.findRequiredView(source, R.id.rl_fragment, "field 'rlFragment'");
    target.rlFragment = finder.castView(view, R.id.rl_fragment, "field 'rlFragment'");
  }

  /**
   * Only fields are cleared; the click listeners stay on the buttons.
   */
  public void reset(T target) {
    target.text = null;
    target.orders = null;
    target.re = null;
    target.rbNumber = null;
    target.rbMoney = null;
    target.piechat = null;
    target.rlFragment = null;
  }
}
