/*
 * Connects the thirteen widget fields of ActiveBrowse_Fragment0 to views in its inflated layout
 * and later disconnects them. For each field, inject asks the finder for the view with the
 * matching id, casts it to the field's declared type and stores it on the target, while reset sets
 * the same fields back to null. The fragment triggers inject through ButterKnife.inject after
 * inflating and reset through ButterKnife.reset when its view is destroyed.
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
 * Type parameter T lets the same injector serve ActiveBrowse_Fragment0 or any subclass, since it
 * only assigns fields declared on that fragment.
 */
public class ActiveBrowse_Fragment0$$ViewInjector<T extends ActiveBrowse_Fragment0> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup is required: if the id is absent from source, the finder fails with an error
    // quoting the field description instead of leaving the field null.
    view = finder.findRequiredView(source, R.id.text, "field 'text'");
    target.text = (TextView) finder.castView(view, R.id.text, "field 'text'");
    view = finder.findRequiredView(source, R.id.active, "field 'active'");
    target.active = (TextView) finder.castView(view, R.id.active, "field 'active'");
    view = finder.findRequiredView(source, R.id.rl, "field 'rl'");
    target.rl = (RelativeLayout) finder.castView(view, R.id.rl, "field 'rl'");
    view = finder.findRequiredView(source, R.id.rl_all, "field 'rl_all'");
    target.rl_all = (LinearLayout) finder.castView(view, R.id.rl_all, "field 'rl_all'");
    view = finder.findRequiredView(source, R.id.piechat, "field 'piechat'");
    target.piechat = (RelativeLayout) finder.castView(view, R.id.piechat, "field 'piechat'");
    // From here the field names are camel case while the ids keep underscores, so the quoted text
    // names the Java field, not the id.
    view = finder.findRequiredView(source, R.id.tv_order, "field 'tvOrder'");
    target.tvOrder = (TextView) finder.castView(view, R.id.tv_order, "field 'tvOrder'");
    view = finder.findRequiredView(source, R.id.im_kecheng, "field 'imKecheng'");
    target.imKecheng = (ImageView) finder.castView(view, R.id.im_kecheng, "field 'imKecheng'");
    view = finder.findRequiredView(source, R.id.te_kecheng, "field 'teKecheng'");
    target.teKecheng = (TextView) finder.castView(view, R.id.te_kecheng, "field 'teKecheng'");
    view = finder.findRequiredView(source, R.id.im_huodong, "field 'imHuodong'");
    target.imHuodong = (ImageView) finder.castView(view, R.id.im_huodong, "field 'imHuodong'");
    view = finder.findRequiredView(source, R.id.te_huodong, "field 'teHuodong'");
    target.teHuodong = (TextView) finder.castView(view, R.id.te_huodong, "field 'teHuodong'");
    view = finder.findRequiredView(source, R.id.rel, "field 'rel'");
    target.rel = (RelativeLayout) finder.castView(view, R.id.rel, "field 'rel'");
    view = finder.findRequiredView(source, R.id.rl_line, "field 'rlLine'");
    target.rlLine = (LinearLayout) finder.castView(view, R.id.rl_line, "field 'rlLine'");
    view = finder.findRequiredView(source, R.id.linechat, "field 'linechat'");
    target.linechat = (RelativeLayout) finder.castView(view, R.id.linechat, "field 'linechat'");
  }

  /**
   * Clears exactly the fields inject set, so the target keeps no references to widgets of a
   * destroyed view.
   */
  @Override public void reset(T target) {
    target.text = null;
    target.active = null;
    target.rl = null;
    target.rl_all = null;
    target.piechat = null;
    target.tvOrder = null;
    target.imKecheng = null;
    target.teKecheng = null;
    target.imHuodong = null;
    target.teHuodong = null;
    target.rel = null;
    target.rlLine = null;
    target.linechat = null;
  }
}
