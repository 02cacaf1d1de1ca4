/*
 * Binds the views of a GoodsFragment layout to the fragment's fields and connects its four
 * clickable rows to the fragment's onClick handler. inject looks up each id in the given source
 * through the finder, casts the view to the field's type and stores it on the target. For
 * rl_active, rl_course, rl_browse and rl_share it also attaches a click listener before the local
 * view variable is reused. reset undoes every field assignment made by inject.
 */
package com.telteren.schoolmasterSide.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telteren.schoolmasterSide.R;

/**
 * T is bounded by GoodsFragment so that the field writes and the onClick calls compile against
 * that class's package-private members.
 */
public class GoodsFragment$$ViewInjector<T extends com.telteren.schoolmasterSide.ui.fragment.GoodsFragment> implements ButterKnife.Injector<T> {
    /**
     * source is the root view the fragment inflated. findRequiredView throws if an id is absent
     * from it, and the quoted text names the field in that error, so every id here must exist in
     * the layout passed in.
     */
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.active, "field 'active'");
        target.active = finder.castView(view, R.id.active, "field 'active'");
        view = finder.findRequiredView(source, R.id.tv_active, "field 'tvActive'");
        target.tvActive = finder.castView(view, R.id.tv_active, "field 'tvActive'");
        view = finder.findRequiredView(source, R.id.rl_active, "field 'rlActive' and method 'onClick'");
        target.rlActive = finder.castView(view, R.id.rl_active, "field 'rlActive'");
        // The listener is attached while view still points at rl_active. The next findRequiredView
        // overwrites view, so this call must stay directly after the lookup it belongs to.
        // DebouncingOnClickListener suppresses repeated clicks in quick succession before
        // forwarding to doClick.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        // All four rows forward to the same target.onClick, which tells them apart
                        // by the clicked view's id.
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.course, "field 'course'");
        target.course = finder.castView(view, R.id.course, "field 'course'");
        view = finder.findRequiredView(source, R.id.tv_course, "field 'tvCourse'");
        target.tvCourse = finder.castView(view, R.id.tv_course, "field 'tvCourse'");
        view = finder.findRequiredView(source, R.id.tv_mingcheng, "field 'tvMingcheng'");
        target.tvMingcheng = finder.castView(view, R.id.tv_mingcheng, "field 'tvMingcheng'");
        view = finder.findRequiredView(source, R.id.rl_course, "field 'rlCourse' and method 'onClick'");
        target.rlCourse = finder.castView(view, R.id.rl_course, "field 'rlCourse'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.ll, "field 'll'");
        target.ll = finder.castView(view, R.id.ll, "field 'll'");
        view = finder.findRequiredView(source, R.id.linearLayout2, "field 'linearLayout2'");
        target.linearLayout2 = finder.castView(view, R.id.linearLayout2, "field 'linearLayout2'");
        view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
        target.listview = finder.castView(view, R.id.listview, "field 'listview'");
        view = finder.findRequiredView(source, R.id.tv_browse, "field 'tvBrowse'");
        target.tvBrowse = finder.castView(view, R.id.tv_browse, "field 'tvBrowse'");
        view = finder.findRequiredView(source, R.id.im_rl_browse, "field 'imRlBrowse'");
        target.imRlBrowse = finder.castView(view, R.id.im_rl_browse, "field 'imRlBrowse'");
        view = finder.findRequiredView(source, R.id.rl_browse, "field 'rlBrowse' and method 'onClick'");
        target.rlBrowse = finder.castView(view, R.id.rl_browse, "field 'rlBrowse'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.tv_share, "field 'tvShare'");
        target.tvShare = finder.castView(view, R.id.tv_share, "field 'tvShare'");
        view = finder.findRequiredView(source, R.id.im_rl_screen, "field 'imRlScreen'");
        target.imRlScreen = finder.castView(view, R.id.im_rl_screen, "field 'imRlScreen'");
        view = finder.findRequiredView(source, R.id.rl_share, "field 'rlShare' and method 'onClick'");
        target.rlShare = finder.castView(view, R.id.rl_share, "field 'rlShare'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
    }

    /**
     * Clears each of the sixteen fields set by inject, so the fragment drops its view references
     * when its view is destroyed. The click listeners stay attached to the views themselves.
     */
    @Override public void reset(T target) {
        target.active = null;
        target.tvActive = null;
        target.rlActive = null;
        target.course = null;
        target.tvCourse = null;
        target.tvMingcheng = null;
        target.rlCourse = null;
        target.ll = null;
        target.linearLayout2 = null;
        target.listview = null;
        target.tvBrowse = null;
        target.imRlBrowse = null;
        target.rlBrowse = null;
        target.tvShare = null;
        target.imRlScreen = null;
        target.rlShare = null;
    }
}
