/*
 * Binds the views of ShareBrowseActivity to its fields and wires its two click handlers. inject
 * looks up each required view by id in the source, casts it to the field's type and assigns it, so
 * a missing or wrongly typed view fails right there with the quoted field name in the message;
 * reset nulls the same nine fields so the activity stops holding the views.
 */
package com.telteren.schoolmasterSide.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mingle.widget.LoadingView;
import com.telteren.schoolmasterSide.R;

public class ShareBrowseActivity$$ViewInjector<T extends com.telteren.schoolmasterSide.ui.activity.ShareBrowseActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The quoted description is used only to build the error message when the view is absent
        // or of another type.
        view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
        target.ivBack = (ImageView) finder.castView(view, R.id.iv_back, "field 'ivBack'");
        view = finder.findRequiredView(source, R.id.rl_order, "field 'rlOrder'");
        target.rlOrder = (RelativeLayout) finder.castView(view, R.id.rl_order, "field 'rlOrder'");
        view = finder.findRequiredView(source, R.id.riqi, "field 'riqi'");
        target.riqi = (TextView) finder.castView(view, R.id.riqi, "field 'riqi'");
        view = finder.findRequiredView(source, R.id.bt_data, "field 'btData' and method 'onClick'");
        target.btData = (Button) finder.castView(view, R.id.bt_data, "field 'btData'");
        // DebouncingOnClickListener drops a click that arrives before the previous one has been
        // handled, so a quick double tap on the date button opens the popup once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_data, "field 'tvData'");
        target.tvData = (TextView) finder.castView(view, R.id.tv_data, "field 'tvData'");
        view = finder.findRequiredView(source, R.id.rl_riqi, "field 'rlRiqi'");
        target.rlRiqi = (RelativeLayout) finder.castView(view, R.id.rl_riqi, "field 'rlRiqi'");
        view = finder.findRequiredView(source, R.id.rl_all, "field 'rlAll'");
        target.rlAll = (RelativeLayout) finder.castView(view, R.id.rl_all, "field 'rlAll'");
        view = finder.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
        target.rlBack = (RelativeLayout) finder.castView(view, R.id.rl_back, "field 'rlBack'");
        // rl_back shares the same onClick, which tells the two views apart by their id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.loadView, "field 'loadView'");
        target.loadView = (LoadingView) finder.castView(view, R.id.loadView, "field 'loadView'");
    }

    @Override
    public void reset(T target) {
        // Must list the same fields that inject sets; a field left out here would keep its view
        // after reset.
        target.ivBack = null;
        target.rlOrder = null;
        target.riqi = null;
        target.btData = null;
        target.tvData = null;
        target.rlRiqi = null;
        target.rlAll = null;
        target.rlBack = null;
        target.loadView = null;
    }
}
