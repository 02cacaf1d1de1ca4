/*
 * Binds the four views that Income_Detail declares as fields: each one is looked up by its
 * resource id and cast to the field's type, and the back bar's clicks are wired to the activity's
 * onClick. inject runs after the layout is set. reset clears the same four fields so the activity
 * stops holding the views.
 */
package com.telteren.schoolmasterSide.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telteren.schoolmasterSide.R;

public class Income_Detail$$ViewInjector<T extends Income_Detail> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.im_back, "field 'imBack'");
    target.imBack = finder.castView(view, R.id.im_back, "field 'imBack'");
    view = finder.findRequiredView(source, R.id.li_top, "field 'liTop'");
    target.liTop = finder.castView(view, R.id.li_top, "field 'liTop'");
    view = finder.findRequiredView(source, R.id.list_li, "field 'listLi'");
    target.listLi = finder.castView(view, R.id.list_li, "field 'listLi'");
    view = finder.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
    target.rlBack = finder.castView(view, R.id.rl_back, "field 'rlBack'");
    // Only rl_back gets a listener. The debouncing base drops a second tap that arrives before the
    // first has been handled.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick();
        }
      });
  }

  /**
   * Nulls each field that inject assigned, in the same order.
   */
  @Override public void reset(T target) {
    target.imBack = null;
    target.liTop = null;
    target.listLi = null;
    target.rlBack = null;
  }
}
