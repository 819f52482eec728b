/*
 * Static helpers that turn a possibly null value into display text, substituting a placeholder
 * when the value is null: "暂无数据" unless the caller passes one. Overloads taking a TextView or
 * EditText also change that widget's text colour, to grey or to a given colour, only in the null
 * case. Only the one-argument IfNull also treats an object whose text is "null" as missing.
 */
package com.example.haoruidoctor.tool;

import android.graphics.Color;
import android.widget.EditText;
import android.widget.TextView;

public class DataTool {
    //为空时返回“暂无数据”
    public static String IfNull(Object object) {

        String str = (object == null) || object.toString().equals("null") ? "暂无数据" : object.toString();

        return str;
    }

    public static String IfNulls(Object object) {

        String str = object == null ? "" : object.toString();

        return str;
    }
    public static String IfNull(Object object, String data) {

        String str = object == null ? data : object.toString();

        return str;
    }
    public static String IfNull(Object object, TextView textView) {
        String str;
        if (object == null) {
            // Colour changes only for null, so a widget greyed by an earlier null call stays grey
            // when later given a non-null value.
            textView.setTextColor(Color.parseColor("#b4b4b4"));
        }
        str = object == null ? "暂无数据" : object.toString();

        return str;
    }
    public static String IfNull(Object object, EditText textView) {
        String str;
        if (object == null) {
            textView.setTextColor(Color.parseColor("#b4b4b4"));
        }
        str = object == null ? "暂无数据" : object.toString();

        return str;
    }
    public static String IfNull(Object object, String data, TextView textView) {
        String str;
        if (object == null) {
            textView.setTextColor(Color.parseColor("#b4b4b4"));
        }
        str = object == null ? data : object.toString();

        return str;
    }
    public static String IfNull(Object object, String data, EditText textView) {
        String str;
        if (object == null) {
            textView.setTextColor(Color.parseColor("#b4b4b4"));
        }
        str = object == null ? data : object.toString();

        return str;
    }
    public static String IfNull(Object object, String data, TextView textView,String fontColor) {
        String str;
        if (object == null) {
            // fontColor must be a form Color.parseColor accepts, such as "#b4b4b4", or it throws
            // IllegalArgumentException, though only when the value is null.
            textView.setTextColor(Color.parseColor(fontColor));
        }
        str = object == null ? data : object.toString();

        return str;
    }
    public static String IfNull(Object object, String data, EditText textView,String fontColor) {
        String str;
        if (object == null) {
            textView.setTextColor(Color.parseColor(fontColor));
        }
        str = object == null ? data : object.toString();

        return str;
    }
}
