/*
 * Fills its whole area with a diagonal linear gradient, drawn before its children. The paint is
 * set up at construction, and the shader is built from gradientColors on the first onDraw, once
 * width and height are known.
 */
package com.quameza.security.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class BoostMaskRelativeLayout extends RelativeLayout {
    public Paint paint;
    public LinearGradient gradient;
    public int[] gradientColors;
    public boolean shaderReady;

    public BoostMaskRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint(context);
    }

    public BoostMaskRelativeLayout(Context context) {
        super(context);
        initPaint(context);
    }

    /**
     * The gradient runs from the top-left to the bottom-right corner. The colours are evenly
     * spaced because positions is null, and MIRROR reflects the gradient beyond that span. onDraw
     * calls this only once, so later changes to gradientColors or size need a direct call.
     */
    public final void updateGradient() {
        gradient = new LinearGradient(0, 0, getWidth(), getHeight(), gradientColors, null, Shader.TileMode.MIRROR);
        paint.setShader(gradient);
    }

    public final void initPaint(Context context){
        // A ViewGroup skips onDraw unless told otherwise.
        setWillNotDraw(false);
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        // LinearGradient needs at least two colours. Both stops are transparent, so the rect shows
        // nothing until gradientColors is replaced.
        gradientColors = new int[]{Color.TRANSPARENT,Color.TRANSPARENT};
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // the shader is built on the first draw, once the view has its size
        if(!shaderReady){
            updateGradient();
            shaderReady = true;
        }
        canvas.drawRect(0,0,getWidth(),getHeight(),paint);
    }
}
