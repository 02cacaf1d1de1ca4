/*
 * Binds MessageActivity's annotated view fields to views in the given source, and clears them
 * again. For each id, inject looks up the view with findRequiredView, casts it to the field's type
 * with castView and assigns it. It also routes clicks on im_back and mybutton to target.onClick.
 * The description strings name the field or method involved. reset nulls the same eight fields.
 */
package com.telteren.schoolmasterSide.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telteren.schoolmasterSide.R;

public class MessageActivity$$ViewInjector<T extends MessageActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // This id carries both a field and a click binding, so after the field is set, the same view
    // also gets a listener.
    view = finder.findRequiredView(source, R.id.im_back, "field 'imBack' and method 'onClick'");
    target.imBack = finder.castView(view, R.id.im_back, "field 'imBack'");
    // The debouncing wrapper forwards to doClick, so rapid repeated taps lead to one onClick call
    // instead of several.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.li_top, "field 'liTop'");
    target.liTop = finder.castView(view, R.id.li_top, "field 'liTop'");
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = finder.castView(view, R.id.listview, "field 'listview'");
    view = finder.findRequiredView(source, R.id.sw_layout, "field 'swLayout'");
    target.swLayout = finder.castView(view, R.id.sw_layout, "field 'swLayout'");
    view = finder.findRequiredView(source, R.id.my_progress, "field 'myProgress'");
    target.myProgress = finder.castView(view, R.id.my_progress, "field 'myProgress'");
    view = finder.findRequiredView(source, R.id.mybutton, "field 'mybutton' and method 'onClick'");
    target.mybutton = finder.castView(view, R.id.mybutton, "field 'mybutton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.im_nomessgae, "field 'imNomessgae'");
    target.imNomessgae = finder.castView(view, R.id.im_nomessgae, "field 'imNomessgae'");
    view = finder.findRequiredView(source, R.id.fl_nomessage, "field 'flNomessage'");
    target.flNomessage = finder.castView(view, R.id.fl_nomessage, "field 'flNomessage'");
  }

  /**
   * Nulls exactly the fields inject set; no listeners are removed here.
   */
  @Override public void reset(T target) {
    target.imBack = null;
    target.liTop = null;
    target.listview = null;
    target.swLayout = null;
    target.myProgress = null;
    target.mybutton = null;
    target.imNomessgae = null;
    target.flNomessage = null;
  }
}
