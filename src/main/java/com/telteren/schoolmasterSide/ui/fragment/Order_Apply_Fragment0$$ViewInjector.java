/*
 * Binds the views of Order_Apply_Fragment0's layout to its fields and routes taps on its two chart
 * images to its onClick. ButterKnife calls inject when the fragment runs ButterKnife.inject in
 * onCreateView, and reset when it runs ButterKnife.reset in onDestroyView. Each field set in
 * inject is cleared in reset, so the two lists must change together.
 */
package com.telteren.schoolmasterSide.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.telteren.schoolmasterSide.R;

public class Order_Apply_Fragment0$$ViewInjector<T extends com.telteren.schoolmasterSide.ui.fragment.Order_Apply_Fragment0> implements ButterKnife.Injector<T> {
  /**
   * Every lookup is required: findRequiredView fails with the quoted description if the id is
   * missing from source, so the layout must hold all eight ids. castView casts to the field's
   * declared type, for example R.id.active to TextView.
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
    // The view variable is reused for each lookup, so a listener must be attached right after its
    // own lookup and before the next assignment.
    view = finder.findRequiredView(source, R.id.iv_bar, "field 'ivBar' and method 'onClick'");
    target.ivBar = finder.castView(view, R.id.iv_bar, "field 'ivBar'");
    // DebouncingOnClickListener drops rapid repeat taps. Both images call the same target.onClick,
    // which tells them apart by view id.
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
   * Nulls every field that inject set, so the fragment drops its references to the destroyed view
   * hierarchy.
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
