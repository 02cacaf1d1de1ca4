/*
 * Binds AdmissionsPageActivity's four views (an ImageView, the TabPageIndicator, the ViewPager and
 * a RelativeLayout) from their layout ids into the activity's fields, and clears those fields
 * again on reset.
 */
package com.telteren.schoolmasterSide.ui.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.telteren.schoolmasterSide.R;
import com.telteren.schoolmasterSide.indicator.TabPageIndicator;

public class AdmissionsPageActivity$$ViewInjector<T extends com.telteren.schoolmasterSide.ui.activity.AdmissionsPageActivity> implements ButterKnife.Injector<T> {
  /**
   * Each lookup uses findRequiredView, so a layout without one of these ids stops injection with
   * an error naming the field. castView then casts the view to that field's type.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view = finder.findRequiredView(source, R.id.indicator, "field 'indicator'");
    target.indicator = finder.castView(view, R.id.indicator, "field 'indicator'");
    view = finder.findRequiredView(source, R.id.pager, "field 'pager'");
    target.pager = finder.castView(view, R.id.pager, "field 'pager'");
    view = finder.findRequiredView(source, R.id.rl_back, "field 'rlBack'");
    target.rlBack = finder.castView(view, R.id.rl_back, "field 'rlBack'");
  }

  /**
   * Drops the view references so the activity no longer holds them.
   */
  @Override public void reset(T target) {
    target.ivBack = null;
    target.indicator = null;
    target.pager = null;
    target.rlBack = null;
  }
}
