/*
 * Binds nine views from ActiveActivity's layout to the activity's fields by id and wires clicks on
 * bt_data and rl_back to its onClick. ButterKnife.inject(this) in ActiveActivity.onCreate locates
 * this class by its $$ViewInjector name and runs inject. That makes every field usable from
 * onCreate onward. reset undoes the binding by clearing every field.
 */
package com.telteren.schoolmasterSide.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mingle.widget.LoadingView;
import com.telteren.schoolmasterSide.R;

public class ActiveActivity$$ViewInjector<T extends com.telteren.schoolmasterSide.ui.activity.ActiveActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from the layout, and its message names the
    // field. So a layout without any of these ids breaks injection at startup instead of leaving a
    // null field.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view = finder.findRequiredView(source, R.id.rl_order, "field 'rlOrder'");
    target.rlOrder = finder.castView(view, R.id.rl_order, "field 'rlOrder'");
    view = finder.findRequiredView(source, R.id.riqi, "field 'riqi'");
    target.riqi = finder.castView(view, R.id.riqi, "field 'riqi'");
    view = finder.findRequiredView(source, R.id.bt_data, "field 'btData' and method 'onClick'");
    target.btData = finder.castView(view, R.id.bt_data, "field 'btData'");
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so a fast double tap does not open the popup twice.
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
    view = finder.findRequiredView(source, R.id.rl_all, "field 'rlAll'");
    target.rlAll = finder.castView(view, R.id.rl_all, "field 'rlAll'");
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
   * Sets each of the nine injected fields to null, so the activity no longer holds these views
   * after reset.
   */
  @Override public void reset(T target) {
    target.ivBack = null;
    target.rlOrder = null;
    target.riqi = null;
    target.btData = null;
    target.tvData = null;
    target.rlRiqi = null;
    target.rlAll = null;
    target.rlBack = null;
    target.loadView = null;
  }
}
