/*
 * Static helpers that turn a float, or a numeric string, into display text with DecimalFormat: two
 * fixed or optional decimals, grouped thousands, or metres and kilometres. The string helpers and
 * the grouping helpers return a default text instead of throwing when parsing or formatting fails.
 */
package com.example.haoruidoctor.tool;

import java.text.DecimalFormat;

public class DataStyleTool {

    public static String toFixed(float data) {
        // Always two decimals, e.g. 3.5f gives "3.50".
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        String p = decimalFormat.format(data);

        return p;
    }

    public static String toFixeds(float data) {
        // Drops trailing zeros: 3.5f gives "3.5", 3f gives "3".
        DecimalFormat decimalFormat = new DecimalFormat("#.##");
        String p = decimalFormat.format(data);

        return p;
    }

    public static String thousandSeparator(float data) {
        String str = "0.00";
        // Groups by three with two fixed decimals, e.g. 1234567.5f gives "1,234,567.50".
        DecimalFormat decimalFormat = new DecimalFormat("###,###,###,##0.00");
        try {
            String p = decimalFormat.format(data);
            str = p;
        } catch (Exception e) {

        }
        return str;
    }

    public static String thousandSeparator(String data) {
        String str = "0.00";
        DecimalFormat decimalFormat = new DecimalFormat("###,###,###,##0.00");
        try {
            String p = decimalFormat.format(Float.parseFloat(data));
            str = p;
        } catch (Exception e) {

        }
        return str;
    }

    public static String DistanceSeparator(String data) {
        String str = "0.00m";
        try {
            float value = Float.parseFloat(data);
            double distance = value;
            // "850" gives "850.00m" and "1500" gives "1.50km"; NaN fails both tests and yields
            // null.
            if (distance < 1000) {
                DecimalFormat decimalFormat = new DecimalFormat("#0.00");
                String p = decimalFormat.format(distance) + "m";
                str = p;
            } else if (1000 <= distance) {
                DecimalFormat decimalFormat = new DecimalFormat("#0.00");
                String p = decimalFormat.format(value / 1000) + "km";
                str = p;
            } else {
                str = null;
            }
        } catch (Exception e) {
        }
        return str;
    }
}
