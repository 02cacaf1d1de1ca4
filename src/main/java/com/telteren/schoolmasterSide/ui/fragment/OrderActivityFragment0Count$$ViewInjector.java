/*
 * Binds the seven view fields of OrderActivityFragment0Count to views found by id in a given
 * source, and clears them again. inject has to run after the layout is inflated. Every lookup is
 * required: findRequiredView fails when an id is absent, and castView fails when the view is not
 * of the field's type.
 */
package com.telteren.schoolmasterSide.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telteren.schoolmasterSide.R;

public class OrderActivityFragment0Count$$ViewInjector<T extends OrderActivityFragment0Count> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string passed with each lookup names the field, so a missing id or a wrong
    // view type is reported against that field.
    view = (View) finder.findRequiredView(source, R.id.rl_bar, "field 'rlBar'");
    target.rlBar = (LinearLayout) finder.castView(view, R.id.rl_bar, "field 'rlBar'");
    view = (View) finder.findRequiredView(source, R.id.tv_order, "field 'tvOrder'");
    target.tvOrder = (TextView) finder.castView(view, R.id.tv_order, "field 'tvOrder'");
    view = (View) finder.findRequiredView(source, R.id.im_huodong, "field 'imHuodong'");
    target.imHuodong = (ImageView) finder.castView(view, R.id.im_huodong, "field 'imHuodong'");
    view = (View) finder.findRequiredView(source, R.id.te_number, "field 'teNumber'");
    target.teNumber = (TextView) finder.castView(view, R.id.te_number, "field 'teNumber'");
    view = (View) finder.findRequiredView(source, R.id.rel, "field 'rel'");
    target.rel = (RelativeLayout) finder.castView(view, R.id.rel, "field 'rel'");
    view = (View) finder.findRequiredView(source, R.id.rl_line, "field 'rlLine'");
    target.rlLine = (LinearLayout) finder.castView(view, R.id.rl_line, "field 'rlLine'");
    view = (View) finder.findRequiredView(source, R.id.linechat, "field 'linechat'");
    target.linechat = (RelativeLayout) finder.castView(view, R.id.linechat, "field 'linechat'");
  }

  /**
   * Nulls every bound field so the fragment holds no view references once its views are destroyed.
   * ButterKnife.reset reaches this from onDestroyView.
   */
  @Override public void reset(T target) {
    target.rlBar = null;
    target.tvOrder = null;
    target.imHuodong = null;
    target.teNumber = null;
    target.rel = null;
    target.rlLine = null;
    target.linechat = null;
  }
}
