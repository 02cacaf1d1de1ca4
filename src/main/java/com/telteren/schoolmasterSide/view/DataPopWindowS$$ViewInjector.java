/*
 * Fills the four TextView fields of a DataPopWindowS from the view tree in source. Each field is
 * found by its id with findRequiredView and then cast with castView. reset sets the same four
 * fields back to null. The quoted field name passed with each call is the text the library puts in
 * its error when a view is missing or has the wrong type.
 */
package com.telteren.schoolmasterSide.view;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telteren.schoolmasterSide.R;

public class DataPopWindowS$$ViewInjector<T extends DataPopWindowS> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.te_yesterday, "field 'teYesterday'");
    target.teYesterday = (TextView) finder.castView(view, R.id.te_yesterday, "field 'teYesterday'");
    view = (View) finder.findRequiredView(source, R.id.te_sevendays, "field 'teSevendays'");
    target.teSevendays = (TextView) finder.castView(view, R.id.te_sevendays, "field 'teSevendays'");
    view = (View) finder.findRequiredView(source, R.id.te_fifteendays, "field 'teFifteendays'");
    target.teFifteendays = (TextView) finder.castView(view, R.id.te_fifteendays, "field 'teFifteendays'");
    view = (View) finder.findRequiredView(source, R.id.te_month, "field 'teMonth'");
    target.teMonth = (TextView) finder.castView(view, R.id.te_month, "field 'teMonth'");
  }

  /**
   * Clearing the fields drops the popup's references to the bound views.
   */
  @Override public void reset(T target) {
    target.teYesterday = null;
    target.teSevendays = null;
    target.teFifteendays = null;
    target.teMonth = null;
  }
}
