/*
 * Binds the thirteen views of a ShareBrowse_Fragment15 to its package-private fields and clears
 * them again, under ButterKnife's Injector contract. The fragment's onCreateView calls
 * ButterKnife.inject, which runs inject once for each inflated layout. onDestroyView calls
 * ButterKnife.reset, which runs reset, so the fields refer to views only while the layout exists.
 */
package com.telteren.schoolmasterSide.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.telteren.schoolmasterSide.R;

public class ShareBrowse_Fragment15$$ViewInjector<T extends ShareBrowse_Fragment15> implements ButterKnife.Injector<T> {

    /**
     * For each field, findRequiredView looks the id up in source and fails with the quoted
     * description when the layout lacks it. castView then casts the View to the field's type. A
     * wrong widget class or a missing id stops injection at this point instead of surfacing later
     * as a null or a bad cast.
     */
    @Override
    public void inject(final ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.text, "field 'text'");
        target.text = finder.castView(view, R.id.text, "field 'text'");
        view = finder.findRequiredView(source, R.id.active, "field 'active'");
        target.active = finder.castView(view, R.id.active, "field 'active'");
        view = finder.findRequiredView(source, R.id.rl, "field 'rl'");
        target.rl = finder.castView(view, R.id.rl, "field 'rl'");
        view = finder.findRequiredView(source, R.id.rl_all, "field 'rl_all'");
        target.rl_all = finder.castView(view, R.id.rl_all, "field 'rl_all'");
        view = finder.findRequiredView(source, R.id.piechat, "field 'piechat'");
        target.piechat = finder.castView(view, R.id.piechat, "field 'piechat'");
        view = finder.findRequiredView(source, R.id.tv_order, "field 'tvOrder'");
        target.tvOrder = finder.castView(view, R.id.tv_order, "field 'tvOrder'");
        view = finder.findRequiredView(source, R.id.im_kecheng, "field 'imKecheng'");
        target.imKecheng = finder.castView(view, R.id.im_kecheng, "field 'imKecheng'");
        view = finder.findRequiredView(source, R.id.te_kecheng, "field 'teKecheng'");
        target.teKecheng = finder.castView(view, R.id.te_kecheng, "field 'teKecheng'");
        view = finder.findRequiredView(source, R.id.im_huodong, "field 'imHuodong'");
        target.imHuodong = finder.castView(view, R.id.im_huodong, "field 'imHuodong'");
        view = finder.findRequiredView(source, R.id.te_huodong, "field 'teHuodong'");
        target.teHuodong = finder.castView(view, R.id.te_huodong, "field 'teHuodong'");
        view = finder.findRequiredView(source, R.id.rel, "field 'rel'");
        target.rel = finder.castView(view, R.id.rel, "field 'rel'");
        view = finder.findRequiredView(source, R.id.rl_line, "field 'rlLine'");
        target.rlLine = finder.castView(view, R.id.rl_line, "field 'rlLine'");
        view = finder.findRequiredView(source, R.id.linechat, "field 'linechat'");
        target.linechat = finder.castView(view, R.id.linechat, "field 'linechat'");
    }

    /**
     * Nulls the same thirteen fields that inject fills. Any field skipped here would keep a
     * reference to the destroyed view hierarchy.
     */
    @Override
    public void reset(T target) {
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
