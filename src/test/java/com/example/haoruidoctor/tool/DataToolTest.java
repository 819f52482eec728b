/*
 * Pins the output of DataTool's placeholder helpers and DataStyleTool's number formatting. The
 * TextView overloads also recolour the text: left unchanged for a present value, grey #b4b4b4 for
 * a missing one, or a colour given by the caller.
 */
package com.example.haoruidoctor.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.graphics.Color;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataToolTest {

    @Test
    public void ifNullShowsPlaceholderForMissingValuesAndGreysTheirText() {
        assertEquals("暂无数据", DataTool.IfNull(null));
        // The literal string "null" counts as missing, just like a real null.
        assertEquals("暂无数据", DataTool.IfNull("null"));
        assertEquals("5", DataTool.IfNull(5));
        assertEquals("", DataTool.IfNulls(null));
        assertEquals("-", DataTool.IfNull(null, "-"));

        TextView text = new TextView(RuntimeEnvironment.getApplication());
        text.setTextColor(Color.BLACK);
        assertEquals("x", DataTool.IfNull("x", text));
        assertEquals(Color.BLACK, text.getCurrentTextColor());
        assertEquals("暂无数据", DataTool.IfNull(null, text));
        assertEquals(Color.parseColor("#b4b4b4"), text.getCurrentTextColor());
        assertEquals("?", DataTool.IfNull(null, "?", text, "#ff0000"));
        assertEquals(Color.RED, text.getCurrentTextColor());
    }

    @Test
    public void numbersAreFormattedWithTwoDecimalsSeparatorsAndDistanceUnits() {
        assertEquals("1.50", DataStyleTool.toFixed(1.5f));
        assertEquals("1.5", DataStyleTool.toFixeds(1.5f));
        assertEquals("1,234,567.50", DataStyleTool.thousandSeparator(1234567.5f));
        assertEquals("1,234.50", DataStyleTool.thousandSeparator("1234.5"));
        // An unparsable string formats as zero instead of throwing; DistanceSeparator does the
        // same for "far".
        assertEquals("0.00", DataStyleTool.thousandSeparator("abc"));
        assertEquals("999.00m", DataStyleTool.DistanceSeparator("999"));
        // From 1000 metres up, the value is divided by 1000 and shown in km, so 1500 becomes
        // 1.50km.
        assertEquals("1.50km", DataStyleTool.DistanceSeparator("1500"));
        assertEquals("0.00m", DataStyleTool.DistanceSeparator("far"));
        // Both values are about 1000, yet the outputs differ, which places the switch to km
        // between 999.99 and 1000.
        assertNotEquals(DataStyleTool.DistanceSeparator("1000"), DataStyleTool.DistanceSeparator("999.99"));
    }
}
