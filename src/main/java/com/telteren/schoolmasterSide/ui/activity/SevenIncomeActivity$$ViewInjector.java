/*
 * Binds SevenIncomeActivity's layout views to its fields by resource ID and hooks the back arrow
 * to the activity's onClick; reset clears the same fields. inject must follow setting the layout.
 * Each lookup is required, so ButterKnife throws if an ID is absent, and the quoted text
 * identifies the field in that error.
 */
package com.telteren.schoolmasterSide.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telteren.schoolmasterSide.R;

public class SevenIncomeActivity$$ViewInjector<T extends SevenIncomeActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // The debouncing listener lets only the first of several rapid taps through, so the activity's
    // onClick, and with it finish, runs once for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_order, "field 'rlOrder'");
    target.rlOrder = finder.castView(view, R.id.rl_order, "field 'rlOrder'");
    view = finder.findRequiredView(source, R.id.iv_kecheng, "field 'ivKecheng'");
    target.ivKecheng = finder.castView(view, R.id.iv_kecheng, "field 'ivKecheng'");
    view = finder.findRequiredView(source, R.id.tv_shouke, "field 'tvShouke'");
    target.tvShouke = finder.castView(view, R.id.tv_shouke, "field 'tvShouke'");
    view = finder.findRequiredView(source, R.id.iv_huodong, "field 'ivHuodong'");
    target.ivHuodong = finder.castView(view, R.id.iv_huodong, "field 'ivHuodong'");
    view = finder.findRequiredView(source, R.id.rl, "field 'rl'");
    target.rl = finder.castView(view, R.id.rl, "field 'rl'");
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = finder.castView(view, R.id.listview, "field 'listview'");
    view = finder.findRequiredView(source, R.id.te_day, "field 'teDay'");
    target.teDay = finder.castView(view, R.id.te_day, "field 'teDay'");
  }

  /**
   * Clears every field that inject filled, so the activity drops its view references after
   * unbinding. New bindings in inject need a matching null here.
   */
  @Override public void reset(T target) {
    target.ivBack = null;
    target.rlOrder = null;
    target.ivKecheng = null;
    target.tvShouke = null;
    target.ivHuodong = null;
    target.rl = null;
    target.listview = null;
    target.teDay = null;
  }
}
