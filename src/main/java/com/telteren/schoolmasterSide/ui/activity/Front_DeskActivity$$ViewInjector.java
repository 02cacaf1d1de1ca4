/*
 * Binds the views of Front_DeskActivity's layout to that activity's fields, and connects three of
 * those views to its onClick method. inject looks up each id in source through the Finder, casts
 * the view to the field's type and stores it on target. reset sets the same fields back to null.
 * inject must run after the layout has been set on source, because every lookup is required.
 */
package com.telteren.schoolmasterSide.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mingle.widget.LoadingView;
import com.telteren.schoolmasterSide.R;

/**
 * T is bounded by Front_DeskActivity, and its fields are assigned directly here. This works only
 * because the activity declares them without private in the same package, so making one of them
 * private would break compilation.
 */
public class Front_DeskActivity$$ViewInjector<T extends Front_DeskActivity> implements ButterKnife.Injector<T> {
  /**
   * source is where the views are searched: for ButterKnife.inject(activity) it is the activity
   * itself. The single local view is reused for every lookup, so each castView and listener refers
   * to the view found just before it.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is not in the inflated layout. The quoted description
    // names the field in that error and also in any cast error from castView.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    // castView casts to the declared field type and fails with the same description if the layout
    // holds a different view class at this id.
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
    view = finder.findRequiredView(source, R.id.te_zafei, "field 'teZafei'");
    target.teZafei = finder.castView(view, R.id.te_zafei, "field 'teZafei'");
    view = finder.findRequiredView(source, R.id.te_zafeishouru, "field 'teZafeishouru'");
    target.teZafeishouru = finder.castView(view, R.id.te_zafeishouru, "field 'teZafeishouru'");
    view = finder.findRequiredView(source, R.id.allshouru, "field 'allshouru'");
    target.allshouru = finder.castView(view, R.id.allshouru, "field 'allshouru'");
    view = finder.findRequiredView(source, R.id.heihenggang, "field 'heihenggang'");
    target.heihenggang = finder.castView(view, R.id.heihenggang, "field 'heihenggang'");
    view = finder.findRequiredView(source, R.id.rl_all, "field 'rlAll'");
    target.rlAll = finder.castView(view, R.id.rl_all, "field 'rlAll'");
    view = finder.findRequiredView(source, R.id.te_change, "field 'teChange'");
    target.teChange = finder.castView(view, R.id.te_change, "field 'teChange'");
    view = finder.findRequiredView(source, R.id.rl_dingdan, "field 'rlDingdan'");
    target.rlDingdan = finder.castView(view, R.id.rl_dingdan, "field 'rlDingdan'");
    // This description mentions both the field and onClick, because the same view is stored in the
    // field and also given a click listener.
    view = finder.findRequiredView(source, R.id.li_sevendays, "field 'liSevendays' and method 'onClick'");
    target.liSevendays = finder.castView(view, R.id.li_sevendays, "field 'liSevendays'");
    // DebouncingOnClickListener ignores clicks that arrive before the previous one has been
    // handled, so a quick double tap calls onClick only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          // All three listeners forward to the same target.onClick, which tells them apart by view
          // id. The ids bound here must therefore match its switch cases.
          target.onClick(p0);
        }
      });
    // Second clickable view, wired the same way as li_sevendays.
    view = finder.findRequiredView(source, R.id.li_xiaoquzixun, "field 'liXiaoquzixun' and method 'onClick'");
    target.liXiaoquzixun = finder.castView(view, R.id.li_xiaoquzixun, "field 'liXiaoquzixun'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_dingdan_all, "field 'rlDingdanAll'");
    target.rlDingdanAll = finder.castView(view, R.id.rl_dingdan_all, "field 'rlDingdanAll'");
    view = finder.findRequiredView(source, R.id.im_jiaocaifei, "field 'imJiaocaifei'");
    target.imJiaocaifei = finder.castView(view, R.id.im_jiaocaifei, "field 'imJiaocaifei'");
    view = finder.findRequiredView(source, R.id.im_zafei, "field 'imZafei'");
    target.imZafei = finder.castView(view, R.id.im_zafei, "field 'imZafei'");
    view = finder.findRequiredView(source, R.id.te_dianzafei, "field 'teDianzafei'");
    target.teDianzafei = finder.castView(view, R.id.te_dianzafei, "field 'teDianzafei'");
    view = finder.findRequiredView(source, R.id.te_dianxuefei, "field 'teDianxuefei'");
    target.teDianxuefei = finder.castView(view, R.id.te_dianxuefei, "field 'teDianxuefei'");
    view = finder.findRequiredView(source, R.id.te_dianjiaocaifei, "field 'teDianjiaocaifei'");
    target.teDianjiaocaifei = finder.castView(view, R.id.te_dianjiaocaifei, "field 'teDianjiaocaifei'");
    view = finder.findRequiredView(source, R.id.im_xuefei, "field 'imXuefei'");
    target.imXuefei = finder.castView(view, R.id.im_xuefei, "field 'imXuefei'");
    view = finder.findRequiredView(source, R.id.li_tubiao, "field 'liTubiao'");
    target.liTubiao = finder.castView(view, R.id.li_tubiao, "field 'liTubiao'");
    view = finder.findRequiredView(source, R.id.li_fragments, "field 'liFragments'");
    target.liFragments = finder.castView(view, R.id.li_fragments, "field 'liFragments'");
    view = finder.findRequiredView(source, R.id.te_qiri, "field 'teQiri'");
    target.teQiri = finder.castView(view, R.id.te_qiri, "field 'teQiri'");
    view = finder.findRequiredView(source, R.id.te_xiaoqizixun, "field 'teXiaoqizixun'");
    target.teXiaoqizixun = finder.castView(view, R.id.te_xiaoqizixun, "field 'teXiaoqizixun'");
    // Third clickable view; onClick handles its id by closing the activity.
    view = finder.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
    target.rlBack = finder.castView(view, R.id.rl_back, "field 'rlBack'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    // loadView must be a com.mingle.widget LoadingView in the layout, or the cast fails.
    view = finder.findRequiredView(source, R.id.loadView, "field 'loadView'");
    target.loadView = finder.castView(view, R.id.loadView, "field 'loadView'");
  }

  /**
   * Clears every field that inject set, in the same order, so target no longer references its
   * views. Click listeners set on the views are not removed here.
   */
  @Override public void reset(T target) {
    target.ivBack = null;
    target.liTop = null;
    target.teYunxiaoshou = null;
    target.yunmoney = null;
    target.qiantaibaoban = null;
    target.teQiantaimoney = null;
    target.teZafei = null;
    target.teZafeishouru = null;
    target.allshouru = null;
    target.heihenggang = null;
    target.rlAll = null;
    target.teChange = null;
    target.rlDingdan = null;
    target.liSevendays = null;
    target.liXiaoquzixun = null;
    target.rlDingdanAll = null;
    target.imJiaocaifei = null;
    target.imZafei = null;
    target.teDianzafei = null;
    target.teDianxuefei = null;
    target.teDianjiaocaifei = null;
    target.imXuefei = null;
    target.liTubiao = null;
    target.liFragments = null;
    target.teQiri = null;
    target.teXiaoqizixun = null;
    target.rlBack = null;
    target.loadView = null;
  }
}
