/*
 * Circular gauge: a background disc with a transparent hole cut in its centre, plus an outer arc
 * that sweeps clockwise from the top in proportion to progress / maxProgress. The constructor
 * reads sizes and colours from styled attributes before building the paints, because each paint
 * takes its colour or stroke width from those fields. setProgress, setRingColor and setView update
 * fields and call postInvalidate, so they can be called from a non-UI thread.
 */
package com.quameza.security.components.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.quameza.security.R$styleable;

public class CustomDeviceProgressBar extends View {
    public Paint fillPaint;//中间填充Paint
    public Paint backgroundPaint;//背景圆
    public Paint ringPaint;//外环进度条
    public float strokeWidth;
    public float arcRadius;//外环半径
    public float radius;//内圆半径
    public int progressColor;//内圆填充颜色
    public int ringColor;//外环颜色
    public int centerX, centerY;
    public int maxProgress;//外环最大进度
    public int progress;//外环进度
    public int backgroundColor;

    public CustomDeviceProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);

        readAttributes(context, attrs);
        initPaints();
    }


    public final void initPaints() {
        // DST_OUT erases the layer wherever the centre disc is drawn, so only the alpha of
        // progressColor matters, not its hue.
        PorterDuffXfermode porterDuffXfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_OUT);

        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        //颜色
        fillPaint.setColor(progressColor);
        fillPaint.setStrokeCap(Paint.Cap.ROUND);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setXfermode(porterDuffXfermode);

        ringPaint = new Paint();
        ringPaint.setAntiAlias(true);
        ringPaint.setColor(ringColor);
        ringPaint.setStrokeCap(Paint.Cap.ROUND);
        ringPaint.setStyle(Paint.Style.STROKE);
        //设置线条的宽度
        ringPaint.setStrokeWidth(strokeWidth);

        backgroundPaint = new Paint();
        backgroundPaint.setColor(backgroundColor);
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * Read in attributes.
     *
     * @param attrs   {@link AttributeSet}.
     */
    public final void readAttributes(Context context, AttributeSet attrs) {
        final TypedArray arr =
                context.getTheme().obtainStyledAttributes(
                        attrs, R$styleable.CustomProgress, 0, 0);

        radius = arr.getDimension(2, 300);
        strokeWidth = arr.getDimension(4, 20);
        progressColor = arr.getColor(1, Color.BLUE);
        ringColor = arr.getColor(3, Color.RED);
        maxProgress = arr.getInt(6, 100);
        backgroundColor = arr.getColor(0, Color.WHITE);

        arr.recycle();

        // Centres the ring stroke on the band between radius and radius + strokeWidth. With the
        // defaults of 300 and 20, arcRadius is 310 and the stroke spans 300 to 320, the same outer
        // edge as the background disc.
        arcRadius = radius + strokeWidth / 2;
    }


    @Override
    public void onDraw(Canvas canvas) {
        centerX = getWidth() / 2;
        centerY = getHeight() / 2;

        canvas.drawColor(Color.TRANSPARENT);

        // An offscreen layer confines the DST_OUT cut to the background disc just drawn; without
        // it, the hole would also erase what the parent drew beneath this view.
        int layerID = canvas.saveLayer(0, 0, getWidth(), getHeight(), null, Canvas.ALL_SAVE_FLAG);

        canvas.drawCircle(centerX, centerY, radius + strokeWidth, backgroundPaint);
        canvas.drawCircle(centerX, centerY, radius, fillPaint);
        canvas.restoreToCount(layerID);

        // Zero or negative progress draws no arc.
        if (progress > 0) {
            RectF oval = new RectF();
            oval.left = centerX - arcRadius;
            oval.top = centerY - arcRadius;
            oval.right = centerX - arcRadius + arcRadius * 2;
            oval.bottom = centerY - arcRadius + arcRadius * 2;

            // Uses float division, so progress 45 of 100 gives 0.45 and a 162-degree sweep
            // starting from -90, the top of the circle.
            float fraction = (float) progress / maxProgress;

            canvas.drawArc(oval, -90f, 360f * fraction, false, ringPaint);
        }
    }

    public void setProgress(int progress) {
        this.progress = progress;
        postInvalidate();
    }

    public void setRingColor(int color) {
        this.ringColor = color;
        ringPaint.setColor(ringColor);
        postInvalidate();
    }

    /**
     * Sets colour and progress together with a single redraw.
     */
    public void setView(int color, int progress) {
        this.ringColor = color;
        this.progress = progress;
        ringPaint.setColor(ringColor);
        postInvalidate();
    }
}
