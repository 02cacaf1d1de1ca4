/*
 * Binds EduNoOpenClassFragment's six view fields from its layout, routes clicks on im_bing and
 * im_zhu to its single onClick(View), and clears the fields on reset. inject runs from
 * ButterKnife.inject in onCreateView, and reset runs from ButterKnife.reset in onDestroyView. Each
 * lookup is required, so a layout missing any id makes inject throw.
 */
package com.telteren.schoolmasterSide.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import butterknife.internal.DebouncingOnClickListener;

import com.telteren.schoolmasterSide.R;

public class EduNoOpenClassFragment$$ViewInjector<T extends EduNoOpenClassFragment> implements Injector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_today_consultation, "field 'tvTodayConsultation'");
    target.tvTodayConsultation = finder.castView(view, R.id.tv_today_consultation, "field 'tvTodayConsultation'");
    view = finder.findRequiredView(source, R.id.li_shangkebanji_num, "field 'liShangkebanjiNum'");
    target.liShangkebanjiNum = finder.castView(view, R.id.li_shangkebanji_num, "field 'liShangkebanjiNum'");
    // Both image views share one handler. The clicked view p0 is passed on so onClick can switch
    // on its id.
    view = finder.findRequiredView(source, R.id.im_bing, "field 'imBing' and method 'onClick'");
    target.imBing = finder.castView(view, R.id.im_bing, "field 'imBing'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.im_zhu, "field 'imZhu' and method 'onClick'");
    target.imZhu = finder.castView(view, R.id.im_zhu, "field 'imZhu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_tubiao, "field 'rlTubiao'");
    target.rlTubiao = finder.castView(view, R.id.rl_tubiao, "field 'rlTubiao'");
    // The field is named rlFragment while the id is rl_shwo_fragment. This container receives the
    // child chart fragments.
    view = finder.findRequiredView(source, R.id.rl_shwo_fragment, "field 'rlFragment'");
    target.rlFragment = finder.castView(view, R.id.rl_shwo_fragment, "field 'rlFragment'");
  }

  /**
   * Only the fields are cleared; the click listeners remain on the views.
   */
  @Override public void reset(T target) {
    target.tvTodayConsultation = null;
    target.liShangkebanjiNum = null;
    target.imBing = null;
    target.imZhu = null;
    target.rlTubiao = null;
    target.rlFragment = null;
  }
}
