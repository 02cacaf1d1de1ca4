/*
 * ButterKnife binding for Number_Fragment_bar7: inject finds the ll_bcv view in source, failing if
 * it is absent, casts it and stores it in llBcv; reset nulls that field.
 */
package com.telteren.schoolmasterSide.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.telteren.schoolmasterSide.R;

public class Number_Fragment_bar7$$ViewInjector<T extends com.telteren.schoolmasterSide.ui.fragment.Number_Fragment_bar7> implements ButterKnife.Injector<T> {

  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_bcv, "field 'llBcv'");
    target.llBcv = finder.castView(view, R.id.ll_bcv, "field 'llBcv'");
  }

  @Override public void reset(T target) {
    target.llBcv = null;
  }
}
