/*
 * Compound home icon that inflates an image, a title text and a red-dot view into itself and
 * switches between them by a state code. setView picks the icon from HomeResourceTables by id. It
 * then shows no text, only the dot, or the text.
 */
package com.quameza.security.components.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ant.security.cleaner.junk.R;

import unnamed.HomeResourceTables;

public class CustomCardIconView extends FrameLayout {
    public View rootView;
    public ImageView iconView;
    public TextView titleView;
    public View pointView;

    public CustomCardIconView(@NonNull Context context) {
        super(context);
        initViews(context);
    }

    public CustomCardIconView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public final void initViews(Context context) {
        rootView = LayoutInflater.from(context)
                .inflate(R.layout.layout_home_title_icon_view, this, true);

        iconView = rootView.findViewById(R.id.home_custom_title_img);
        titleView = rootView.findViewById(R.id.home_custom_title_text);
        pointView = rootView.findViewById(R.id.home_custom_title_point);
    }


    /**
     * @see HomeResourceTables
     * state  0:没有文字 1:只显示红点  2:文字
     */
    public void setView(int id, int state, String content) {
        // Only the first entry of the looked-up array is used; the state never changes the icon
        // here.
        int[] icons = HomeResourceTables.getIconIdsFor(id);
        iconView.setImageResource(icons[0]);
        switch (state) {
            case 0:
                titleView.setVisibility(GONE);
                break;
            // Returns early so the trailing line that hides the dot is skipped; state 1 is the
            // only case that shows the dot.
            case 1:
                titleView.setVisibility(GONE);
                pointView.setVisibility(VISIBLE);
                return;
            case 2:
                titleView.setVisibility(VISIBLE);
                // Empty content keeps the earlier text: calling with state 2 and "" after "5"
                // still shows "5".
                if (!TextUtils.isEmpty(content)) {
                    titleView.setText(content);
                }
                break;
            // Unknown states change only the icon and leave both the title and the dot as they
            // were.
            default:
                return;
        }
        pointView.setVisibility(GONE);
    }
}
