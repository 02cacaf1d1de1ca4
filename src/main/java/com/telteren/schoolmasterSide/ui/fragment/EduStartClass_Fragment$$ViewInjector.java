/*
 * Binds EduStartClass_Fragment's view fields from a view hierarchy and wires two image views to
 * its onClick; the fragment's ButterKnife.inject call runs inject, and ButterKnife.reset in
 * onDestroyView runs reset. Each view is looked up by id with findRequiredView and cast to the
 * field's type with castView. The quoted description names the field in the error raised when the
 * id is absent or the view has the wrong type.
 */
package com.telteren.schoolmasterSide.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telteren.schoolmasterSide.R;

public class EduStartClass_Fragment$$ViewInjector<T extends EduStartClass_Fragment> implements ButterKnife.Injector<T> {
    /**
     * target is final so the anonymous click listeners below can capture it.
     */
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.tv_today_consultation, "field 'tvTodayConsultation'");
        target.tvTodayConsultation = (TextView) finder.castView(view, R.id.tv_today_consultation, "field 'tvTodayConsultation'");
        view = (View) finder.findRequiredView(source, R.id.li_shangkebanji_num, "field 'liShangkebanjiNum'");
        target.liShangkebanjiNum = (LinearLayout) finder.castView(view, R.id.li_shangkebanji_num, "field 'liShangkebanjiNum'");
        view = (View) finder.findRequiredView(source, R.id.im_bing, "field 'imBing' and method 'onClick'");
        target.imBing = (ImageView) finder.castView(view, R.id.im_bing, "field 'imBing'");
        // DebouncingOnClickListener drops a repeat click that comes before the previous one is
        // handled, then forwards the clicked view to target.onClick, which switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.im_zhu, "field 'imZhu' and method 'onClick'");
        target.imZhu = (ImageView) finder.castView(view, R.id.im_zhu, "field 'imZhu'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.rl_tubiao, "field 'rlTubiao'");
        target.rlTubiao = (RelativeLayout) finder.castView(view, R.id.rl_tubiao, "field 'rlTubiao'");
        view = (View) finder.findRequiredView(source, R.id.rl_fragment_show, "field 'rlFragment'");
        target.rlFragment = (RelativeLayout) finder.castView(view, R.id.rl_fragment_show, "field 'rlFragment'");
    }

    /**
     * Clears every bound field so the fragment holds no reference to the destroyed views; the
     * listeners stay attached to the old views.
     */
    public void reset(T target) {
        target.tvTodayConsultation = null;
        target.liShangkebanjiNum = null;
        target.imBing = null;
        target.imZhu = null;
        target.rlTubiao = null;
        target.rlFragment = null;
    }
}
