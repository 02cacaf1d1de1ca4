/*
 * Binds the seven views that DealOrderActivityFragment0Money marks with @InjectView to their
 * layout ids, and clears them again. The fragment reaches inject through ButterKnife.inject in
 * onCreateView and reset through ButterKnife.reset in onDestroyView.
 */
package com.telteren.schoolmasterSide.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telteren.schoolmasterSide.R;

public class DealOrderActivityFragment0Money$$ViewInjector<T extends DealOrderActivityFragment0Money>
        implements ButterKnife.Injector<T> {
  /**
   * Each pair of lines finds one id under source, failing with the quoted field text if the id is
   * missing. It then casts the view to the field's type and assigns it on target.
   */
  public void inject(final ButterKnife.Finder finder, final T target, Object source) {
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
   * Sets all seven bound fields back to null so no views outlive the fragment's view.
   */
  public void reset(T target) {
    target.rlBar = null;
    target.tvOrder = null;
    target.imHuodong = null;
    target.teNumber = null;
    target.rel = null;
    target.rlLine = null;
    target.linechat = null;
  }
}
