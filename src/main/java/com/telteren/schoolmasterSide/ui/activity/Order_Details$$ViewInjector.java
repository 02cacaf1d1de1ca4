/*
 * Binds three Order_Details view fields by id from source and attaches a debounced click listener
 * on rl_back that calls target.onClick(); reset nulls those same fields.
 */
package com.telteren.schoolmasterSide.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telteren.schoolmasterSide.R;

public class Order_Details$$ViewInjector<T extends Order_Details> implements ButterKnife.Injector<T> {

    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.im_back, "field 'imBack'");
        target.imBack = finder.castView(view, R.id.im_back, "field 'imBack'");
        view = (View) finder.findRequiredView(source, R.id.li_top, "field 'liTop'");
        target.liTop = finder.castView(view, R.id.li_top, "field 'liTop'");
        view = (View) finder.findRequiredView(source, R.id.list_li, "field 'listLi'");
        target.listLi = finder.castView(view, R.id.list_li, "field 'listLi'");
        // rl_back is looked up only to receive the listener and is not stored on the target, so
        // reset has nothing to clear for it.
        view = (View) finder.findRequiredView(source, R.id.rl_back, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    public void reset(T target) {
        target.imBack = null;
        target.liTop = null;
        target.listLi = null;
    }
}
