/*
 * Formats numeric strings with thousands separators and two decimals.
 */
package com.telteren.schoolmasterSide.utils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class GetNumUtil {

    /** "23500" -> "23,500.00" */
    public static String formatTosepara(String number) {
        // Blank or non-numeric input throws NumberFormatException.
        return new DecimalFormat("#,##0.00").format(new BigDecimal(number.trim()));
    }
}
