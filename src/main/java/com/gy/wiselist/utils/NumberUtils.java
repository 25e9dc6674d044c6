/*
 * Formats numeric strings and BigDecimals for display and parses progress values. formatBig rounds
 * half up and drops trailing zeros, while formatStrData and formatAdapterData truncate to two
 * decimals.
 */
package com.gy.wiselist.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class NumberUtils {

    public static String formatBig(BigDecimal bigDecimal) {
        if (bigDecimal != null) {
            // "12.345" becomes "12.35", "2.50" becomes "2.5", and 100 becomes "100" because
            // toPlainString avoids the 1E+2 form.
            bigDecimal = bigDecimal.setScale(2, RoundingMode.HALF_UP);
            bigDecimal = bigDecimal.stripTrailingZeros();
            return bigDecimal.toPlainString();
        }
        return null;
    }

    public static String formatBig(String number) {
        // A non-numeric string makes the BigDecimal constructor throw NumberFormatException.
        return formatBig(new BigDecimal(number));
    }

    public static String formatStrData(String number) {
        if (TextUtils.isEmpty(number)) {
            return "";
        }
        // This exact text passes through unchanged; any other non-numeric text throws.
        if ("Pt Created".equals(number)) {
            return number;
        }
        BigDecimal bigDecimal = new BigDecimal(number);
        // Truncates rather than rounds: "1.239" becomes "1.23" and "5" becomes "5.00".
        bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_DOWN);
        return bigDecimal.toPlainString();
    }

    public static String formatAdapterData(String number) {
        if (TextUtils.isEmpty(number)) {
            // Empty input shows a dash here, instead of the empty string that formatStrData
            // returns.
            return "—";
        }
        if ("Pt Created".equals(number)) {
            return number;
        }
        BigDecimal bigDecimal = new BigDecimal(number);
        bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_DOWN);
        return bigDecimal.toPlainString();
    }

    public static int formatProgressData(String progress) {
        if (TextUtils.isEmpty(progress)) {
            return 0;
        }
        Float itemPro = new Float(progress);
        // Multiplies the fraction by 100 and truncates: "0.456" gives 45.
        int itemProInt = (int) (itemPro * 100);
        return itemProInt;
    }

    public static float formatProgressFhl(String progress) {
        if (TextUtils.isEmpty(progress)) {
            return 0f;
        }
        // Returns the parsed value unscaled; non-numeric text throws NumberFormatException.
        return Float.valueOf(progress);
    }
}
