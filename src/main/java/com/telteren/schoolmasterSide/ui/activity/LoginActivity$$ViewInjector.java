/*
 * Looks up each login-screen view by id in the source, casts it and stores it in the matching
 * field of a LoginActivity target, then clears those fields again in reset. inject must run before
 * the target touches any of these fields, and reset must null every field inject sets, so both
 * methods need to change together when a view is added or removed. Each lookup uses
 * findRequiredView, so an id absent from the source makes injection fail instead of leaving a null
 * field.
 */
package com.telteren.schoolmasterSide.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telteren.schoolmasterSide.R;

public class LoginActivity$$ViewInjector<T extends com.telteren.schoolmasterSide.ui.activity.LoginActivity> implements ButterKnife.Injector<T> {
  /**
   * The text passed with each lookup and cast names the target member, so a failure message points
   * at the field or method whose view was missing or of the wrong type.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.im_logo, "field 'imLogo'");
    target.imLogo = finder.castView(view, R.id.im_logo, "field 'imLogo'");
    view = finder.findRequiredView(source, R.id.te_xiaozhang, "field 'teXiaozhang'");
    target.teXiaozhang = finder.castView(view, R.id.te_xiaozhang, "field 'teXiaozhang'");
    view = finder.findRequiredView(source, R.id.im_touxiang, "field 'imTouxiang'");
    target.imTouxiang = finder.castView(view, R.id.im_touxiang, "field 'imTouxiang'");
    view = finder.findRequiredView(source, R.id.te_iphone, "field 'teIphone'");
    target.teIphone = finder.castView(view, R.id.te_iphone, "field 'teIphone'");
    view = finder.findRequiredView(source, R.id.li_phone, "field 'liPhone'");
    target.liPhone = finder.castView(view, R.id.li_phone, "field 'liPhone'");
    view = finder.findRequiredView(source, R.id.im_mima, "field 'imMima'");
    target.imMima = finder.castView(view, R.id.im_mima, "field 'imMima'");
    view = finder.findRequiredView(source, R.id.te_password, "field 'tePassword'");
    target.tePassword = finder.castView(view, R.id.te_password, "field 'tePassword'");
    view = finder.findRequiredView(source, R.id.li_password, "field 'liPassword'");
    target.liPassword = finder.castView(view, R.id.li_password, "field 'liPassword'");
    // The message mentions both the field and onClick because this one view feeds both, and a
    // missing view breaks both.
    view = finder.findRequiredView(source, R.id.bt_login, "field 'btLogin' and method 'onClick'");
    target.btLogin = finder.castView(view, R.id.bt_login, "field 'btLogin'");
    // Both this view and te_lostpassword route to the same onClick with the clicked view as
    // argument, so onClick can tell them apart by that view; the debouncing listener makes a quick
    // double tap reach onClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.te_lostpassword, "field 'teLostpassword' and method 'onClick'");
    target.teLostpassword = finder.castView(view, R.id.te_lostpassword, "field 'teLostpassword'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.pr, "field 'pr'");
    target.pr = finder.castView(view, R.id.pr, "field 'pr'");
  }

  /**
   * Nulls the same eleven fields inject set; the click listeners stay attached to the views
   * themselves.
   */
  @Override public void reset(T target) {
    target.imLogo = null;
    target.teXiaozhang = null;
    target.imTouxiang = null;
    target.teIphone = null;
    target.liPhone = null;
    target.imMima = null;
    target.tePassword = null;
    target.liPassword = null;
    target.btLogin = null;
    target.teLostpassword = null;
    target.pr = null;
  }
}
