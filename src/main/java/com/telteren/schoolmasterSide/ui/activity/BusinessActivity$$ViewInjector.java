/*
 * Binds each view of a BusinessActivity layout to its matching field by resource id, and sends
 * clicks on five of those views (bt_data, income, rl_income, rl_spending, rl_back) to the
 * activity's single onClick method. inject looks each view up in the given source through the
 * Finder, casts it to the field's type and assigns it. reset later clears all 21 fields again.
 */
package com.telteren.schoolmasterSide.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telteren.schoolmasterSide.R;

/**
 * The type bound T extends BusinessActivity lets the code assign the activity's fields and call
 * onClick directly, so those fields and that method must not be private.
 */
public class BusinessActivity$$ViewInjector<T extends BusinessActivity> implements ButterKnife.Injector<T> {
  /**
   * Each of the 21 lookups reuses the local view variable, so a click listener is always attached
   * to the view just found. The quoted description names the field and, where there is one, the
   * method; it goes into the exception text if the lookup or cast fails.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if R.id.iv_back is absent from source, and castView throws if the
    // view is not the field's declared type, so the layout and the field types must stay in step.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view = finder.findRequiredView(source, R.id.rl_order, "field 'rlOrder'");
    target.rlOrder = finder.castView(view, R.id.rl_order, "field 'rlOrder'");
    view = finder.findRequiredView(source, R.id.riqi, "field 'riqi'");
    target.riqi = finder.castView(view, R.id.riqi, "field 'riqi'");
    view = finder.findRequiredView(source, R.id.bt_data, "field 'btData' and method 'onClick'");
    target.btData = finder.castView(view, R.id.bt_data, "field 'btData'");
    // DebouncingOnClickListener drops a second click that arrives before the first one has
    // finished dispatching, so rapid taps call onClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          // All five listeners call the same onClick, which tells the views apart by getId.
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_data, "field 'tvData'");
    target.tvData = finder.castView(view, R.id.tv_data, "field 'tvData'");
    view = finder.findRequiredView(source, R.id.rl_riqi, "field 'rlRiqi'");
    target.rlRiqi = finder.castView(view, R.id.rl_riqi, "field 'rlRiqi'");
    view = finder.findRequiredView(source, R.id.tv_incomemoney, "field 'tvIncomemoney'");
    target.tvIncomemoney = finder.castView(view, R.id.tv_incomemoney, "field 'tvIncomemoney'");
    // Unlike the other RelativeLayouts, 'income' is both a bound field and a click target.
    view = finder.findRequiredView(source, R.id.income, "field 'income' and method 'onClick'");
    target.income = finder.castView(view, R.id.income, "field 'income'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_incomes, "field 'tvIncomes'");
    target.tvIncomes = finder.castView(view, R.id.tv_incomes, "field 'tvIncomes'");
    view = finder.findRequiredView(source, R.id.tv_income, "field 'tvIncome'");
    target.tvIncome = finder.castView(view, R.id.tv_income, "field 'tvIncome'");
    view = finder.findRequiredView(source, R.id.rl_income, "field 'rlIncome' and method 'onClick'");
    target.rlIncome = finder.castView(view, R.id.rl_income, "field 'rlIncome'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.spendings, "field 'spendings'");
    target.spendings = finder.castView(view, R.id.spendings, "field 'spendings'");
    view = finder.findRequiredView(source, R.id.tv_spendings, "field 'tvSpendings'");
    target.tvSpendings = finder.castView(view, R.id.tv_spendings, "field 'tvSpendings'");
    view = finder.findRequiredView(source, R.id.rl_spending, "field 'rlSpending' and method 'onClick'");
    target.rlSpending = finder.castView(view, R.id.rl_spending, "field 'rlSpending'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.ll = finder.castView(view, R.id.ll, "field 'll'");
    view = finder.findRequiredView(source, R.id.tv_order, "field 'tvOrder'");
    target.tvOrder = finder.castView(view, R.id.tv_order, "field 'tvOrder'");
    view = finder.findRequiredView(source, R.id.rl, "field 'rl'");
    target.rl = finder.castView(view, R.id.rl, "field 'rl'");
    view = finder.findRequiredView(source, R.id.rl_fragment, "field 'rl_Fragment'");
    target.rl_Fragment = finder.castView(view, R.id.rl_fragment, "field 'rl_Fragment'");
    view = finder.findRequiredView(source, R.id.linechat, "field 'linechat'");
    target.linechat = finder.castView(view, R.id.linechat, "field 'linechat'");
    // The rl_back wiring is the last listener attached; in the activity, a click on it finishes
    // the screen.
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
   * Setting all 21 fields to null drops the activity's references to the views. Any use of them
   * after this sees null until inject runs again.
   */
  @Override public void reset(T target) {
    target.ivBack = null;
    target.rlOrder = null;
    target.riqi = null;
    target.btData = null;
    target.tvData = null;
    target.rlRiqi = null;
    target.tvIncomemoney = null;
    target.income = null;
    target.tvIncomes = null;
    target.tvIncome = null;
    target.rlIncome = null;
    target.spendings = null;
    target.tvSpendings = null;
    target.rlSpending = null;
    target.ll = null;
    target.tvOrder = null;
    target.rl = null;
    target.rl_Fragment = null;
    target.linechat = null;
    target.rlBack = null;
    target.loadView = null;
  }
}
