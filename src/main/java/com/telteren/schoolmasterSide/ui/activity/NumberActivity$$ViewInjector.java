/*
 * Connects a NumberActivity's view fields to the views in its layout and sends clicks on two of
 * them to the activity. inject looks up each id in source through the ButterKnife Finder, casts
 * the view to the field's type and stores it on the target. bt_data and rl_back also get a
 * debouncing click listener that calls target.onClick with the clicked view. reset sets every
 * field that inject assigned back to null.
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

public class NumberActivity$$ViewInjector<T extends NumberActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field when the id is absent from
    // source, so each id bound here must exist in the activity's layout.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.ivBack = (ImageView) finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view = finder.findRequiredView(source, R.id.rl_order, "field 'rlOrder'");
    target.rlOrder = (RelativeLayout) finder.castView(view, R.id.rl_order, "field 'rlOrder'");
    view = finder.findRequiredView(source, R.id.riqi, "field 'riqi'");
    target.riqi = (TextView) finder.castView(view, R.id.riqi, "field 'riqi'");
    view = finder.findRequiredView(source, R.id.bt_data, "field 'btData' and method 'onClick'");
    target.btData = (Button) finder.castView(view, R.id.bt_data, "field 'btData'");
    // The debouncing listener ignores repeated clicks in quick succession. Both clickable views
    // share one onClick, which tells them apart by view id.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_data, "field 'tvData'");
    target.tvData = (TextView) finder.castView(view, R.id.tv_data, "field 'tvData'");
    view = finder.findRequiredView(source, R.id.rl_riqi, "field 'rlRiqi'");
    target.rlRiqi = (RelativeLayout) finder.castView(view, R.id.rl_riqi, "field 'rlRiqi'");
    view = finder.findRequiredView(source, R.id.rl_all, "field 'rlAll'");
    target.rlAll = (RelativeLayout) finder.castView(view, R.id.rl_all, "field 'rlAll'");
    view = finder.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
    target.rlBack = (RelativeLayout) finder.castView(view, R.id.rl_back, "field 'rlBack'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.loadView, "field 'loadView'");
    target.loadView = (LoadingView) finder.castView(view, R.id.loadView, "field 'loadView'");
  }

  /**
   * Only the fields are cleared. The click listeners set in inject stay on the views.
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
