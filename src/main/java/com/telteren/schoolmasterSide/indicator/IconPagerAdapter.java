package com.telteren.schoolmasterSide.indicator;

/**
 * Supplies one icon resource id per page, for indicators that draw icons instead of titles.
 */
public interface IconPagerAdapter {
    /**
     * Get icon representing the page at {@code index} in the adapter.
     */
    int getIconResId(int index);

    int getCount();
}
