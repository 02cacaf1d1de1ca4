/*
 * Wires Order_today's fifteen view fields to the views with matching ids in source and gives four
 * of them, jinrishouru, rl_okdingdan, rl_nookdingdan and rl_back, debounced click listeners. Each
 * listener passes the clicked view to target.onClick(View), which tells the four apart by id.
 * reset sets every field back to null.
 */
package com.telteren.schoolmasterSide.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telteren.schoolmasterSide.R;

public class Order_today$$ViewInjector<T extends Order_today> implements ButterKnife.Injector<T> {

    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        // A single local is reused for each lookup; it holds the found view until both the cast
        // and any listener setup for that id are done.
        View view;
        view = (View) finder.findRequiredView(source, R.id.im_back, "field 'imBack'");
        target.imBack = finder.castView(view, R.id.im_back, "field 'imBack'");
        view = (View) finder.findRequiredView(source, R.id.li_top, "field 'liTop'");
        target.liTop = finder.castView(view, R.id.li_top, "field 'liTop'");
        view = (View) finder.findRequiredView(source, R.id.alldingdan, "field 'alldingdan'");
        target.alldingdan = finder.castView(view, R.id.alldingdan, "field 'alldingdan'");
        // This view is both stored as a field and given a listener, so the description passed to
        // findRequiredView names both uses.
        view = (View) finder.findRequiredView(source, R.id.jinrishouru, "field 'jinrishouru' and method 'onClick'");
        target.jinrishouru = finder.castView(view, R.id.jinrishouru, "field 'jinrishouru'");
        // The debouncing listener drops repeat clicks that arrive before the current one has
        // finished, so rapid taps do not run onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.te_yunxiaoshou, "field 'teYunxiaoshou'");
        target.teYunxiaoshou = finder.castView(view, R.id.te_yunxiaoshou, "field 'teYunxiaoshou'");
        view = (View) finder.findRequiredView(source, R.id.yunmoney, "field 'yunmoney'");
        target.yunmoney = finder.castView(view, R.id.yunmoney, "field 'yunmoney'");
        view = (View) finder.findRequiredView(source, R.id.rl_okdingdan, "field 'rlOkdingdan' and method 'onClick'");
        target.rlOkdingdan = finder.castView(view, R.id.rl_okdingdan, "field 'rlOkdingdan'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.qiantaibaoban, "field 'qiantaibaoban'");
        target.qiantaibaoban = finder.castView(view, R.id.qiantaibaoban, "field 'qiantaibaoban'");
        view = (View) finder.findRequiredView(source, R.id.te_qiantaimoney, "field 'teQiantaimoney'");
        target.teQiantaimoney = finder.castView(view, R.id.te_qiantaimoney, "field 'teQiantaimoney'");
        view = (View) finder.findRequiredView(source, R.id.rl_nookdingdan, "field 'rlNookdingdan' and method 'onClick'");
        target.rlNookdingdan = finder.castView(view, R.id.rl_nookdingdan, "field 'rlNookdingdan'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.allshouru, "field 'allshouru'");
        target.allshouru = finder.castView(view, R.id.allshouru, "field 'allshouru'");
        view = (View) finder.findRequiredView(source, R.id.rl_dingdan, "field 'rlDingdan'");
        target.rlDingdan = finder.castView(view, R.id.rl_dingdan, "field 'rlDingdan'");
        view = (View) finder.findRequiredView(source, R.id.ll_bcv, "field 'llBcv'");
        target.llBcv = finder.castView(view, R.id.ll_bcv, "field 'llBcv'");
        // rl_back is kept in rlBack as well as wired to onClick, unlike the back control in the
        // Order_Details binding.
        view = (View) finder.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
        target.rlBack = finder.castView(view, R.id.rl_back, "field 'rlBack'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // loadView is bound last; Order_today shows it in onCreate and hides it once its request
        // settles.
        view = (View) finder.findRequiredView(source, R.id.loadView, "field 'loadView'");
        target.loadView = finder.castView(view, R.id.loadView, "field 'loadView'");
    }

    /**
     * Clears the same fifteen fields set in inject; listeners already attached to the views are
     * left in place.
     */
    @Override
    public void reset(T target) {
        target.imBack = null;
        target.liTop = null;
        target.alldingdan = null;
        target.jinrishouru = null;
        target.teYunxiaoshou = null;
        target.yunmoney = null;
        target.rlOkdingdan = null;
        target.qiantaibaoban = null;
        target.teQiantaimoney = null;
        target.rlNookdingdan = null;
        target.allshouru = null;
        target.rlDingdan = null;
        target.llBcv = null;
        target.rlBack = null;
        target.loadView = null;
    }
}
