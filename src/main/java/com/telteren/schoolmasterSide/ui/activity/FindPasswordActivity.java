/*
 * Declares an activity extending BaseActivity that adds no members of its own.
 */
package com.telteren.schoolmasterSide.ui.activity;

import com.telteren.schoolmasterSide.base.BaseActivity;

public class FindPasswordActivity extends BaseActivity {
}
