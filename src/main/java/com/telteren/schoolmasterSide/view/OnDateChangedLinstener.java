/*
 * Callback contract for reporting a selected year and month as strings.
 */
package com.telteren.schoolmasterSide.view;

public interface OnDateChangedLinstener {
    public abstract void onDateChanged(String year, String month);
}
