// Stand-in for Lottie's LottieAnimationView (com.airbnb:lottie): plays, cancels and adds animator
// listeners. No animation file is read: the view plays a plain placeholder, a ring that fills as
// the animation runs.
package com.airbnb.lottie;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

public class LottieAnimationView extends ImageView {
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public LottieAnimationView(Context context) {
        this(context, null);
    }

    public LottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(8f * getResources().getDisplayMetrics().density);
        paint.setColor(Color.rgb(0x2e, 0xb8, 0x72));
        animator.setDuration(1500L);
        animator.addUpdateListener(a -> invalidate());
    }

    /** Plays the animation from its start. */
    public void playAnimation() {
        animator.start();
    }

    /** Cancels the animation; listeners get onAnimationCancel and onAnimationEnd. */
    public void cancelAnimation() {
        animator.cancel();
    }

    /** Adds a listener told when the animation starts, ends, is cancelled or repeats. */
    public void addAnimatorListener(Animator.AnimatorListener listener) {
        animator.addListener(listener);
    }

    @Override
    protected void onDetachedFromWindow() {
        animator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float inset = paint.getStrokeWidth();
        oval.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawArc(oval, -90f, 360f * (Float) animator.getAnimatedValue(), false, paint);
    }
}
