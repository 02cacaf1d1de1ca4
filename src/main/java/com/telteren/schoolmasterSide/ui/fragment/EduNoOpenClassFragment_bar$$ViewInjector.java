/*
 * Binds the llbcv chart container of EduNoOpenClassFragment_bar when the fragment injects its
 * view, throwing if the layout lacks that id, and nulls the field on reset.
 */
package com.telteren.schoolmasterSide.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.telteren.schoolmasterSide.R;

public class EduNoOpenClassFragment_bar$$ViewInjector<T extends EduNoOpenClassFragment_bar> implements Injector<T> {
  @Override public void inject(Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.llbcv, "field 'llbcv'");
    target.llbcv = finder.castView(view, R.id.llbcv, "field 'llbcv'");
  }

  @Override public void reset(T target) {
    target.llbcv = null;
  }
}
