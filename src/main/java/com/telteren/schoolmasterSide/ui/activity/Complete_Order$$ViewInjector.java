/*
 * Binds each view field of Complete_Order to its view in the inflated layout and clears them
 * again. inject looks up every id through the Finder, which throws with the quoted field
 * description when a required view is absent, and then casts the view to the field's declared
 * type. The rl_back row also gets a click listener that forwards to the activity's onClick. reset
 * sets the same fields back to null, so it pairs with inject, and any field added to one must be
 * added to the other.
 */
package com.telteren.schoolmasterSide.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telteren.schoolmasterSide.R;

public class Complete_Order$$ViewInjector<T extends com.telteren.schoolmasterSide.ui.activity.Complete_Order> implements ButterKnife.Injector<T> {
  /**
   * source is the object that holds the views, here the activity passed to
   * ButterKnife.inject(this). The single view variable is reused for every lookup, so each cast
   * has to follow its own lookup before the variable is reassigned.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view = finder.findRequiredView(source, R.id.li_top, "field 'liTop'");
    target.liTop = finder.castView(view, R.id.li_top, "field 'liTop'");
    view = finder.findRequiredView(source, R.id.te_yunxiaoshou, "field 'teYunxiaoshou'");
    target.teYunxiaoshou = finder.castView(view, R.id.te_yunxiaoshou, "field 'teYunxiaoshou'");
    view = finder.findRequiredView(source, R.id.yunmoney, "field 'yunmoney'");
    target.yunmoney = finder.castView(view, R.id.yunmoney, "field 'yunmoney'");
    view = finder.findRequiredView(source, R.id.qiantaibaoban, "field 'qiantaibaoban'");
    target.qiantaibaoban = finder.castView(view, R.id.qiantaibaoban, "field 'qiantaibaoban'");
    view = finder.findRequiredView(source, R.id.te_qiantaimoney, "field 'teQiantaimoney'");
    target.teQiantaimoney = finder.castView(view, R.id.te_qiantaimoney, "field 'teQiantaimoney'");
    view = finder.findRequiredView(source, R.id.allshouru, "field 'allshouru'");
    target.allshouru = finder.castView(view, R.id.allshouru, "field 'allshouru'");
    view = finder.findRequiredView(source, R.id.heihenggang, "field 'heihenggang'");
    target.heihenggang = finder.castView(view, R.id.heihenggang, "field 'heihenggang'");
    view = finder.findRequiredView(source, R.id.te_xxx, "field 'teXxx'");
    target.teXxx = finder.castView(view, R.id.te_xxx, "field 'teXxx'");
    view = finder.findRequiredView(source, R.id.rl_dingdan, "field 'rlDingdan'");
    target.rlDingdan = finder.castView(view, R.id.rl_dingdan, "field 'rlDingdan'");
    view = finder.findRequiredView(source, R.id.im_huodong, "field 'imHuodong'");
    target.imHuodong = finder.castView(view, R.id.im_huodong, "field 'imHuodong'");
    view = finder.findRequiredView(source, R.id.te_huodong, "field 'teHuodong'");
    target.teHuodong = finder.castView(view, R.id.te_huodong, "field 'teHuodong'");
    view = finder.findRequiredView(source, R.id.rl_dingdan_all, "field 'rlDingdanAll'");
    target.rlDingdanAll = finder.castView(view, R.id.rl_dingdan_all, "field 'rlDingdanAll'");
    // The description names both the field and the method, so an error for a missing rl_back view
    // reports both bindings that depend on it.
    view = finder.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
    target.rlBack = finder.castView(view, R.id.rl_back, "field 'rlBack'");
    // DebouncingOnClickListener drops repeat clicks that arrive before it re-enables itself, so a
    // fast double tap calls onClick, and therefore finish, only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_bcv, "field 'llBcv'");
    target.llBcv = finder.castView(view, R.id.ll_bcv, "field 'llBcv'");
    view = finder.findRequiredView(source, R.id.loadView, "field 'loadView'");
    target.loadView = finder.castView(view, R.id.loadView, "field 'loadView'");
  }

  /**
   * This only nulls the fields. The listener set on rl_back stays attached to that view.
   */
  @Override public void reset(T target) {
    target.ivBack = null;
    target.liTop = null;
    target.teYunxiaoshou = null;
    target.yunmoney = null;
    target.qiantaibaoban = null;
    target.teQiantaimoney = null;
    target.allshouru = null;
    target.heihenggang = null;
    target.teXxx = null;
    target.rlDingdan = null;
    target.imHuodong = null;
    target.teHuodong = null;
    target.rlDingdanAll = null;
    target.rlBack = null;
    target.llBcv = null;
    target.loadView = null;
  }
}
