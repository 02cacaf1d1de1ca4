/*
 * Binds seven views of the OrderActivityFragment7Count layout to the fragment's fields and clears
 * them again. inject finds each id in source, checks the view's type and stores it on target.
 * reset nulls the same seven fields, so the two methods must always list the same fields.
 */
package com.telteren.schoolmasterSide.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telteren.schoolmasterSide.R;

public class OrderActivityFragment7Count$$ViewInjector<T extends OrderActivityFragment7Count> implements ButterKnife.Injector<T> {
    /**
     * Each view is first looked up as required and then cast. A layout that lacks one of these
     * ids, or holds a view of another type under it, fails here with an exception naming the
     * field; the field is never silently left null.
     */
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.rl_bar, "field 'rlBar'");
        target.rlBar = (LinearLayout) finder.castView(view, R.id.rl_bar, "field 'rlBar'");
        view = (View) finder.findRequiredView(source, R.id.tv_order, "field 'tvOrder'");
        target.tvOrder = (TextView) finder.castView(view, R.id.tv_order, "field 'tvOrder'");
        view = (View) finder.findRequiredView(source, R.id.im_huodong, "field 'imHuodong'");
        target.imHuodong = (ImageView) finder.castView(view, R.id.im_huodong, "field 'imHuodong'");
        view = (View) finder.findRequiredView(source, R.id.te_number, "field 'teNumber'");
        target.teNumber = (TextView) finder.castView(view, R.id.te_number, "field 'teNumber'");
        view = (View) finder.findRequiredView(source, R.id.rel, "field 'rel'");
        target.rel = (RelativeLayout) finder.castView(view, R.id.rel, "field 'rel'");
        view = (View) finder.findRequiredView(source, R.id.rl_line, "field 'rlLine'");
        target.rlLine = (LinearLayout) finder.castView(view, R.id.rl_line, "field 'rlLine'");
        view = (View) finder.findRequiredView(source, R.id.linechat, "field 'linechat'");
        target.linechat = (RelativeLayout) finder.castView(view, R.id.linechat, "field 'linechat'");
    }

    /**
     * Called when the fragment's view is destroyed, so the fragment no longer holds views from the
     * old layout.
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
