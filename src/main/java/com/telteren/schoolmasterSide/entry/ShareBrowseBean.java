package com.telteren.schoolmasterSide.entry;

/**
 * Activity detail: {@code AllUrl.ACTIVEDETAIL} (api/app/active-detail, type=2, days=1|7|15|30).
 * Its data has the same members as ActiveDetailBean's.
 */
public class ShareBrowseBean extends ActiveDetailBean {
}
