/*
 * Test screen that gives a MyScrollView a scroll listener: onCreate passes it a 200 dp threshold
 * converted to pixels, together with a ScrollListener for this activity.
 */
package com.quameza.security.components.view;

import android.content.Context;
import android.os.Bundle;
import android.widget.RelativeLayout;

import com.ant.security.cleaner.junk.R;
import com.quameza.security.components.widget.MyScrollView;

import unnamed.ScrollListener;

public class TestActivity extends BaseActivity {

    public RelativeLayout textRoot;

    /**
     * Rounds to the nearest pixel by adding 0.5 before the int cast; with density 2.75, 200 dp
     * gives 550.5, which becomes 550.
     */
    public int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        textRoot = findViewById(R.id.text_text_view);

        MyScrollView scrollView = findViewById(R.id.text_scroll_view);
        int threshold = dp2px(this, 200);
        scrollView.setScrollChangeListener(threshold, new ScrollListener(this));
    }
}
