/*
 * Binds and unbinds the rlAll field of an Order_Adm_Fragment30. inject finds rl_all in the source
 * and casts it to MyLineLayout, and reset sets the field to null.
 */
package com.telteren.schoolmasterSide.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.telteren.schoolmasterSide.R;
import com.telteren.schoolmasterSide.view.MyLineLayout;

public class Order_Adm_Fragment30$$ViewInjector<T extends Order_Adm_Fragment30>
        implements ButterKnife.Injector<T>
{
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        // If the source lacks rl_all, findRequiredView fails with the "field 'rlAll'" description.
        View view = (View) finder.findRequiredView(source, R.id.rl_all, "field 'rlAll'");

        target.rlAll = ((MyLineLayout) finder.castView(view, R.id.rl_all, "field 'rlAll'"));
    }

    @Override
    public void reset(T target)
    {
        target.rlAll = null;
    }
}
