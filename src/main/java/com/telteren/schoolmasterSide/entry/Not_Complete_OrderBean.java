package com.telteren.schoolmasterSide.entry;

/**
 * Unfinished orders of the last seven days: {@code AllUrl.ORDER_TODAY_UNFINISH} (api/app/order-unfinished-seven).
 * Its data has the same members as Complete_OrderBean's.
 */
public class Not_Complete_OrderBean extends Complete_OrderBean {
}
