/*
 * Home list row built entirely from XML attributes: an icon, a title, optional content text, a
 * divider line and a more arrow. The attribute constructor reads the attributes before inflating
 * and binding, because bindData copies those fields into the child views. The one-argument
 * constructor neither inflates nor binds, so its child view fields stay null.
 */
package com.quameza.security.components.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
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
import com.quameza.security.R$styleable;

public class CustomHomeToolView extends FrameLayout {
    public TextView titleView;
    public TextView contentView;
    public View lineView;
    public ImageView iconView;
    public ImageView moreView;

    public Drawable icon;
    public String title;
    public String content;

    public boolean showLine;
    public boolean showMore;

    public CustomHomeToolView(@NonNull Context context) {
        super(context);
    }

    public CustomHomeToolView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
        initViews(context);
        bindData();
    }

    public final void bindData() {
        iconView.setImageDrawable(icon);
        titleView.setText(title);
        // Empty or absent content collapses the content text with GONE; the line and arrow below
        // use INVISIBLE and keep their space.
        if (TextUtils.isEmpty(content)) {
            contentView.setVisibility(GONE);
        } else {
            contentView.setText(content);
        }

        if (showLine) {
            lineView.setVisibility(VISIBLE);
        } else {
            lineView.setVisibility(INVISIBLE);
        }

        if (showMore) {
            moreView.setVisibility(VISIBLE);
        } else {
            moreView.setVisibility(INVISIBLE);
        }
    }

    public final void initViews(Context context) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.layout_home_card_item_view, this, true);
        iconView = rootView.findViewById(R.id.home_item_card_icon_view);
        moreView = rootView.findViewById(R.id.home_item_card_more_view);
        lineView = rootView.findViewById(R.id.home_item_card_line_view);
        titleView = rootView.findViewById(R.id.home_item_card_title_view);
        contentView = rootView.findViewById(R.id.home_item_card_content_view);
    }

    public final void readAttributes(Context context, AttributeSet attrs) {
        // Without attributes every field keeps its default: a null icon and texts and both flags
        // false, so the line and the arrow end up invisible.
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, R$styleable.CustomHomeToolView);
            icon = array.getDrawable(3);
            title = array.getString(4);
            content = array.getString(0);
            showMore = array.getBoolean(2, false);
            showLine = array.getBoolean(1, false);
            array.recycle();
        }
    }
}
