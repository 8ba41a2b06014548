/*
 * Tool list row configured from XML attributes first and then at runtime. The attribute
 * constructor reads the icon, title and two flags, inflates the layout and binds those values. The
 * setters later replace the icon from a URL, the title, the more-text and the divider, and attach
 * a click handler to the item layout. The one-argument constructor stores only the context without
 * inflating, so the setters depend on the attribute constructor having run.
 */
package com.quameza.security.components.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ant.security.cleaner.junk.R;
import com.quameza.security.R$styleable;

import unnamed.ImageLoader;
import unnamed.ToolItemLinkListener;

public class CustomToolItemView extends FrameLayout {
    public TextView titleView;
    public TextView contentView;
    public TextView moreTextView;
    public FrameLayout itemLayout;
    public View lineView;
    public ImageView iconView;
    public Drawable icon;
    public Context context;

    public String title;

    public boolean showLine;
    public boolean showMoreText;

    public CustomToolItemView(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public CustomToolItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        readAttributes(context, attrs);
        initViews(context);
        bindData();
    }

    /**
     * Static accessor for the stored context.
     */
    public static Context getItemContext(CustomToolItemView view) {
        return view.context;
    }

    public final void bindData() {
        iconView.setImageDrawable(icon);
        titleView.setText(title);

        if (showLine) {
            lineView.setVisibility(VISIBLE);
        } else {
            lineView.setVisibility(INVISIBLE);
        }

        if (showMoreText) {
            moreTextView.setVisibility(VISIBLE);
        } else {
            moreTextView.setVisibility(INVISIBLE);
        }
    }

    public final void initViews(Context context) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.layout_tool_card_item_view, this, true);
        iconView = rootView.findViewById(R.id.home_item_card_icon_view);
        moreTextView = rootView.findViewById(R.id.home_item_card_more_text_view);
        lineView = rootView.findViewById(R.id.home_item_card_line_view);
        titleView = rootView.findViewById(R.id.home_item_card_title_view);
        contentView = rootView.findViewById(R.id.home_item_card_content_view);
        itemLayout = rootView.findViewById(R.id.fl_item);
    }

    /**
     * Attribute defaults are no icon or title and both flags false.
     */
    public final void readAttributes(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, R$styleable.CustomToolItemView);
            icon = array.getDrawable(2);
            title = array.getString(3);
            showMoreText = array.getBoolean(1, false);
            showLine = array.getBoolean(0, false);
            array.recycle();
        }
    }

    /**
     * line 是否可见
     **/
    public void setLineVisible(boolean visible) {
        // Unlike bindData, which hides the line with INVISIBLE, this hides it with GONE, so its
        // space collapses.
        lineView.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * 设置icon
     **/
    public void setIcon(String iconUrl) {
        // Loads the image through ImageLoader into iconView, replacing the drawable set from
        // attributes.
        ImageLoader.with(context).load(iconUrl).into(iconView);
    }

    public void setLink(String packageName, String link) {
        // Clicks are taken by the inner item layout, not by this outer view; the listener is given
        // this view along with the package and link.
        itemLayout.setOnClickListener(new ToolItemLinkListener(this, packageName, link));
    }


    public void setMoreText(boolean show, String content) {
        // INVISIBLE keeps the space reserved when hidden.
        moreTextView.setVisibility(show ? VISIBLE : INVISIBLE);
        // The text is set even when hidden, so a later show reveals it without resetting it.
        moreTextView.setText(content);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }
}
