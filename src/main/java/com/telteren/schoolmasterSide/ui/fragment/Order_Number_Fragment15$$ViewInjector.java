/*
 * Binds the views of Order_Number_Fragment15's layout to its fields and routes taps on the ivBar
 * and ivPie icons to its onClick. inject runs when the fragment's view is created, looking up each
 * id in the source and storing the cast view on the target. reset is its counterpart and clears
 * the same fields.
 */
package com.telteren.schoolmasterSide.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telteren.schoolmasterSide.R;

/**  Butterknife 映射工具类*/
public class Order_Number_Fragment15$$ViewInjector<T extends Order_Number_Fragment15> implements ButterKnife.Injector<T> {

    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws with the given description when the id is absent, so every id
        // here must exist in the layout. castView then converts the view to the field's declared
        // type.
        view = (View) finder.findRequiredView(source, R.id.button, "field 'button'");
        target.button = finder.castView(view, R.id.button, "field 'button'");
        view = (View) finder.findRequiredView(source, R.id.active, "field 'active'");
        target.active = finder.castView(view, R.id.active, "field 'active'");
        view = (View) finder.findRequiredView(source, R.id.activenum, "field 'activenum'");
        target.activenum = finder.castView(view, R.id.activenum, "field 'activenum'");
        view = (View) finder.findRequiredView(source, R.id.piechat, "field 'piechat'");
        target.piechat = finder.castView(view, R.id.piechat, "field 'piechat'");
        view = (View) finder.findRequiredView(source, R.id.iv_bar, "field 'ivBar' and method 'onClick'");
        target.ivBar = finder.castView(view, R.id.iv_bar, "field 'ivBar'");
        // The debouncing listener ignores further clicks until the main thread runs the re-enable
        // it posts after a click. It forwards to the shared onClick, which tells the two icons
        // apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.iv_pie, "field 'ivPie' and method 'onClick'");
        target.ivPie = finder.castView(view, R.id.iv_pie, "field 'ivPie'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.linechat, "field 'linechat'");
        target.linechat = finder.castView(view, R.id.linechat, "field 'linechat'");
        view = (View) finder.findRequiredView(source, R.id.rl_fragment_show, "field 'rlFragmentShow'");
        target.rlFragmentShow = finder.castView(view, R.id.rl_fragment_show, "field 'rlFragmentShow'");
    }

    @Override public void reset(T target) {
        // Clearing every bound field drops the fragment's view references after its view is
        // destroyed. This list must match the fields inject sets.
        target.button = null;
        target.active = null;
        target.activenum = null;
        target.piechat = null;
        target.ivBar = null;
        target.ivPie = null;
        target.linechat = null;
        target.rlFragmentShow = null;
    }
}
