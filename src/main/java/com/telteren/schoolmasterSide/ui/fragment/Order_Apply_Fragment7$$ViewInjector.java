/*
 * Binds the views of an Order_Apply_Fragment7 layout to the fragment's fields and routes clicks on
 * the two chart icons to its onClick. inject looks up each id through the finder and casts it to
 * the field's declared type. reset clears every field again. inject has to run after the layout is
 * inflated, and reset once the fragment's view is torn down, so the fragment stops holding old
 * views.
 */
package com.telteren.schoolmasterSide.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telteren.schoolmasterSide.R;

public class Order_Apply_Fragment7$$ViewInjector<T extends Order_Apply_Fragment7> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the layout; the quoted text names the
    // field in that error.
    view = finder.findRequiredView(source, R.id.button, "field 'button'");
    target.button = finder.castView(view, R.id.button, "field 'button'");
    view = finder.findRequiredView(source, R.id.active, "field 'active'");
    target.active = finder.castView(view, R.id.active, "field 'active'");
    view = finder.findRequiredView(source, R.id.activenum, "field 'activenum'");
    target.activenum = finder.castView(view, R.id.activenum, "field 'activenum'");
    view = finder.findRequiredView(source, R.id.piechat, "field 'piechat'");
    target.piechat = finder.castView(view, R.id.piechat, "field 'piechat'");
    // This view fills a field and also gets a click listener, so its description names both.
    view = finder.findRequiredView(source, R.id.iv_bar, "field 'ivBar' and method 'onClick'");
    target.ivBar = finder.castView(view, R.id.iv_bar, "field 'ivBar'");
    // The debouncing listener drops rapid repeat clicks before forwarding the view to the
    // fragment's onClick, which tells the icons apart by id.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_pie, "field 'ivPie' and method 'onClick'");
    target.ivPie = finder.castView(view, R.id.iv_pie, "field 'ivPie'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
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
   * Nulls each field that inject set, including both click-wired icons.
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
