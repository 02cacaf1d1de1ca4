/*
 * Binds the seven views of ShareOrderActivityFragment0Count by id from the inflated root, casting
 * each one to its field's type. reset sets the same fields back to null after the fragment's view
 * is destroyed. No click listeners are attached here.
 */
package com.telteren.schoolmasterSide.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.telteren.schoolmasterSide.R;

public class ShareOrderActivityFragment0Count$$ViewInjector<T extends ShareOrderActivityFragment0Count> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView throws when an id is absent, so the count layout must contain all seven
    // ids. The income fragment's binder expects the same seven ids in its own layout.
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
