/*
 * Binds the views of AdmissionsFragment's inflated layout to its fields, wires its click handlers,
 * and later unbinds them. ButterKnife.inject(this, view) in the fragment dispatches to inject.
 * inject looks up twenty-four ids in the source view, casts each one to its field's declared type
 * and stores it on the target. Four of those views also get a click listener that forwards to
 * target.onClick. ButterKnife.reset(this) in onDestroyView dispatches to reset, which clears the
 * same twenty-four fields so the fragment stops referring to the destroyed view tree.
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

import com.mingle.widget.LoadingView;
import com.telteren.schoolmasterSide.R;

public class AdmissionsFragment$$ViewInjector<T extends AdmissionsFragment> implements ButterKnife.Injector<T> {
  /**
   * Runs the lookups in layout order and stops at the first problem. findRequiredView fails for a
   * missing view rather than returning null, and castView fails when the found view is not of the
   * field's type. So a layout edit that drops or retypes any of these ids breaks the whole
   * injection. The quoted description strings only label the field in those failure messages.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.riqi, "field 'riqi'");
    target.riqi = finder.castView(view, R.id.riqi, "field 'riqi'");
    // bt_data both fills btData and receives a click listener, so its description names both the
    // field and the method binding that need this view.
    view = finder.findRequiredView(source, R.id.bt_data, "field 'btData' and method 'onClick'");
    target.btData = finder.castView(view, R.id.bt_data, "field 'btData'");
    // The listener must be attached here, while the local view still holds bt_data, because the
    // next lookup overwrites that variable. DebouncingOnClickListener suppresses rapid repeat
    // clicks before calling doClick.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          // All four clickable views (bt_data, rl_consult, rl_apply, rl_number) forward to the
          // same onClick, which tells them apart by view.getId().
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_data, "field 'tvData'");
    target.tvData = finder.castView(view, R.id.tv_data, "field 'tvData'");
    view = finder.findRequiredView(source, R.id.rl_riqi, "field 'rlRiqi'");
    target.rlRiqi = finder.castView(view, R.id.rl_riqi, "field 'rlRiqi'");
    view = finder.findRequiredView(source, R.id.consult, "field 'consult'");
    target.consult = finder.castView(view, R.id.consult, "field 'consult'");
    view = finder.findRequiredView(source, R.id.tv_consult, "field 'tvConsult'");
    target.tvConsult = finder.castView(view, R.id.tv_consult, "field 'tvConsult'");
    view = finder.findRequiredView(source, R.id.rl_consult, "field 'rlConsult' and method 'onClick'");
    target.rlConsult = finder.castView(view, R.id.rl_consult, "field 'rlConsult'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.apply, "field 'apply'");
    target.apply = finder.castView(view, R.id.apply, "field 'apply'");
    view = finder.findRequiredView(source, R.id.tv_apply, "field 'tvApply'");
    target.tvApply = finder.castView(view, R.id.tv_apply, "field 'tvApply'");
    view = finder.findRequiredView(source, R.id.rl_apply, "field 'rlApply' and method 'onClick'");
    target.rlApply = finder.castView(view, R.id.rl_apply, "field 'rlApply'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.number, "field 'number'");
    target.number = finder.castView(view, R.id.number, "field 'number'");
    view = finder.findRequiredView(source, R.id.tv_number, "field 'tvNumber'");
    target.tvNumber = finder.castView(view, R.id.tv_number, "field 'tvNumber'");
    view = finder.findRequiredView(source, R.id.rl_number, "field 'rlNumber' and method 'onClick'");
    target.rlNumber = finder.castView(view, R.id.rl_number, "field 'rlNumber'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.ll = finder.castView(view, R.id.ll, "field 'll'");
    view = finder.findRequiredView(source, R.id.im_kecheng, "field 'imKecheng'");
    target.imKecheng = finder.castView(view, R.id.im_kecheng, "field 'imKecheng'");
    view = finder.findRequiredView(source, R.id.te_kecheng, "field 'teKecheng'");
    target.teKecheng = finder.castView(view, R.id.te_kecheng, "field 'teKecheng'");
    view = finder.findRequiredView(source, R.id.im_huodong, "field 'imHuodong'");
    target.imHuodong = finder.castView(view, R.id.im_huodong, "field 'imHuodong'");
    view = finder.findRequiredView(source, R.id.te_huodong, "field 'teHuodong'");
    target.teHuodong = finder.castView(view, R.id.te_huodong, "field 'teHuodong'");
    view = finder.findRequiredView(source, R.id.order, "field 'order'");
    target.order = finder.castView(view, R.id.order, "field 'order'");
    view = finder.findRequiredView(source, R.id.single, "field 'single'");
    target.single = finder.castView(view, R.id.single, "field 'single'");
    view = finder.findRequiredView(source, R.id.sw_layout, "field 'swLayout'");
    target.swLayout = finder.castView(view, R.id.sw_layout, "field 'swLayout'");
    view = finder.findRequiredView(source, R.id.rl, "field 'rl'");
    target.rl = finder.castView(view, R.id.rl, "field 'rl'");
    view = finder.findRequiredView(source, R.id.rl_line, "field 'rlLine'");
    target.rlLine = finder.castView(view, R.id.rl_line, "field 'rlLine'");
    // The fragment's network callbacks hide loadView, and those requests start only after inject
    // returns, so it is bound before any callback can run.
    view = finder.findRequiredView(source, R.id.loadView, "field 'loadView'");
    target.loadView = finder.castView(view, R.id.loadView, "field 'loadView'");
  }

  /**
   * Clears every field that inject set, in the same order. Code still running after onDestroyView,
   * such as the fragment's HTTP callbacks, then finds null in these fields instead of detached
   * views. Any field added to inject needs a matching line here.
   */
  @Override public void reset(T target) {
    target.riqi = null;
    target.btData = null;
    target.tvData = null;
    target.rlRiqi = null;
    target.consult = null;
    target.tvConsult = null;
    target.rlConsult = null;
    target.apply = null;
    target.tvApply = null;
    target.rlApply = null;
    target.number = null;
    target.tvNumber = null;
    target.rlNumber = null;
    target.ll = null;
    target.imKecheng = null;
    target.teKecheng = null;
    target.imHuodong = null;
    target.teHuodong = null;
    target.order = null;
    target.single = null;
    target.swLayout = null;
    target.rl = null;
    target.rlLine = null;
    target.loadView = null;
  }
}
