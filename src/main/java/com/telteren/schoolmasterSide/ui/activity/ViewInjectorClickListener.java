/*
 * A debouncing click listener that holds an Income_today$$ViewInjector and an Income_today and
 * forwards each click's view to Income_today.onClick.
 */
package com.telteren.schoolmasterSide.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ViewInjectorClickListener extends DebouncingOnClickListener {
  final Income_today$$ViewInjector injector;
  final Income_today target;

  ViewInjectorClickListener(Income_today$$ViewInjector injector,
      Income_today target) {
    this.injector = injector;
    this.target = target;
  }

  @Override
  public void doClick(
      View p0) {
    target.onClick(p0);
  }
}
