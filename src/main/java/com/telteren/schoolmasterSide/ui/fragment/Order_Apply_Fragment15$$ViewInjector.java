/*
 * Binds the views of Order_Apply_Fragment15's layout to its fields and routes taps on its two
 * chart images to its onClick. ButterKnife calls inject from ButterKnife.inject in onCreateView,
 * and reset from ButterKnife.reset in onDestroyView. Every field assigned in inject is nulled in
 * reset, so both lists must stay in step.
 */
package com.telteren.schoolmasterSide.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.telteren.schoolmasterSide.R;

public class Order_Apply_Fragment15$$ViewInjector<T extends com.telteren.schoolmasterSide.ui.fragment.Order_Apply_Fragment15> implements ButterKnife.Injector<T> {
  /**
   * findRequiredView fails with the quoted description when an id is absent from source, so all
   * eight ids must exist in the layout. castView casts to the declared field type, for example
   * R.id.rl_fragment_show to LinearLayout.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.button, "field 'button'");
    target.button = finder.castView(view, R.id.button, "field 'button'");
    view = finder.findRequiredView(source, R.id.active, "field 'active'");
    target.active = finder.castView(view, R.id.active, "field 'active'");
    view = finder.findRequiredView(source, R.id.activenum, "field 'activenum'");
    target.activenum = finder.castView(view, R.id.activenum, "field 'activenum'");
    view = finder.findRequiredView(source, R.id.piechat, "field 'piechat'");
    target.piechat = finder.castView(view, R.id.piechat, "field 'piechat'");
    // Because the view variable is reassigned for each lookup, the listener must be attached
    // before the next findRequiredView.
    view = finder.findRequiredView(source, R.id.iv_bar, "field 'ivBar' and method 'onClick'");
    target.ivBar = finder.castView(view, R.id.iv_bar, "field 'ivBar'");
    // DebouncingOnClickListener drops rapid repeat taps. Both images forward to target.onClick,
    // which switches on the view id.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_pie, "field 'ivPie' and method 'onClick'");
    target.ivPie = finder.castView(view, R.id.iv_pie, "field 'ivPie'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.linechat, "field 'linechat'");
    target.linechat = finder.castView(view, R.id.linechat, "field 'linechat'");
    view = finder.findRequiredView(source, R.id.rl_fragment_show, "field 'rlFragmentShow'");
    target.rlFragmentShow = finder.castView(view, R.id.rl_fragment_show, "field 'rlFragmentShow'");
  }

  /**
   * Clears every field that inject set, so the fragment no longer holds the destroyed views.
   */
  @Override public void reset(T target) {
    target.button = null;
    target.active = null;
    target.activenum = null;
    target.piechat = null;
    target.ivBar = null;
    target.ivPie = null;
    target.linechat = null;
    target.rlFragmentShow = null;
  }
}
