/*
 * Binds the views of EduArrearageStuFragment's layout to its fields, wires its one click handler,
 * and clears those fields again. inject runs when the fragment calls ButterKnife.inject from
 * onCreateView. It looks up each id under source and casts the view to the field's type. reset
 * runs from ButterKnife.reset in onDestroyView. Every lookup is required, so a layout that lacks
 * any of these ids makes inject throw rather than leave a field null.
 */
package com.telteren.schoolmasterSide.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import butterknife.internal.DebouncingOnClickListener;

import com.telteren.schoolmasterSide.R;

public class EduArrearageStuFragment$$ViewInjector<T extends EduArrearageStuFragment> implements Injector<T> {
  /**
   * target is final because the anonymous click listener below captures it. The quoted strings
   * only describe the field in the error raised when a view is missing or has the wrong type.
   */
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.te_yunxiaoshou, "field 'teYunxiaoshou'");
    target.teYunxiaoshou = finder.castView(view, R.id.te_yunxiaoshou, "field 'teYunxiaoshou'");
    view = finder.findRequiredView(source, R.id.te_qianfeipeopelnum, "field 'teQianfeipeopelnum'");
    target.teQianfeipeopelnum = finder.castView(view, R.id.te_qianfeipeopelnum, "field 'teQianfeipeopelnum'");
    view = finder.findRequiredView(source, R.id.qiantaibaoban, "field 'qiantaibaoban'");
    target.qiantaibaoban = finder.castView(view, R.id.qiantaibaoban, "field 'qiantaibaoban'");
    view = finder.findRequiredView(source, R.id.te_qianfeimoney, "field 'teQianfeimoney'");
    target.teQianfeimoney = finder.castView(view, R.id.te_qianfeimoney, "field 'teQianfeimoney'");
    view = finder.findRequiredView(source, R.id.rl_qianfei, "field 'rlQianfei'");
    target.rlQianfei = finder.castView(view, R.id.rl_qianfei, "field 'rlQianfei'");
    view = finder.findRequiredView(source, R.id.rl_banji, "field 'rlBanji'");
    target.rlBanji = finder.castView(view, R.id.rl_banji, "field 'rlBanji'");
    view = finder.findRequiredView(source, R.id.rl_qianfeirenshu, "field 'rlQianfeirenshu'");
    target.rlQianfeirenshu = finder.castView(view, R.id.rl_qianfeirenshu, "field 'rlQianfeirenshu'");
    view = finder.findRequiredView(source, R.id.tv_qianfei, "field 'tvQianfei'");
    target.tvQianfei = finder.castView(view, R.id.tv_qianfei, "field 'tvQianfei'");
    // rl_qianfeijine is both a field and a click target, so its description names the method too.
    // The listener is set on the same view that was just cast into the field.
    view = finder.findRequiredView(source, R.id.rl_qianfeijine, "field 'rlQianfeijine' and method 'onClick'");
    target.rlQianfeijine = finder.castView(view, R.id.rl_qianfeijine, "field 'rlQianfeijine'");
    // DebouncingOnClickListener ignores a click that arrives before the main thread has finished
    // with the previous one, so a rapid double tap toggles the order only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.qianfeiall, "field 'qianfeiall'");
    target.qianfeiall = finder.castView(view, R.id.qianfeiall, "field 'qianfeiall'");
    view = finder.findRequiredView(source, R.id.list_li, "field 'listLi'");
    target.listLi = finder.castView(view, R.id.list_li, "field 'listLi'");
    view = finder.findRequiredView(source, R.id.im_rl_screen, "field 'imRlScreen'");
    target.imRlScreen = finder.castView(view, R.id.im_rl_screen, "field 'imRlScreen'");
  }

  /**
   * Nulls every field that inject set, so the fragment holds no views after its view is destroyed.
   * The click listener stays on the view itself.
   */
  @Override public void reset(T target) {
    target.teYunxiaoshou = null;
    target.teQianfeipeopelnum = null;
    target.qiantaibaoban = null;
    target.teQianfeimoney = null;
    target.rlQianfei = null;
    target.rlBanji = null;
    target.rlQianfeirenshu = null;
    target.tvQianfei = null;
    target.rlQianfeijine = null;
    target.qianfeiall = null;
    target.listLi = null;
    target.imRlScreen = null;
  }
}
