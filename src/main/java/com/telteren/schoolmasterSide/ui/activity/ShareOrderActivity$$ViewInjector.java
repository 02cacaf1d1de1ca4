/*
 * Binds the activity's annotated view fields to views in its layout and routes two of them to its
 * click handler. inject looks up each id in source, casts the view into the matching field of
 * target, and sets listeners on bt_data and rl_back that call target.onClick; reset sets every one
 * of those fields back to null.
 */
package com.telteren.schoolmasterSide.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telteren.schoolmasterSide.R;

public class ShareOrderActivity$$ViewInjector<T extends ShareOrderActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from source, naming the field text passed in;
    // castView then fails if the view is not of the field's type.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view = finder.findRequiredView(source, R.id.rl_order, "field 'rlOrder'");
    target.rlOrder = finder.castView(view, R.id.rl_order, "field 'rlOrder'");
    view = finder.findRequiredView(source, R.id.riqi, "field 'riqi'");
    target.riqi = finder.castView(view, R.id.riqi, "field 'riqi'");
    view = finder.findRequiredView(source, R.id.bt_data, "field 'btData' and method 'onClick'");
    target.btData = finder.castView(view, R.id.bt_data, "field 'btData'");
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending,
    // so a burst of taps does not reach onClick repeatedly.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_data, "field 'tvData'");
    target.tvData = finder.castView(view, R.id.tv_data, "field 'tvData'");
    view = finder.findRequiredView(source, R.id.rl_riqi, "field 'rlRiqi'");
    target.rlRiqi = finder.castView(view, R.id.rl_riqi, "field 'rlRiqi'");
    view = finder.findRequiredView(source, R.id.rl_fragment, "field 'rlFragment'");
    target.rlFragment = finder.castView(view, R.id.rl_fragment, "field 'rlFragment'");
    view = finder.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
    target.rlBack = finder.castView(view, R.id.rl_back, "field 'rlBack'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.loadView, "field 'loadView'");
    target.loadView = finder.castView(view, R.id.loadView, "field 'loadView'");
  }

  /**
   * Clears each field that inject set, so the target stops holding its views; a field added to
   * inject needs a matching line here.
   */
  @Override public void reset(T target) {
    target.ivBack = null;
    target.rlOrder = null;
    target.riqi = null;
    target.btData = null;
    target.tvData = null;
    target.rlRiqi = null;
    target.rlFragment = null;
    target.rlBack = null;
    target.loadView = null;
  }
}
