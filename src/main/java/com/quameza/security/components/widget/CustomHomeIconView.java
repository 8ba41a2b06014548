/*
 * Home card icon that inflates an image, a title and a red dot from its own layout. setView looks
 * up a two-entry icon array for cardId in HomeResourceTables and picks an entry by state. It then
 * shows no text, only the dot, or the text.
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

public class CustomHomeIconView extends FrameLayout {
    public View rootView;
    public ImageView iconView;
    public TextView titleView;
    public View pointView;

    public CustomHomeIconView(@NonNull Context context) {
        super(context);
        initViews(context);
    }

    public CustomHomeIconView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public final void initViews(Context context) {
        rootView = LayoutInflater.from(context)
                .inflate(R.layout.layout_home_card_icon_view, this, true);

        iconView = rootView.findViewById(R.id.home_custom_title_img);
        titleView = rootView.findViewById(R.id.home_custom_title_text);
        pointView = rootView.findViewById(R.id.home_custom_title_point);
    }


    /**
     * @see HomeResourceTables
     * state  0:没有文字 1:只显示红点  2:文字
     */
    public void setView(int cardId, int state, String content) {
        int[] icons = HomeResourceTables.getTitleIconIdsFor(cardId);
        // State 0 picks icons[0]; states 1 and 2, and unknown values such as 5, pick icons[1].
        int iconId = state == 0 ? icons[0] : icons[1];
        iconView.setImageResource(iconId);
        switch (state) {
            case 0:
                titleView.setVisibility(GONE);
                break;
            case 1:
                // Returns before the final line so the dot stays visible.
                titleView.setVisibility(GONE);
                pointView.setVisibility(VISIBLE);
                return;
            case 2:
                titleView.setVisibility(VISIBLE);
                // Empty content leaves the previous text in place, so state 2 with "" shows
                // whatever was set before.
                if (!TextUtils.isEmpty(content)) {
                    titleView.setText(content);
                }
                break;
            // Other states update the icon only, leaving the title and dot as they were.
            default:
                return;
        }
        pointView.setVisibility(GONE);
    }
}
