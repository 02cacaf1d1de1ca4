/*
 * On inject, binds the li_all LinearLayout from the inflated view into the fragment's liAll field.
 * On reset, clears that field so the fragment no longer holds the view.
 */
package com.telteren.schoolmasterSide.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.telteren.schoolmasterSide.R;

public class OperateFragment15$$ViewInjector<T extends OperateFragment15> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.li_all, "field 'liAll'");
    target.liAll = finder.castView(view, R.id.li_all, "field 'liAll'");
  }

  @Override public void reset(T target) {
    target.liAll = null;
  }
}
