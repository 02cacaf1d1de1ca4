/*
 * Binds the thirteen view fields of Order_Consult_Fragment15 to views in an inflated layout, and
 * clears them again. inject looks up each id in source through the ButterKnife finder and casts
 * each result to its field's type. reset sets every one of those fields back to null. The fragment
 * calls inject right after inflating its layout and reaches reset through ButterKnife.reset when
 * its view is destroyed, so the fields hold views only between those two calls.
 */
package com.telteren.schoolmasterSide.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telteren.schoolmasterSide.R;

/**
 * The type bound lets the assignments below write the fragment's package-private fields directly.
 */
public class Order_Consult_Fragment15$$ViewInjector<T extends Order_Consult_Fragment15> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description if the layout lacks the id, so every id in
    // this method must exist in the inflated layout. castView then converts the view to the type
    // of the field it is assigned to.
    view = finder.findRequiredView(source, R.id.text, "field 'text'");
    target.text = finder.castView(view, R.id.text, "field 'text'");
    view = finder.findRequiredView(source, R.id.active, "field 'active'");
    target.active = finder.castView(view, R.id.active, "field 'active'");
    view = finder.findRequiredView(source, R.id.rl, "field 'rl'");
    target.rl = finder.castView(view, R.id.rl, "field 'rl'");
    view = finder.findRequiredView(source, R.id.rl_bar, "field 'rlBar'");
    target.rlBar = finder.castView(view, R.id.rl_bar, "field 'rlBar'");
    view = finder.findRequiredView(source, R.id.piechat, "field 'piechat'");
    target.piechat = finder.castView(view, R.id.piechat, "field 'piechat'");
    view = finder.findRequiredView(source, R.id.tv_order, "field 'tvOrder'");
    target.tvOrder = finder.castView(view, R.id.tv_order, "field 'tvOrder'");
    view = finder.findRequiredView(source, R.id.im_kecheng, "field 'imKecheng'");
    target.imKecheng = finder.castView(view, R.id.im_kecheng, "field 'imKecheng'");
    view = finder.findRequiredView(source, R.id.te_kecheng, "field 'teKecheng'");
    target.teKecheng = finder.castView(view, R.id.te_kecheng, "field 'teKecheng'");
    view = finder.findRequiredView(source, R.id.im_huodong, "field 'imHuodong'");
    target.imHuodong = finder.castView(view, R.id.im_huodong, "field 'imHuodong'");
    view = finder.findRequiredView(source, R.id.te_huodong, "field 'teHuodong'");
    target.teHuodong = finder.castView(view, R.id.te_huodong, "field 'teHuodong'");
    view = finder.findRequiredView(source, R.id.rel, "field 'rel'");
    target.rel = finder.castView(view, R.id.rel, "field 'rel'");
    view = finder.findRequiredView(source, R.id.rl_line, "field 'rl_line'");
    target.rl_line = finder.castView(view, R.id.rl_line, "field 'rl_line'");
    view = finder.findRequiredView(source, R.id.linechat, "field 'linechat'");
    target.linechat = finder.castView(view, R.id.linechat, "field 'linechat'");
  }

  /**
   * Dropping the references lets the fragment outlive its view hierarchy without holding onto it.
   * Any use of these fields afterwards sees null until inject runs again.
   */
  @Override public void reset(T target) {
    target.text = null;
    target.active = null;
    target.rl = null;
    target.rlBar = null;
    target.piechat = null;
    target.tvOrder = null;
    target.imKecheng = null;
    target.teKecheng = null;
    target.imHuodong = null;
    target.teHuodong = null;
    target.rel = null;
    target.rl_line = null;
    target.linechat = null;
  }
}
