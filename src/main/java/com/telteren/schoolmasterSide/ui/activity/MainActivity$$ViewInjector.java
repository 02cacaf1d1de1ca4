/*
 * Binds the one required view rl from the source into the target's rl field, failing if it is
 * absent, and nulls that field again on reset.
 */
package com.telteren.schoolmasterSide.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.telteren.schoolmasterSide.R;

public class MainActivity$$ViewInjector<T extends MainActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl, "field 'rl'");
    target.rl = finder.castView(view, R.id.rl, "field 'rl'");
  }

  @Override public void reset(T target) {
    target.rl = null;
  }
}
