/*
 * Binds the thirteen views of Order_Consult_Fragment7's layout to the fragment's fields, and
 * clears them again later. inject runs when ButterKnife.inject is called with the fragment and its
 * inflated view. reset runs from ButterKnife.reset in onDestroyView. Each id is looked up in the
 * given source view and then cast to the declared type of the matching field.
 */
package com.telteren.schoolmasterSide.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.telteren.schoolmasterSide.R;

public class Order_Consult_Fragment7$$ViewInjector<T extends Order_Consult_Fragment7> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws an exception naming the quoted field if the id is absent, so every
    // id here must exist in the inflated layout. castView follows the field's declared type, so a
    // layout widget of a different class also fails at this point.
    view = finder.findRequiredView(source, R.id.text, "field 'text'");
    target.text = finder.castView(view, R.id.text, "field 'text'");
    view = finder.findRequiredView(source, R.id.active, "field 'active'");
    target.active = finder.castView(view, R.id.active, "field 'active'");
    view = finder.findRequiredView(source, R.id.rl, "field 'rl'");
    target.rl = finder.castView(view, R.id.rl, "field 'rl'");
    view = finder.findRequiredView(source, R.id.rl_bar, "field 'rlBar'");
    target.rlBar = finder.castView(view, R.id.rl_bar, "field 'rlBar'");
    view = finder.findRequiredView(source, R.id.piechat, "field 'piechat'");
    target.piechat = finder.castView(view, R.id.piechat, "field 'piechat'");
    view = finder.findRequiredView(source, R.id.tv_order, "field 'tvOrder'");
    target.tvOrder = finder.castView(view, R.id.tv_order, "field 'tvOrder'");
    view = finder.findRequiredView(source, R.id.im_kecheng, "field 'imKecheng'");
    target.imKecheng = finder.castView(view, R.id.im_kecheng, "field 'imKecheng'");
    view = finder.findRequiredView(source, R.id.te_kecheng, "field 'teKecheng'");
    target.teKecheng = finder.castView(view, R.id.te_kecheng, "field 'teKecheng'");
    view = finder.findRequiredView(source, R.id.im_huodong, "field 'imHuodong'");
    target.imHuodong = finder.castView(view, R.id.im_huodong, "field 'imHuodong'");
    view = finder.findRequiredView(source, R.id.te_huodong, "field 'teHuodong'");
    target.teHuodong = finder.castView(view, R.id.te_huodong, "field 'teHuodong'");
    view = finder.findRequiredView(source, R.id.rel, "field 'rel'");
    target.rel = finder.castView(view, R.id.rel, "field 'rel'");
    view = finder.findRequiredView(source, R.id.rl_line, "field 'rl_line'");
    target.rl_line = finder.castView(view, R.id.rl_line, "field 'rl_line'");
    view = finder.findRequiredView(source, R.id.linechat, "field 'linechat'");
    target.linechat = finder.castView(view, R.id.linechat, "field 'linechat'");
  }

  @Override public void reset(T target) {
    // Setting every field back to null lets the destroyed view hierarchy be released while the
    // fragment object lives on. Any code that reads these fields after reset gets null.
    target.text = null;
    target.active = null;
    target.rl = null;
    target.rlBar = null;
    target.piechat = null;
    target.tvOrder = null;
    target.imKecheng = null;
    target.teKecheng = null;
    target.imHuodong = null;
    target.teHuodong = null;
    target.rel = null;
    target.rl_line = null;
    target.linechat = null;
  }
}
