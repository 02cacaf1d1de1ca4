package com.telteren.schoolmasterSide.base;

import android.support.v4.app.Fragment;
import android.view.View;

/**
 * A pager page that loads lazily: isVisible follows the pager's visible hint, and lazyLoad()
 * runs each time the page becomes visible.
 */
public abstract class BaseFragment extends Fragment {

    protected boolean isVisible;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisible = isVisibleToUser;
        // Runs on every switch to visible, not just once, and the hint can come before the view
        // exists, so lazyLoad must handle both.
        if (isVisibleToUser) {
            lazyLoad();
        }
    }

    protected abstract void lazyLoad();

    protected abstract View initView();
}
