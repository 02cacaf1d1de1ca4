/*
 * Binds the fragment's rlAll field to the LinearLayout with id rl_all when ButterKnife injects it,
 * and sets the field back to null on reset. findRequiredView fails the injection if the inflated
 * layout has no rl_all view.
 */
package com.telteren.schoolmasterSide.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.telteren.schoolmasterSide.R;

public class Order_Active_Fragment7$$ViewInjector<T extends com.telteren.schoolmasterSide.ui.fragment.Order_Active_Fragment7> implements ButterKnife.Injector<T>
{
  @Override
  public void inject(ButterKnife.Finder finder, final T target, Object source)
  {
    View view = (View)finder.findRequiredView(source, R.id.rl_all, "field 'rlAll'");
    // The same view is cast to LinearLayout, so a rl_all element of another type fails here.
    target.rlAll = ((LinearLayout)finder.castView(view, R.id.rl_all, "field 'rlAll'"));
  }
  
  @Override
  public void reset(T target)
  {
    target.rlAll = null;
  }
}
