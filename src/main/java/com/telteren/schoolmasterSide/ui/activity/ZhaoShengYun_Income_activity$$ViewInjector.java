/*
 * Binds the income activity's layout views onto the activity's fields and wires the back row's
 * click, as the ButterKnife injector for that activity. inject looks up each of the 18 ids in
 * source, casts each view to its field's declared type and stores it on target. reset clears the
 * same 18 fields so the activity no longer holds the views. Only the rl_back view gets a listener,
 * and that listener forwards to the activity's onClick.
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

public class ZhaoShengYun_Income_activity$$ViewInjector<T extends com.telteren.schoolmasterSide.ui.activity.ZhaoShengYun_Income_activity> implements ButterKnife.Injector<T> {
  /**
   * findRequiredView fails with the quoted description when an id is absent from source. castView
   * fails with it when the found view is not the field's type. So a layout that lacks or retypes
   * any of these ids stops injection at that field.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.im_back, "field 'imBack'");
    target.imBack = finder.castView(view, R.id.im_back, "field 'imBack'");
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
    view = finder.findRequiredView(source, R.id.im_kecheng, "field 'imKecheng'");
    target.imKecheng = finder.castView(view, R.id.im_kecheng, "field 'imKecheng'");
    view = finder.findRequiredView(source, R.id.te_kecheng, "field 'teKecheng'");
    target.teKecheng = finder.castView(view, R.id.te_kecheng, "field 'teKecheng'");
    view = finder.findRequiredView(source, R.id.im_huodong, "field 'imHuodong'");
    target.imHuodong = finder.castView(view, R.id.im_huodong, "field 'imHuodong'");
    view = finder.findRequiredView(source, R.id.te_huodong, "field 'teHuodong'");
    target.teHuodong = finder.castView(view, R.id.te_huodong, "field 'teHuodong'");
    view = finder.findRequiredView(source, R.id.rl_dingdan_all, "field 'rlDingdanAll'");
    target.rlDingdanAll = finder.castView(view, R.id.rl_dingdan_all, "field 'rlDingdanAll'");
    // The description names both the field and the method because this one view feeds the rlBack
    // field and also the click binding below.
    view = finder.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
    target.rlBack = finder.castView(view, R.id.rl_back, "field 'rlBack'");
    // The listener goes on the local view rather than through target.rlBack, but both refer to the
    // same view object at this point.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        // DebouncingOnClickListener drops a tap that arrives while an earlier one is still being
        // handled, so a double tap calls onClick only once. The clicked view p0 is ignored because
        // onClick takes no argument.
        @Override public void doClick(
          View p0
        ) {
          target.onClick();
        }
      });
    view = finder.findRequiredView(source, R.id.ll_bcv, "field 'llBcv'");
    target.llBcv = finder.castView(view, R.id.ll_bcv, "field 'llBcv'");
    view = finder.findRequiredView(source, R.id.loadView, "field 'loadView'");
    target.loadView = finder.castView(view, R.id.loadView, "field 'loadView'");
  }

  /**
   * Nulls every field that inject set, but leaves the click listener on the rl_back view in place.
   */
  @Override public void reset(T target) {
    target.imBack = null;
    target.liTop = null;
    target.teYunxiaoshou = null;
    target.yunmoney = null;
    target.qiantaibaoban = null;
    target.teQiantaimoney = null;
    target.allshouru = null;
    target.heihenggang = null;
    target.teXxx = null;
    target.rlDingdan = null;
    target.imKecheng = null;
    target.teKecheng = null;
    target.imHuodong = null;
    target.teHuodong = null;
    target.rlDingdanAll = null;
    target.rlBack = null;
    target.llBcv = null;
    target.loadView = null;
  }
}
