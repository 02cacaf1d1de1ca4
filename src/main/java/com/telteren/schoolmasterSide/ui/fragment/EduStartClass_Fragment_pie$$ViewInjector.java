/*
 * Binds EduStartClass_Fragment_pie's llBcv to the ll_bcv view when the fragment calls
 * ButterKnife.inject, failing with the quoted field name if that id is absent, and reset clears it
 * again.
 */
package com.telteren.schoolmasterSide.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.telteren.schoolmasterSide.R;

public class EduStartClass_Fragment_pie$$ViewInjector<T extends EduStartClass_Fragment_pie> implements ButterKnife.Injector<T> {
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.ll_bcv, "field 'llBcv'");
        target.llBcv = (LinearLayout) finder.castView(view, R.id.ll_bcv, "field 'llBcv'");
    }

    public void reset(T target) {
        target.llBcv = null;
    }
}
