/*
 * Binds BrowseActivity's annotated view fields to views looked up by id in the given source, and
 * routes clicks on the date button and the back row to the activity's one onClick handler. inject
 * must run after the layout is set, because every lookup is required and ButterKnife throws if an
 * id is not found. reset afterwards clears each field that inject set. The activity relies on this
 * binding for every view it touches.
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

public class BrowseActivity$$ViewInjector<T extends BrowseActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view = finder.findRequiredView(source, R.id.rl_order, "field 'rlOrder'");
    target.rlOrder = finder.castView(view, R.id.rl_order, "field 'rlOrder'");
    view = finder.findRequiredView(source, R.id.riqi, "field 'riqi'");
    target.riqi = finder.castView(view, R.id.riqi, "field 'riqi'");
    // The description names both the field and the click method, so an error for a missing bt_data
    // view reports both uses.
    view = finder.findRequiredView(source, R.id.bt_data, "field 'btData' and method 'onClick'");
    target.btData = finder.castView(view, R.id.bt_data, "field 'btData'");
    // The listener goes on the view found by id; DebouncingOnClickListener drops rapid repeat
    // taps, so onClick is not run twice by a double tap.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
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
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.loadView, "field 'loadView'");
    target.loadView = finder.castView(view, R.id.loadView, "field 'loadView'");
  }

  /**
   * Nulls exactly the nine fields inject set; the click listeners stay attached to their views.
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
