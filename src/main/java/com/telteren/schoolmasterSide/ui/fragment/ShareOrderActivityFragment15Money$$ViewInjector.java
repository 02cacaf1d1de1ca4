/*
 * Binds the seven views of ShareOrderActivityFragment15Money after its layout is inflated, and
 * clears them on reset. Each required lookup throws if the id is missing, and castView converts
 * the found view to the field's declared type.
 */
package com.telteren.schoolmasterSide.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telteren.schoolmasterSide.R;

public class ShareOrderActivityFragment15Money$$ViewInjector<T extends com.telteren.schoolmasterSide.ui.fragment.ShareOrderActivityFragment15Money> implements ButterKnife.Injector<T> {

  /**
   * Only fields are bound; the money fragment has no click handlers.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_bar, "field 'rlBar'");
    target.rlBar = finder.castView(view, R.id.rl_bar, "field 'rlBar'");
    view = finder.findRequiredView(source, R.id.tv_order, "field 'tvOrder'");
    target.tvOrder = finder.castView(view, R.id.tv_order, "field 'tvOrder'");
    view = finder.findRequiredView(source, R.id.im_huodong, "field 'imHuodong'");
    target.imHuodong = finder.castView(view, R.id.im_huodong, "field 'imHuodong'");
    view = finder.findRequiredView(source, R.id.te_number, "field 'teNumber'");
    target.teNumber = finder.castView(view, R.id.te_number, "field 'teNumber'");
    view = finder.findRequiredView(source, R.id.rel, "field 'rel'");
    target.rel = finder.castView(view, R.id.rel, "field 'rel'");
    view = finder.findRequiredView(source, R.id.rl_line, "field 'rlLine'");
    target.rlLine = finder.castView(view, R.id.rl_line, "field 'rlLine'");
    view = finder.findRequiredView(source, R.id.linechat, "field 'linechat'");
    target.linechat = finder.castView(view, R.id.linechat, "field 'linechat'");
  }

  /**
   * Invoked through ButterKnife.reset in onDestroyView so no field outlives the view.
   */
  @Override public void reset(T target) {
    target.rlBar = null;
    target.tvOrder = null;
    target.imHuodong = null;
    target.teNumber = null;
    target.rel = null;
    target.rlLine = null;
    target.linechat = null;
  }
}
