/*
 * Binds the views of Not_Completed_Order once its layout is set. inject looks up each required id
 * in the source, casts the view to the declared field type and stores it on the target. It also
 * wires a click listener on rl_back that calls the target's onClick. reset sets every bound field
 * back to null. ButterKnife.inject(this) in the activity reaches this class, so setContentView
 * must run before it or the lookups fail.
 */
package com.telteren.schoolmasterSide.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mingle.widget.LoadingView;
import com.telteren.schoolmasterSide.R;

public class Not_Completed_Order$$ViewInjector<T extends Not_Completed_Order> implements ButterKnife.Injector<T> {
    /**
     * Each findRequiredView throws an exception naming the quoted field when the id is absent from
     * the source, so every id here must exist in the inflated layout. castView fails the same way
     * when the view's class does not match the field type, for example if R.id.allshouru were not
     * a LinearLayout.
     */
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
        target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
        view = finder.findRequiredView(source, R.id.li_top, "field 'liTop'");
        target.liTop = finder.castView(view, R.id.li_top, "field 'liTop'");
        view = finder.findRequiredView(source, R.id.te_yunxiaoshou, "field 'teYunxiaoshou'");
        target.teYunxiaoshou = finder.castView(view, R.id.te_yunxiaoshou, "field 'teYunxiaoshou'");
        view = finder.findRequiredView(source, R.id.yunmoney, "field 'yunmoney'");
        target.yunmoney = finder.castView(view, R.id.yunmoney, "field 'yunmoney'");
        view = finder.findRequiredView(source, R.id.qiantaibaoban, "field 'qiantaibaoban'");
        target.qiantaibaoban = finder.castView(view, R.id.qiantaibaoban, "field 'qiantaibaoban'");
        view = finder.findRequiredView(source, R.id.te_qiantaimoney, "field 'teQiantaimoney'");
        target.teQiantaimoney = finder.castView(view, R.id.te_qiantaimoney, "field 'teQiantaimoney'");
        view = finder.findRequiredView(source, R.id.allshouru, "field 'allshouru'");
        target.allshouru = finder.castView(view, R.id.allshouru, "field 'allshouru'");
        view = finder.findRequiredView(source, R.id.heihenggang, "field 'heihenggang'");
        target.heihenggang = finder.castView(view, R.id.heihenggang, "field 'heihenggang'");
        view = finder.findRequiredView(source, R.id.te_xxx, "field 'teXxx'");
        target.teXxx = finder.castView(view, R.id.te_xxx, "field 'teXxx'");
        view = finder.findRequiredView(source, R.id.rl_dingdan, "field 'rlDingdan'");
        target.rlDingdan = finder.castView(view, R.id.rl_dingdan, "field 'rlDingdan'");
        view = finder.findRequiredView(source, R.id.im_huodong, "field 'imHuodong'");
        target.imHuodong = finder.castView(view, R.id.im_huodong, "field 'imHuodong'");
        view = finder.findRequiredView(source, R.id.te_huodong, "field 'teHuodong'");
        target.teHuodong = finder.castView(view, R.id.te_huodong, "field 'teHuodong'");
        view = finder.findRequiredView(source, R.id.rl_dingdan_all, "field 'rlDingdanAll'");
        target.rlDingdanAll = finder.castView(view, R.id.rl_dingdan_all, "field 'rlDingdanAll'");
        // The description names both the field and the method because this one view serves both
        // bindings. It is looked up once, and the same view object receives the listener below.
        view = finder.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
        target.rlBack = finder.castView(view, R.id.rl_back, "field 'rlBack'");
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
        // calls onClick once instead of finishing the activity twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View view) {
                target.onClick();
            }
        });
        view = finder.findRequiredView(source, R.id.ll_bcv, "field 'llBcv'");
        target.llBcv = finder.castView(view, R.id.ll_bcv, "field 'llBcv'");
        view = finder.findRequiredView(source, R.id.loadView, "field 'loadView'");
        target.loadView = finder.castView(view, R.id.loadView, "field 'loadView'");
    }

    /**
     * Clears the references so the target no longer holds the views. The click listener set in
     * inject stays on the rl_back view.
     */
    @Override public void reset(T target) {
        target.ivBack = null;
        target.liTop = null;
        target.teYunxiaoshou = null;
        target.yunmoney = null;
        target.qiantaibaoban = null;
        target.teQiantaimoney = null;
        target.allshouru = null;
        target.heihenggang = null;
        target.teXxx = null;
        target.rlDingdan = null;
        target.imHuodong = null;
        target.teHuodong = null;
        target.rlDingdanAll = null;
        target.rlBack = null;
        target.llBcv = null;
        target.loadView = null;
    }
}
