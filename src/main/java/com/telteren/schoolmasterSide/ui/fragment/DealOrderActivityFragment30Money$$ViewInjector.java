/*
 * Attaches the seven layout widgets of DealOrderActivityFragment30Money to its fields, and
 * detaches them again. In inject, every id is fetched as a required view and then cast to the type
 * the field declares. In reset, the same seven fields are set back to null. The fragment calls
 * inject after inflating its layout and reset from onDestroyView, so the fields point at live
 * views only in between.
 */
package com.telteren.schoolmasterSide.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telteren.schoolmasterSide.R;

public class DealOrderActivityFragment30Money$$ViewInjector<T extends com.telteren.schoolmasterSide.ui.fragment.DealOrderActivityFragment30Money> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {

        // A single local holds each found view only until it is cast and stored in its field.
        View view;
        // The description string only serves in the error raised when the id is missing or the
        // view has another type.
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
     * Releasing the fields keeps the old view tree from staying reachable through the fragment
     * after its view is destroyed.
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
