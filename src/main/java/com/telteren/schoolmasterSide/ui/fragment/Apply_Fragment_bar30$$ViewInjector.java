/*
 * Binds the view with id ll_bcv inside the given source to the fragment's llBcv field.
 * findRequiredView fails if that id is absent, and reset sets the field back to null.
 */
package com.telteren.schoolmasterSide.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.telteren.schoolmasterSide.R;

public class Apply_Fragment_bar30$$ViewInjector<T extends Apply_Fragment_bar30> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.ll_bcv, "field 'llBcv'");
        target.llBcv = finder.castView(view, R.id.ll_bcv, "field 'llBcv'");
    }

    @Override public void reset(T target) {
        target.llBcv = null;
    }
}
