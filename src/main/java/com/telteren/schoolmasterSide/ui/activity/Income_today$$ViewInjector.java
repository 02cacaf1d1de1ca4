/*
 * Attaches the injected views of the today-income screen to Income_today's fields, looking each
 * one up by resource id and casting it. Four of them, jinrishouru, rl_zhaosheng, rl_qiantai and
 * rl_back, get a debouncing click listener. Each listener forwards the clicked view to the single
 * onClick(View), which tells them apart by id. reset nulls all fifteen fields that inject set.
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

public class Income_today$$ViewInjector<T extends Income_today> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an exception naming the field if the layout has no view with
    // this id.
    view = finder.findRequiredView(source, R.id.im_back, "field 'imBack'");
    target.imBack = finder.castView(view, R.id.im_back, "field 'imBack'");
    view = finder.findRequiredView(source, R.id.li_top, "field 'liTop'");
    target.liTop = finder.castView(view, R.id.li_top, "field 'liTop'");
    view = finder.findRequiredView(source, R.id.allIncome, "field 'allIncome'");
    target.allIncome = finder.castView(view, R.id.allIncome, "field 'allIncome'");
    // The description names both the field and the method because this view is bound to both.
    view = finder.findRequiredView(source, R.id.jinrishouru, "field 'jinrishouru' and method 'onClick'");
    target.jinrishouru = finder.castView(view, R.id.jinrishouru, "field 'jinrishouru'");
    // Passes p0 through unchanged, because onClick switches on p0.getId() to pick the destination
    // screen.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.te_yunxiaoshou, "field 'teYunxiaoshou'");
    target.teYunxiaoshou = finder.castView(view, R.id.te_yunxiaoshou, "field 'teYunxiaoshou'");
    view = finder.findRequiredView(source, R.id.yunmoney, "field 'yunmoney'");
    target.yunmoney = finder.castView(view, R.id.yunmoney, "field 'yunmoney'");
    // Wired the same way as jinrishouru; onClick routes it by id.
    view = finder.findRequiredView(source, R.id.rl_zhaosheng, "field 'rlZhaosheng' and method 'onClick'");
    target.rlZhaosheng = finder.castView(view, R.id.rl_zhaosheng, "field 'rlZhaosheng'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.qiantaibaoban, "field 'qiantaibaoban'");
    target.qiantaibaoban = finder.castView(view, R.id.qiantaibaoban, "field 'qiantaibaoban'");
    view = finder.findRequiredView(source, R.id.te_qiantaimoney, "field 'teQiantaimoney'");
    target.teQiantaimoney = finder.castView(view, R.id.te_qiantaimoney, "field 'teQiantaimoney'");
    // Same forwarding listener; only the id that onClick sees differs.
    view = finder.findRequiredView(source, R.id.rl_qiantai, "field 'rlQiantai' and method 'onClick'");
    target.rlQiantai = finder.castView(view, R.id.rl_qiantai, "field 'rlQiantai'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.allshouru, "field 'allshouru'");
    target.allshouru = finder.castView(view, R.id.allshouru, "field 'allshouru'");
    view = finder.findRequiredView(source, R.id.rl_dingdan, "field 'rlDingdan'");
    target.rlDingdan = finder.castView(view, R.id.rl_dingdan, "field 'rlDingdan'");
    view = finder.findRequiredView(source, R.id.ll_bcv, "field 'llBcv'");
    target.llBcv = finder.castView(view, R.id.ll_bcv, "field 'llBcv'");
    // Back bar, which ends in the rl_back case of onClick.
    view = finder.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
    target.rlBack = finder.castView(view, R.id.rl_back, "field 'rlBack'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // The loading indicator, which the activity shows before the request and hides on every
    // outcome it handles.
    view = finder.findRequiredView(source, R.id.loadView, "field 'loadView'");
    target.loadView = finder.castView(view, R.id.loadView, "field 'loadView'");
  }

  /**
   * Clears every field inject assigned, including the four clickable views; their listeners stay
   * on the views themselves.
   */
  @Override public void reset(T target) {
    target.imBack = null;
    target.liTop = null;
    target.allIncome = null;
    target.jinrishouru = null;
    target.teYunxiaoshou = null;
    target.yunmoney = null;
    target.rlZhaosheng = null;
    target.qiantaibaoban = null;
    target.teQiantaimoney = null;
    target.rlQiantai = null;
    target.allshouru = null;
    target.rlDingdan = null;
    target.llBcv = null;
    target.rlBack = null;
    target.loadView = null;
  }
}
