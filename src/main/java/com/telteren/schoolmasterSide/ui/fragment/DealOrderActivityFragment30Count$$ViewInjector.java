/*
 * Binds the seven widget fields of DealOrderActivityFragment30Count to views in an inflated layout
 * and clears them again. inject looks up each id with findRequiredView, then casts the result with
 * castView to the field's declared type. reset sets the same seven fields to null. The fragment
 * calls inject right after inflating and reset when its view is destroyed, so the fields hold
 * views only between those two calls.
 */
package com.telteren.schoolmasterSide.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telteren.schoolmasterSide.R;

public class DealOrderActivityFragment30Count$$ViewInjector<T extends com.telteren.schoolmasterSide.ui.fragment.DealOrderActivityFragment30Count> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {

        // One local is reused for every lookup; each found view is cast and stored in its field
        // before the next lookup overwrites it.
        View view;
        // The quoted field text only appears in the error raised when the id is absent from the
        // layout or the view has another type.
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
     * Nulling the fields lets the destroyed view hierarchy be collected while the fragment
     * instance itself lives on.
     */
    @Override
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
