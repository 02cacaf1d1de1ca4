/*
 * Binds the views of an Edu_Survey screen to its fields and sends their clicks to its one onClick
 * handler. inject looks up each view by id in source, casts it to the field's type and stores it
 * on target. The back row and the three tab buttons each get a debouncing listener that passes the
 * clicked view to target.onClick. reset nulls the same eight fields that inject set.
 */
package com.telteren.schoolmasterSide.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telteren.schoolmasterSide.R;

public class Edu_Survey$$ViewInjector<T extends Edu_Survey> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if source has no view with this id, putting the quoted text in the
    // message, so removing any of these ids from the layout makes inject fail.
    view = finder.findRequiredView(source, R.id.im_back, "field 'imBack'");
    target.imBack = finder.castView(view, R.id.im_back, "field 'imBack'");
    view = finder.findRequiredView(source, R.id.btn_attend_class, "field 'btnAttendClass' and method 'onClick'");
    // The same view is cast and stored, and then given the click listener below.
    target.btnAttendClass = finder.castView(view, R.id.btn_attend_class, "field 'btnAttendClass'");
    // DebouncingOnClickListener drops clicks that arrive while an earlier click is still being
    // handled, so a fast double tap reaches onClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          // The clicked view is passed on so that onClick can switch on its id and tell the tabs
          // and the back row apart.
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_no_start_class, "field 'btnNoStartClass' and method 'onClick'");
    target.btnNoStartClass = finder.castView(view, R.id.btn_no_start_class, "field 'btnNoStartClass'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_arrears_stu, "field 'btnArrearsStu' and method 'onClick'");
    target.btnArrearsStu = finder.castView(view, R.id.btn_arrears_stu, "field 'btnArrearsStu'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rg, "field 'rg'");
    target.rg = finder.castView(view, R.id.rg, "field 'rg'");
    view = finder.findRequiredView(source, R.id.li_top, "field 'liTop'");
    target.liTop = finder.castView(view, R.id.li_top, "field 'liTop'");
    view = finder.findRequiredView(source, R.id.rl_fragment, "field 'rlFragment'");
    target.rlFragment = finder.castView(view, R.id.rl_fragment, "field 'rlFragment'");
    view = finder.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
    target.rlBack = finder.castView(view, R.id.rl_back, "field 'rlBack'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Clears only the references on target; the listeners set in inject stay on the views.
   */
  @Override public void reset(T target) {
    target.imBack = null;
    target.btnAttendClass = null;
    target.btnNoStartClass = null;
    target.btnArrearsStu = null;
    target.rg = null;
    target.liTop = null;
    target.rlFragment = null;
    target.rlBack = null;
  }
}
