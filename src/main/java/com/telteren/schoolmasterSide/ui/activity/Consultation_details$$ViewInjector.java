/*
 * Binds the activity's back icon, top bar and list from its layout by id, and routes a debounced
 * click on the back icon to the activity's onClick. reset clears the same three fields. inject
 * needs the layout to be set first, since every lookup requires the view to exist in the source.
 */
package com.telteren.schoolmasterSide.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telteren.schoolmasterSide.R;

public class Consultation_details$$ViewInjector<T extends Consultation_details> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The text passed along names the field and method, so a missing view fails with a message
    // that says which binding broke.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // The debouncing listener filters rapid repeat taps, so a double tap calls onClick once rather
    // than twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick();
        }
      });
    view = finder.findRequiredView(source, R.id.li_top, "field 'liTop'");
    target.liTop = finder.castView(view, R.id.li_top, "field 'liTop'");
    view = finder.findRequiredView(source, R.id.list_li, "field 'listLi'");
    target.listLi = finder.castView(view, R.id.list_li, "field 'listLi'");
  }

  /**
   * Nulls exactly the fields that inject set, so the target stops holding references to its views.
   */
  @Override public void reset(T target) {
    target.ivBack = null;
    target.liTop = null;
    target.listLi = null;
  }
}
