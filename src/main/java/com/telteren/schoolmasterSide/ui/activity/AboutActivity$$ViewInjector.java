/*
 * Wires AboutActivity's views and click handling from a view source that has already been
 * inflated. inject looks up each view by resource id through the finder, casts it to the field's
 * declared type and stores it on the target. The five clickable rows also get a listener that
 * forwards every accepted click to the target's single onClick method. reset sets the same sixteen
 * fields back to null, so it must mirror inject whenever a bound field is added or removed.
 */
package com.telteren.schoolmasterSide.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telteren.schoolmasterSide.R;

/**
 * The type parameter lets the same binder serve AboutActivity or any subclass of it.
 */
public class AboutActivity$$ViewInjector<T extends com.telteren.schoolmasterSide.ui.activity.AboutActivity> implements ButterKnife.Injector<T> {
    /**
     * AboutActivity reaches this through ButterKnife.inject(this), which it calls after
     * setContentView so that the ids resolve; target is final because the anonymous click
     * listeners below capture it.
     */
    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView does not return null for a missing id; the description string names the
        // field in the error it reports instead.
        view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
        // castView converts the found View to the field's declared type, here an ImageView, and
        // uses the same id and description if that fails.
        target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
        view = finder.findRequiredView(source, R.id.about, "field 'about'");
        target.about = finder.castView(view, R.id.about, "field 'about'");
        view = finder.findRequiredView(source, R.id.iv_tubiao, "field 'ivTubiao'");
        target.ivTubiao = finder.castView(view, R.id.iv_tubiao, "field 'ivTubiao'");
        view = finder.findRequiredView(source, R.id.tv_version, "field 'tvVersion'");
        target.tvVersion = finder.castView(view, R.id.tv_version, "field 'tvVersion'");
        view = finder.findRequiredView(source, R.id.tv_manage, "field 'tvManage'");
        target.tvManage = finder.castView(view, R.id.tv_manage, "field 'tvManage'");
        view = finder.findRequiredView(source, R.id.tv_versionnumber, "field 'tvVersionnumber'");
        target.tvVersionnumber = finder.castView(view, R.id.tv_versionnumber, "field 'tvVersionnumber'");
        view = finder.findRequiredView(source, R.id.iv_data_jiantou, "field 'ivDataJiantou'");
        target.ivDataJiantou = finder.castView(view, R.id.iv_data_jiantou, "field 'ivDataJiantou'");
        // When an id has both a field and a method bound, the description names both, so a missing
        // row points to both uses.
        view = finder.findRequiredView(source, R.id.re_version, "field 'reVersion' and method 'onClick'");
        target.reVersion = finder.castView(view, R.id.re_version, "field 'reVersion'");
        // The listener goes on the local view just found, which is the same object stored in
        // reVersion.
        view.setOnClickListener(
          new DebouncingOnClickListener() {
            // ButterKnife's debouncing base class drops rapid repeat clicks, so a double tap does
            // not start two actions.
            @Override public void doClick(
              android.view.View p0
            ) {
              // All five rows share one handler, and AboutActivity.onClick tells them apart by
              // view id.
              target.onClick(p0);
            }
          });
        view = finder.findRequiredView(source, R.id.tv_medal, "field 'tvMedal'");
        target.tvMedal = finder.castView(view, R.id.tv_medal, "field 'tvMedal'");
        view = finder.findRequiredView(source, R.id.re_score, "field 'reScore' and method 'onClick'");
        target.reScore = finder.castView(view, R.id.re_score, "field 'reScore'");
        view.setOnClickListener(
          new DebouncingOnClickListener() {
            @Override public void doClick(
              android.view.View p0
            ) {
              target.onClick(p0);
            }
          });
        view = finder.findRequiredView(source, R.id.tv_contact, "field 'tvContact'");
        target.tvContact = finder.castView(view, R.id.tv_contact, "field 'tvContact'");
        view = finder.findRequiredView(source, R.id.re_welcome, "field 'reWelcome' and method 'onClick'");
        target.reWelcome = finder.castView(view, R.id.re_welcome, "field 'reWelcome'");
        view.setOnClickListener(
          new DebouncingOnClickListener() {
            @Override public void doClick(
              android.view.View p0
            ) {
              target.onClick(p0);
            }
          });
        view = finder.findRequiredView(source, R.id.tv_exit, "field 'tvExit'");
        target.tvExit = finder.castView(view, R.id.tv_exit, "field 'tvExit'");
        view = finder.findRequiredView(source, R.id.re_service, "field 'reService' and method 'onClick'");
        target.reService = finder.castView(view, R.id.re_service, "field 'reService'");
        view.setOnClickListener(
          new DebouncingOnClickListener() {
            @Override public void doClick(
              android.view.View p0
            ) {
              target.onClick(p0);
            }
          });
        view = finder.findRequiredView(source, R.id.rl_baby, "field 'rlBaby'");
        target.rlBaby = finder.castView(view, R.id.rl_baby, "field 'rlBaby'");
        // rlBack is bound last; its click ends the activity through the rl_back case in onClick.
        view = finder.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
        target.rlBack = finder.castView(view, R.id.rl_back, "field 'rlBack'");
        view.setOnClickListener(
          new DebouncingOnClickListener() {
            @Override public void doClick(
              android.view.View p0
            ) {
              target.onClick(p0);
            }
          });
      }

  /**
   * Dropping these references lets the activity's views be collected after unbinding; any later
   * use of a field here would then throw a NullPointerException.
   */
  @Override public void reset(T target) {
    target.ivBack = null;
    target.about = null;
    target.ivTubiao = null;
    target.tvVersion = null;
    target.tvManage = null;
    target.tvVersionnumber = null;
    target.ivDataJiantou = null;
    target.reVersion = null;
    target.tvMedal = null;
    target.reScore = null;
    target.tvContact = null;
    target.reWelcome = null;
    target.tvExit = null;
    target.reService = null;
    target.rlBaby = null;
    target.rlBack = null;
  }
}
