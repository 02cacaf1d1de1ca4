/*
 * Connects the views of Today_Class's layout to that activity's fields and sends clicks on three
 * of them to its click handler. inject looks up each id in the source, casts the view to the
 * field's type and stores it on the target. reset clears those same thirteen fields. inject must
 * run before the activity touches any bound field, and after reset every one of them is null
 * again.
 */
package com.telteren.schoolmasterSide.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mingle.widget.LoadingView;
import com.telteren.schoolmasterSide.R;

// Generated code from Butter Knife. Do not modify!
public class Today_Class$$ViewInjector<T extends Today_Class> implements ButterKnife.Injector<T> {
  /**
   * Each lookup is required: a missing id raises an error built from the quoted description, so an
   * id dropped from the layout fails here at binding time instead of later as a null field. The
   * single View local is reused for every id, and each click listener is attached to it before it
   * is reassigned.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.im_back, "field 'imBack'");
    target.imBack = finder.castView(view, R.id.im_back, "field 'imBack'");
    view = finder.findRequiredView(source, R.id.li_top, "field 'liTop'");
    target.liTop = finder.castView(view, R.id.li_top, "field 'liTop'");
    view = finder.findRequiredView(source, R.id.rl_dingdan, "field 'rlDingdan'");
    target.rlDingdan = finder.castView(view, R.id.rl_dingdan, "field 'rlDingdan'");
    view = finder.findRequiredView(source, R.id.li_qirizixun, "field 'liQirizixun' and method 'onClick'");
    target.liQirizixun = finder.castView(view, R.id.li_qirizixun, "field 'liQirizixun'");
    // Butter Knife's debouncing listener filters out rapid repeated clicks and then calls doClick.
    // All three clickable views forward to the same onClick, which tells them apart by view id.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.li_xiaoquzixun, "field 'liXiaoquzixun' and method 'onClick'");
    target.liXiaoquzixun = finder.castView(view, R.id.li_xiaoquzixun, "field 'liXiaoquzixun'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_zixun, "field 'rlZixun'");
    target.rlZixun = finder.castView(view, R.id.rl_zixun, "field 'rlZixun'");
    view = finder.findRequiredView(source, R.id.rl_fragment, "field 'rlFragment'");
    target.rlFragment = finder.castView(view, R.id.rl_fragment, "field 'rlFragment'");
    view = finder.findRequiredView(source, R.id.te_qiri, "field 'teQiri'");
    target.teQiri = finder.castView(view, R.id.te_qiri, "field 'teQiri'");
    view = finder.findRequiredView(source, R.id.te_xiaoqu, "field 'teXiaoqu'");
    target.teXiaoqu = finder.castView(view, R.id.te_xiaoqu, "field 'teXiaoqu'");
    view = finder.findRequiredView(source, R.id.tv_renci, "field 'tvRenci'");
    target.tvRenci = finder.castView(view, R.id.tv_renci, "field 'tvRenci'");
    view = finder.findRequiredView(source, R.id.lv_todayclass, "field 'lvTodayclass'");
    target.lvTodayclass = finder.castView(view, R.id.lv_todayclass, "field 'lvTodayclass'");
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
    view = finder.findRequiredView(source, R.id.loadView, "field 'loadView'");
    target.loadView = finder.castView(view, R.id.loadView, "field 'loadView'");
  }

  /**
   * Nulls every field that inject set, in the same order. The click listeners are not removed and
   * stay attached to the views.
   */
  @Override public void reset(T target) {
    target.imBack = null;
    target.liTop = null;
    target.rlDingdan = null;
    target.liQirizixun = null;
    target.liXiaoquzixun = null;
    target.rlZixun = null;
    target.rlFragment = null;
    target.teQiri = null;
    target.teXiaoqu = null;
    target.tvRenci = null;
    target.lvTodayclass = null;
    target.rlBack = null;
    target.loadView = null;
  }
}
