/*
 * Binds the rl_all container of OrderSingleFragment15 and nulls it on reset. A missing id, or a
 * view that is not a LinearLayout, throws at inject.
 */
package com.telteren.schoolmasterSide.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.telteren.schoolmasterSide.R;

public class OrderSingleFragment15$$ViewInjector<T extends OrderSingleFragment15> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.rl_all, "field 'rlAll'");
        target.rlAll = (LinearLayout) finder.castView(view, R.id.rl_all, "field 'rlAll'");
    }

    @Override public void reset(T target) {
        target.rlAll = null;
    }
}
