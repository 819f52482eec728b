/*
 * Stand-in for androidx NestedScrollView (an AAR): a vertical ScrollView, which already has the
 * fling and smoothScrollTo that the code calls.
 */
package androidx.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class NestedScrollView extends ScrollView {
    public NestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
