/*
 * Binds SingleFragment's view fields and click handler to the inflated layout, and clears them
 * again. inject looks up each view by its R.id in source, casts it to the field's type and stores
 * it on target. Six of these views also get a debouncing click listener that forwards to
 * target.onClick, which picks the action by view id. reset sets the same 22 fields back to null,
 * so it undoes inject when the fragment's view goes away.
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
 * T is bounded by SingleFragment, so target exposes its package-private view fields and onClick
 * method; this class can reach them only because it sits in the same package.
 */
public class SingleFragment$$ViewInjector<T extends SingleFragment> implements ButterKnife.Injector<T> {
  /**
   * source is the view that ButterKnife.inject was given. findRequiredView fails with an error
   * carrying the quoted description as soon as an id is absent, so a layout missing one of these
   * ids stops binding at that id and leaves every later field unset.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text only names the field in that error message; it does not affect the lookup.
    view = finder.findRequiredView(source, R.id.riqi, "field 'riqi'");
    target.riqi = finder.castView(view, R.id.riqi, "field 'riqi'");
    // A view that also has a handler is looked up once, and the same reference then receives both
    // the field assignment and the listener below.
    view = finder.findRequiredView(source, R.id.bt_data, "field 'btData' and method 'onClick'");
    target.btData = finder.castView(view, R.id.bt_data, "field 'btData'");
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so rapid repeated
    // taps reach onClick once rather than several times.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          // p0 is the clicked view, and onClick switches on its id, so the same forwarding body
          // serves all six listeners.
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_data, "field 'tvData'");
    target.tvData = finder.castView(view, R.id.tv_data, "field 'tvData'");
    view = finder.findRequiredView(source, R.id.rl_riqi, "field 'rlRiqi'");
    target.rlRiqi = finder.castView(view, R.id.rl_riqi, "field 'rlRiqi'");
    view = finder.findRequiredView(source, R.id.text, "field 'text'");
    target.text = finder.castView(view, R.id.text, "field 'text'");
    view = finder.findRequiredView(source, R.id.number, "field 'number' and method 'onClick'");
    target.number = finder.castView(view, R.id.number, "field 'number'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.numbers, "field 'numbers'");
    target.numbers = finder.castView(view, R.id.numbers, "field 'numbers'");
    view = finder.findRequiredView(source, R.id.slash, "field 'slash'");
    target.slash = finder.castView(view, R.id.slash, "field 'slash'");
    view = finder.findRequiredView(source, R.id.moneys, "field 'moneys'");
    target.moneys = finder.castView(view, R.id.moneys, "field 'moneys'");
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney' and method 'onClick'");
    target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.yuan, "field 'yuan'");
    target.yuan = finder.castView(view, R.id.yuan, "field 'yuan'");
    view = finder.findRequiredView(source, R.id.ll_num_money, "field 'llNumMoney'");
    target.llNumMoney = finder.castView(view, R.id.ll_num_money, "field 'llNumMoney'");
    view = finder.findRequiredView(source, R.id.rl_num_money, "field 'rlNumMoney' and method 'onClick'");
    target.rlNumMoney = finder.castView(view, R.id.rl_num_money, "field 'rlNumMoney'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.single, "field 'single'");
    target.single = finder.castView(view, R.id.single, "field 'single'");
    view = finder.findRequiredView(source, R.id.image, "field 'image'");
    target.image = finder.castView(view, R.id.image, "field 'image'");
    view = finder.findRequiredView(source, R.id.rl_order, "field 'rlOrder' and method 'onClick'");
    target.rlOrder = finder.castView(view, R.id.rl_order, "field 'rlOrder'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.images, "field 'images'");
    target.images = finder.castView(view, R.id.images, "field 'images'");
    view = finder.findRequiredView(source, R.id.rl_shareorder, "field 'rlShareorder' and method 'onClick'");
    target.rlShareorder = finder.castView(view, R.id.rl_shareorder, "field 'rlShareorder'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.sw_layout, "field 'swLayout'");
    target.swLayout = finder.castView(view, R.id.sw_layout, "field 'swLayout'");
    view = finder.findRequiredView(source, R.id.rl, "field 'rl'");
    target.rl = finder.castView(view, R.id.rl, "field 'rl'");
    view = finder.findRequiredView(source, R.id.loadView, "field 'loadView'");
    target.loadView = finder.castView(view, R.id.loadView, "field 'loadView'");
    view = finder.findRequiredView(source, R.id.ll_bcv, "field 'llBcv'");
    target.llBcv = finder.castView(view, R.id.ll_bcv, "field 'llBcv'");
  }

  /**
   * Only the fields are cleared; the listeners set in inject stay attached to the old views.
   */
  @Override public void reset(T target) {
    target.riqi = null;
    target.btData = null;
    target.tvData = null;
    target.rlRiqi = null;
    target.text = null;
    target.number = null;
    target.numbers = null;
    target.slash = null;
    target.moneys = null;
    target.tvMoney = null;
    target.yuan = null;
    target.llNumMoney = null;
    target.rlNumMoney = null;
    target.single = null;
    target.image = null;
    target.rlOrder = null;
    target.images = null;
    target.rlShareorder = null;
    target.swLayout = null;
    target.rl = null;
    target.loadView = null;
    target.llBcv = null;
  }
}
