/*
 * Plain Activity subclass; it adds no members or behaviour of its own.
 */
package com.telteren.schoolmasterSide.base;

import android.app.Activity;

public class BaseActivity extends Activity {
}
