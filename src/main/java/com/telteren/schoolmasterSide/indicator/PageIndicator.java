package com.telteren.schoolmasterSide.indicator;

import android.support.v4.view.ViewPager;

/**
 * An indicator follows a ViewPager by listening to its page changes, so it receives every scroll
 * and selection event.
 */
public interface PageIndicator extends ViewPager.OnPageChangeListener {


    /**
     * Binds the indicator to the pager; the pager should already have its adapter set.
     */
    void setViewPager(ViewPager view);

    /**
     * Binds to the pager and moves both pager and indicator to the given starting page.
     */
    void setViewPager(ViewPager view, int initialPosition);

    /**
     * Set a page change listener.
     *
     * @param listener
     */
    void setOnPageChangeListener(ViewPager.OnPageChangeListener listener);

    /**
     * <p>Set the current page of both the ViewPager and indicator.</p>
     * <p/>
     * <p>This <strong>must</strong> be used if you need to set the page before
     * the views are drawn on screen (e.g., default start page).</p>
     *
     * @param item
     */
    void setCurrentItem(int item);

    /**
     * Notify the indicator that the fragment list has changed.
     */
    void notifyDataSetChanged();
}
