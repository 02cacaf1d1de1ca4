/*
 * Shows a short toast through the Principal.instance context, so callers need no Activity.
 */
package com.telteren.schoolmasterSide.utils;

import android.widget.Toast;

import com.telteren.schoolmasterSide.app.Principal;

public class ToastUtil {

    public static void showToast(String msg) {
        Toast.makeText(Principal.instance, msg, Toast.LENGTH_SHORT).show();
    }
}
