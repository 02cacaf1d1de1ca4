/*
 * Looks up the seven views an OrderActivityFragment30Money declares and stores each in its field,
 * with reset setting them all back to null. ButterKnife.inject calls inject after the fragment
 * inflates its layout, and ButterKnife.reset calls reset from onDestroyView.
 */
package com.telteren.schoolmasterSide.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.telteren.schoolmasterSide.R;

public class OrderActivityFragment30Money$$ViewInjector<T extends com.telteren.schoolmasterSide.ui.fragment.OrderActivityFragment30Money> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup is required: a missing id makes findRequiredView throw, and a view of the wrong
    // class makes castView throw with the field name in the message.
    view = finder.findRequiredView(source, R.id.rl_bar, "field 'rlBar'");
    target.rlBar = finder.castView(view, R.id.rl_bar, "field 'rlBar'");
    view = finder.findRequiredView(source, R.id.tv_order, "field 'tvOrder'");
    target.tvOrder = finder.castView(view, R.id.tv_order, "field 'tvOrder'");
    view = finder.findRequiredView(source, R.id.im_huodong, "field 'imHuodong'");
    target.imHuodong = finder.castView(view, R.id.im_huodong, "field 'imHuodong'");
    view = finder.findRequiredView(source, R.id.te_number, "field 'teNumber'");
    target.teNumber = finder.castView(view, R.id.te_number, "field 'teNumber'");
    view = finder.findRequiredView(source, R.id.rel, "field 'rel'");
    target.rel = finder.castView(view, R.id.rel, "field 'rel'");
    view = finder.findRequiredView(source, R.id.rl_line, "field 'rlLine'");
    target.rlLine = finder.castView(view, R.id.rl_line, "field 'rlLine'");
    view = finder.findRequiredView(source, R.id.linechat, "field 'linechat'");
    target.linechat = finder.castView(view, R.id.linechat, "field 'linechat'");
  }

  /**
   * Nulling the fields keeps the fragment from referencing views of a destroyed layout.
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
