/*
 * Handles ButterKnife binding for Apply_Fragment_pie7: inject finds the required ll_bcv view in
 * the source and casts it to LinearLayout for llBcv, and reset sets llBcv back to null.
 */
package com.telteren.schoolmasterSide.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.telteren.schoolmasterSide.R;

public class Apply_Fragment_pie7$$ViewInjector<T extends Apply_Fragment_pie7 > implements ButterKnife.Injector<T > {
  public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view = (View)finder.findRequiredView(source, R.id.ll_bcv, "field 'llBcv'");
    target.llBcv = ((LinearLayout) finder.castView(view, R.id.ll_bcv, "field 'llBcv'"));
  }

  public void reset(T target) {
    target.llBcv = null;
  }
}
