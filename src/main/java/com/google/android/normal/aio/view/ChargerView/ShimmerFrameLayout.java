package com.google.android.normal.aio.view.ChargerView;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A frame whose content a light band sweeps across, left to right, while started: d() starts the
 * sweep, e() stops it.
 */
public class ShimmerFrameLayout extends FrameLayout {
    /**
     * One paint is reused for every frame; only its shader changes on each draw.
     */
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public ValueAnimator animator;
    /**
     * Right edge of the band as a fraction of the width. It runs from -1 to 2 while the sweep is
     * on.
     */
    public float offset;

    public ShimmerFrameLayout(Context context) {
        this(context, null);
    }

    public ShimmerFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Clears the will-not-draw flag that a ViewGroup sets by default.
        setWillNotDraw(false);
    }

    /** Starts the sweep. */
    public void startShimmer() {
        // Calling this again while the sweep runs keeps that animator, so a second one is never
        // stacked.
        if (animator != null) {
            return;
        }
        // Example, width 300 and band 100: at -1 the band spans -400..-300 and at 2 it spans
        // 500..600. It is visible only for offsets from 0 to about 1.33, so each 1500 ms cycle has
        // an idle gap.
        animator = ValueAnimator.ofFloat(-1f, 2f);
        animator.setDuration(1500);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                offset = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    /** Stops the sweep. */
    public void stopShimmer() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        // One more redraw wipes the last band off the screen.
        invalidate();
    }

    public boolean isShimmerStarted() {
        return animator != null;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Nothing is drawn while stopped or before layout.
        if (animator == null || getWidth() == 0) {
            return;
        }
        float band = getWidth() / 3f;
        float x = offset * getWidth();
        // CLAMP carries the transparent end colours past the band, so the full-size rect tints
        // only the band.
        paint.setShader(new LinearGradient(x - band, 0, x, 0, new int[]{0x00FFFFFF, 0x80FFFFFF, 0x00FFFFFF},
                null, Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
    }
}
