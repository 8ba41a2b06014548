/*
 * Home card that pairs a CustomDeviceProgressBar with a usage label, a title and a button, and
 * colours the gauge and label by whether a percentage exceeds a threshold. The attribute
 * constructor inflates first, then reads the title, button text, threshold and two colours, then
 * binds them. The one-argument constructor only inflates, so its title, button text and click
 * handlers stay unset. Taps on the gauge and the button both go to the same ClickListener.
 */
package com.quameza.security.components.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ant.security.cleaner.junk.R;
import com.quameza.security.R$styleable;

public class CustomDeviceView extends FrameLayout {
    public TextView titleView;
    public TextView contentView;
    public TextView buttonView;
    public TextView progressContent;
    public CustomDeviceProgressBar progressBar;

    public String title;
    public String buttonText;
    public int lowColor;
    public int highColor;
    public ClickListener clickListener;
    public int threshold;

    public CustomDeviceView(@NonNull Context context) {
        super(context);
        initViews(context);
    }

    public CustomDeviceView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
        readAttributes(context, attrs);
        bindData();
    }

    /**
     * Static accessor exposing the listener to other classes.
     */
    public static ClickListener getClickListener(CustomDeviceView view) {
        return view.clickListener;
    }

    public final void bindData() {
        titleView.setText(title);
        buttonView.setText(buttonText);
        // The listener is looked up at tap time, so setDeviceClickListener can be called after
        // binding; a null listener makes the tap do nothing.
        progressBar.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onDeviceClick();
            }
        });
        buttonView.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onDeviceClick();
            }
        });
    }

    public final void initViews(Context context) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.layout_home_device_view, this, true);
        progressBar = rootView.findViewById(R.id.device_progress);
        progressContent = rootView.findViewById(R.id.device_progress_content);
        titleView = rootView.findViewById(R.id.device_title);
        contentView = rootView.findViewById(R.id.device_content);
        buttonView = rootView.findViewById(R.id.device_btn);
    }

    public final void readAttributes(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, R$styleable.CustomDeviceView);
            title = array.getString(4);
            buttonText = array.getString(0);
            // Defaults apply when an attribute is absent: threshold 60, red for the high colour
            // and green for the low colour.
            threshold = array.getInteger(1, 60);
            highColor = array.getColor(2, Color.RED);
            lowColor = array.getColor(3, Color.GREEN);
            array.recycle();
        }
    }


    public void setDeviceClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setView(int percent, String currentSize, String totalSize, boolean needAnim) {
        // Only values strictly above the threshold use the high colour: with threshold 60, 61 is
        // drawn red and 60 green under the defaults.
        if (percent > threshold) {
            progressBar.setView(highColor, percent);
            progressContent.setTextColor(highColor);
        } else {
            progressBar.setView(lowColor, percent);
            progressContent.setTextColor(lowColor);
        }
        // totalSize goes to the content line and currentSize to the gauge label.
        contentView.setText(totalSize);
        progressContent.setText(currentSize);
    }

    public interface ClickListener {
        void onDeviceClick();
    }
}
