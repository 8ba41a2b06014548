/*
 * ScrollView that, on each scroll change away from the top, tells its listener whether the
 * vertical offset is still within a pixel threshold set together with that listener.
 */
package com.quameza.security.components.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class MyScrollView extends ScrollView {
    public ScrollChangeListener scrollListener;
    public int scrollThreshold;

    public MyScrollView(Context context) {
        super(context);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        // Offset 0 is never reported. With threshold 200, scrolling to 150 reports true, scrolling
        // to 250 reports false, and returning to 0 reports nothing.
        if (scrollListener != null && t != 0) {
            scrollListener.onScrollThreshold(t <= scrollThreshold);
        }
    }

    public void setScrollChangeListener(int threshold, ScrollChangeListener listener) {
        this.scrollListener = listener;
        this.scrollThreshold = threshold;
    }

    public void setScrollChangeListener(ScrollChangeListener listener) {
    }

    public interface ScrollChangeListener {
        void onScrollThreshold(boolean withinThreshold);
    }
}
