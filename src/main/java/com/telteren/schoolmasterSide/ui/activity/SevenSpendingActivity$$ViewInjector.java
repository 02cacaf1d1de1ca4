/*
 * Binds the eight views of SevenSpendingActivity for ButterKnife. inject looks up each view by id
 * in the source, casts it to the declared field type and stores it on the target. reset sets the
 * same eight fields back to null. The back icon is the only view that also gets a click listener,
 * and that listener forwards to the activity's onClick.
 */
package com.telteren.schoolmasterSide.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telteren.schoolmasterSide.R;

public class SevenSpendingActivity$$ViewInjector<T extends com.telteren.schoolmasterSide.ui.activity.SevenSpendingActivity> implements ButterKnife.Injector<T>

{

    /**
     * Every lookup is required, so a missing id makes ButterKnife fail and report the quoted field
     * description. The one local view variable is reused for each lookup.
     */
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {

        View view;
        view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
        // The debouncing listener drops a click that follows another one within the same frame. It
        // then calls onClick without passing the view.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                    View p0
                    ) {
                        target.onClick();
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.rl_order, "field 'rlOrder'");
        target.rlOrder = finder.castView(view, R.id.rl_order, "field 'rlOrder'");
        view = finder.findRequiredView(source, R.id.iv_kecheng, "field 'ivKecheng'");
        target.ivKecheng = finder.castView(view, R.id.iv_kecheng, "field 'ivKecheng'");
        view = finder.findRequiredView(source, R.id.tv_shouke, "field 'tvShouke'");
        target.tvShouke = finder.castView(view, R.id.tv_shouke, "field 'tvShouke'");
        view = finder.findRequiredView(source, R.id.iv_huodong, "field 'ivHuodong'");
        target.ivHuodong = finder.castView(view, R.id.iv_huodong, "field 'ivHuodong'");
        view = finder.findRequiredView(source, R.id.rl, "field 'rl'");
        target.rl = finder.castView(view, R.id.rl, "field 'rl'");
        view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
        target.listview = finder.castView(view, R.id.listview, "field 'listview'");
        view = finder.findRequiredView(source, R.id.te_day, "field 'teDay'");
        target.teDay = finder.castView(view, R.id.te_day, "field 'teDay'");

    }

    /**
     * Drops every reference taken in inject, so the views can be released along with the activity.
     */
    @Override public void reset(T target) {

        target.ivBack = null;
        target.rlOrder = null;
        target.ivKecheng = null;
        target.tvShouke = null;
        target.ivHuodong = null;
        target.rl = null;
        target.listview = null;
        target.teDay = null;

    }
}
