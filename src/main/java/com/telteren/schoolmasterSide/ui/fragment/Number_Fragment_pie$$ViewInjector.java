/*
 * Binds and unbinds the llBcv field of a Number_Fragment_pie. inject looks up the required view
 * with id ll_bcv in the source and casts it into the field, and reset sets the field back to null.
 */
package com.telteren.schoolmasterSide.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.telteren.schoolmasterSide.R;

public class Number_Fragment_pie$$ViewInjector<T extends Number_Fragment_pie> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_bcv, "field 'llBcv'");
    target.llBcv = finder.castView(view, R.id.ll_bcv, "field 'llBcv'");
  }

  @Override public void reset(T target) {
    target.llBcv = null;
  }
}
