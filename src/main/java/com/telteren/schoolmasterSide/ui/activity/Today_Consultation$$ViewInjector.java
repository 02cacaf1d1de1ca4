/*
 * Binds the views of the Today_Consultation layout to that activity's fields and wires up its
 * click handling, acting as its ButterKnife injector. inject looks up each of twenty views by id
 * in the source, casts it to the field's type and stores it on the target. Four of those views
 * also get a debouncing listener that forwards to target.onClick, which tells them apart by view
 * id. reset nulls the same twenty fields, so the two methods must stay in step: any field that
 * inject sets should also be cleared there.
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

public class Today_Consultation$$ViewInjector<T extends com.telteren.schoolmasterSide.ui.activity.Today_Consultation> implements ButterKnife.Injector<T> {
  /**
   * One local view variable is reused for every lookup. findRequiredView fails with the quoted
   * description if the id is not in the source, so every id here must exist in the layout the
   * activity inflated. castView reports the same text if the view does not have the field's type.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.im_back, "field 'imBack'");
    target.imBack = finder.castView(view, R.id.im_back, "field 'imBack'");
    view = finder.findRequiredView(source, R.id.li_top, "field 'liTop'");
    target.liTop = finder.castView(view, R.id.li_top, "field 'liTop'");
    view = finder.findRequiredView(source, R.id.tv_today_consultation, "field 'tvTodayConsultation'");
    target.tvTodayConsultation = finder.castView(view, R.id.tv_today_consultation, "field 'tvTodayConsultation'");
    // The description names both a field and a method because this view feeds both. The listener
    // below must be attached to this lookup's view before view is reassigned by the next lookup.
    view = finder.findRequiredView(source, R.id.jinrizixun, "field 'jinrizixun' and method 'onClick'");
    target.jinrizixun = finder.castView(view, R.id.jinrizixun, "field 'jinrizixun'");
    // DebouncingOnClickListener hands a click to doClick and then ignores further clicks on any
    // debounced view until its posted re-enable runs, so a quick double tap reaches onClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          // target is declared final so the anonymous listener can capture it; the handler
          // receives the clicked view and branches on its id.
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.li_xiangxizixun, "field 'liXiangxizixun'");
    target.liXiangxizixun = finder.castView(view, R.id.li_xiangxizixun, "field 'liXiangxizixun'");
    view = finder.findRequiredView(source, R.id.rl_dingdan, "field 'rlDingdan'");
    target.rlDingdan = finder.castView(view, R.id.rl_dingdan, "field 'rlDingdan'");
    view = finder.findRequiredView(source, R.id.te_qiri, "field 'teQiri'");
    target.teQiri = finder.castView(view, R.id.te_qiri, "field 'teQiri'");
    view = finder.findRequiredView(source, R.id.li_qirizixun, "field 'liQirizixun' and method 'onClick'");
    target.liQirizixun = finder.castView(view, R.id.li_qirizixun, "field 'liQirizixun'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.te_xiaoqu, "field 'teXiaoqu'");
    target.teXiaoqu = finder.castView(view, R.id.te_xiaoqu, "field 'teXiaoqu'");
    view = finder.findRequiredView(source, R.id.tv_geshu, "field 'tv_geshu'");
    target.tv_geshu = finder.castView(view, R.id.tv_geshu, "field 'tv_geshu'");
    view = finder.findRequiredView(source, R.id.li_xiaoquzixun, "field 'liXiaoquzixun' and method 'onClick'");
    target.liXiaoquzixun = finder.castView(view, R.id.li_xiaoquzixun, "field 'liXiaoquzixun'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_zixun, "field 'rlZixun'");
    target.rlZixun = finder.castView(view, R.id.rl_zixun, "field 'rlZixun'");
    view = finder.findRequiredView(source, R.id.rl_fragments, "field 'rlFragments'");
    target.rlFragments = finder.castView(view, R.id.rl_fragments, "field 'rlFragments'");
    view = finder.findRequiredView(source, R.id.call, "field 'call'");
    target.call = finder.castView(view, R.id.call, "field 'call'");
    view = finder.findRequiredView(source, R.id.visiting, "field 'visiting'");
    target.visiting = finder.castView(view, R.id.visiting, "field 'visiting'");
    view = finder.findRequiredView(source, R.id.network, "field 'network'");
    target.network = finder.castView(view, R.id.network, "field 'network'");
    view = finder.findRequiredView(source, R.id.activity, "field 'activity'");
    target.activity = finder.castView(view, R.id.activity, "field 'activity'");
    view = finder.findRequiredView(source, R.id.other, "field 'other'");
    target.other = finder.castView(view, R.id.other, "field 'other'");
    // rl_back also routes through the shared onClick, where its id finishes the activity.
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
    // loadView is bound last, but the activity makes it visible as soon as injection returns, so
    // this lookup must succeed before onCreate continues.
    view = finder.findRequiredView(source, R.id.loadView, "field 'loadView'");
    target.loadView = finder.castView(view, R.id.loadView, "field 'loadView'");
  }

  /**
   * Drops every view reference inject stored. The click listeners remain attached to the views
   * themselves.
   */
  @Override public void reset(T target) {
    target.imBack = null;
    target.liTop = null;
    target.tvTodayConsultation = null;
    target.jinrizixun = null;
    target.liXiangxizixun = null;
    target.rlDingdan = null;
    target.teQiri = null;
    target.liQirizixun = null;
    target.teXiaoqu = null;
    target.tv_geshu = null;
    target.liXiaoquzixun = null;
    target.rlZixun = null;
    target.rlFragments = null;
    target.call = null;
    target.visiting = null;
    target.network = null;
    target.activity = null;
    target.other = null;
    target.rlBack = null;
    target.loadView = null;
  }
}
