/*
 * Binds the eight views of Order_Number_Fragment0's layout to its fields and wires the bar and pie
 * icons to the fragment's onClick. inject runs from ButterKnife.inject in onCreateView, and reset
 * runs from ButterKnife.reset in onDestroyView.
 */
package com.telteren.schoolmasterSide.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telteren.schoolmasterSide.R;

public class Order_Number_Fragment0$$ViewInjector<T extends Order_Number_Fragment0> implements ButterKnife.Injector<T> {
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
    // The description also names onClick because this view gets a listener, and a missing iv_bar
    // fails with that text. target is final so the anonymous listener can capture it.
    // DebouncingOnClickListener passes a click through to onClick and drops rapid repeats.
    view = finder.findRequiredView(source, R.id.iv_bar, "field 'ivBar' and method 'onClick'");
    target.ivBar = finder.castView(view, R.id.iv_bar, "field 'ivBar'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.onClick(view);
        }
      });
    // iv_pie is wired exactly like iv_bar, so onClick must tell the two apart by view id.
    view = finder.findRequiredView(source, R.id.iv_pie, "field 'ivPie' and method 'onClick'");
    target.ivPie = finder.castView(view, R.id.iv_pie, "field 'ivPie'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.onClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.linechat, "field 'linechat'");
    target.linechat = finder.castView(view, R.id.linechat, "field 'linechat'");
    view = finder.findRequiredView(source, R.id.rl_fragment_show, "field 'rlFragmentShow'");
    target.rlFragmentShow = finder.castView(view, R.id.rl_fragment_show, "field 'rlFragmentShow'");
  }

  @Override public void reset(T target) {
    // Only the fields are cleared here; the click listeners stay set on the views being discarded.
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
