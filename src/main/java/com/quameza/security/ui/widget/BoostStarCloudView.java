/*
 * Places each child at a fixed dp offset from the view's centre and gives it an endless drifting
 * motion. onLayout pairs child i with cloudPositions[i]. On the first attach, createAnimators
 * pairs child i with cloudMotions[i] to build one AnimatorSet per child. The animators list is
 * shared state: it is filled once, restarted on every attach and cancelled on detach.
 */
package com.quameza.security.ui.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class BoostStarCloudView extends FrameLayout {
    class CloudPosition{
        public int offsetX;
        public int offsetY;

        public CloudPosition(int offsetX, int offsetY){
            this.offsetX = offsetX;
            this.offsetY = offsetY;
        }
    }

    class CloudMotion{
        public float xKeys[];
        public float yKeys[];
        public long durationMs;

        public CloudMotion(float xKeys[],float yKeys[], long durationMs){
            this.xKeys = xKeys;
            this.yKeys = yKeys;
            this.durationMs = durationMs;
        }
    }

    public float density;
    public List<Animator> animators;
    /**
     * The offsets are in dp and are converted by toPx during layout. Child i reads entry i, so the
     * layout supports at most seven children.
     */
    public CloudPosition[] cloudPositions= new CloudPosition[]{
            new CloudPosition(-108,128),
            new CloudPosition(-130,30),
            new CloudPosition(-90,-124),
            new CloudPosition(54,126),
            new CloudPosition(135,114),
            new CloudPosition(140,34),
            new CloudPosition(70,-150)

    };

    /**
     * The keys are translation values in pixels and are not passed through toPx. Every track
     * starts and ends at 0, so RESTART loops without a jump. Because x and y share one duration,
     * the two axes stay in phase.
     */
    public CloudMotion[] cloudMotions = new CloudMotion[]{
        new CloudMotion(new float[]{0.0f,30.0f,50.0f,20.0f,0.0f},new float[]{0.0f,30.0f,0.0f,-30.0f,0.0f},4000),
        new CloudMotion(new float[]{0.0f,-20.0f,0.0f,20.0f,0.0f},new float[]{0.0f,-30.0f,-60.0f,-30f,0.0f},5000),
        new CloudMotion(new float[]{0.0f,25.0f,0.0f,-30.0f,0.0f},new float[]{0.0f,-25.0f,-50.0f,-25f,0.0f},4000),
        new CloudMotion(new float[]{0.0f,25.0f,45.0f,25.0f,0.0f},new float[]{0.0f,20.0f,0.0f,-25.0f,0.0f},5000),
        new CloudMotion(new float[]{0.0f,-30.0f,-50.0f,-20.0f,0.0f},new float[]{0.0f,30.0f,0.0f,-25.0f,0.0f},5000),
        new CloudMotion(new float[]{0.0f,35.0f,0.0f,-35.0f,0.0f},new float[]{0.0f,-25.0f,-50.0f,-25f,0.0f},4000),
        new CloudMotion(new float[]{0.0f,-30.0f,-50.0f,-20.0f,0.0f},new float[]{0.0f,30.0f,0.0f,-25.0f,0.0f},5000)

    };

    public int anchorPoint1[] = {-128,128};
    public int anchorPoint2[] = {-150,0};
    public int anchorPoint3[] = {-90,-124};
    public int anchorPoint4[] = {44,136};
    public int anchorPoint5[] = {130,124};
    public int anchorPoint6[] = {140,34};
    public int anchorPoint7[] = {130,-110};

    public BoostStarCloudView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    // dp to px
    public final int toPx(int dp){
        // Adding 0.5 rounds positive values, while the cast truncates toward zero. With density
        // 1.5: 135 dp gives 202.5 + 0.5 = 203 px, and -90 dp gives -135 + 0.5 = -134.5, which
        // becomes -134 px.
        return (int)(dp*density+0.5f);
    }

    public final void createAnimators(){
        ObjectAnimator xAnim = null;
        ObjectAnimator yAnim = null;
        AnimatorSet setAnim = null;
        CloudMotion cloudMotion = null;
        View child = null;

        // The loop uses the children present at the first start. A child added afterwards gets no
        // animator, because the list is not rebuilt.
        for(int i=0;i<getChildCount();i++){
            child = getChildAt(i);
            cloudMotion = cloudMotions[i];
            setAnim = new AnimatorSet();

            // ofFloat spreads the keys evenly over the duration. Five keys over 4000 ms means a
            // key every 1000 ms.
            xAnim = ObjectAnimator.ofFloat(child,"translationX",cloudMotion.xKeys);
            xAnim.setDuration(cloudMotion.durationMs);
            xAnim.setRepeatMode(ValueAnimator.RESTART);
            xAnim.setRepeatCount(ValueAnimator.INFINITE);

            yAnim = ObjectAnimator.ofFloat(child,"translationY",cloudMotion.yKeys);
            yAnim.setDuration(cloudMotion.durationMs);
            yAnim.setRepeatMode(ValueAnimator.RESTART);
            yAnim.setRepeatCount(ValueAnimator.INFINITE);

            // Both axes run together, so starting or cancelling the set drives the x and y
            // animators as one.
            setAnim.playTogether(xAnim,yAnim);
            animators.add(setAnim);
        }
    }

    public final void init(Context context){
        density = context.getResources().getDisplayMetrics().density;
        animators = new ArrayList<Animator>();
    }

    public final void startAnimations(){
        // The animators are built only on the first call. Later attaches restart the same sets.
        if(animators.size() ==0){
            createAnimators();
        }
        for(Animator anim:animators){
            anim.start();
        }
    }

    public final void cancelAnimations(){
        for(Animator anim:animators){
            // Only running sets are cancelled, so a repeated detach is harmless.
            if(anim!=null&&anim.isStarted()){
                anim.cancel();
            }
        }
    }
    @Override
    public void onAttachedToWindow(){
        super.onAttachedToWindow();
        startAnimations();
    }

    @Override
    public void onDetachedFromWindow(){
        super.onDetachedFromWindow();
        cancelAnimations();
    }

    @Override
    public void  onLayout (boolean changed, int left, int top, int right, int bottom){
        View child = null;
        CloudPosition position = null;

        int startX = 0;
        int startY = 0;

        // Worked example at density 2 with a 720×1000 view: the centre is (360, 500). Offset (54,
        // 126) becomes (108, 252). A 100×100 child then starts at x = 360 + 108 - 50 = 418 and y =
        // 500 + 252 - 50 = 702.
        int centerX = getWidth()/2;
        int centerY = getHeight()/2;

        // each child is centred on its offset from the view's centre
        for(int i=0;i<getChildCount();i++){
            child = getChildAt(i);
            position = cloudPositions[i];
            startX = centerX+toPx(position.offsetX)-child.getMeasuredWidth()/2;
            startY = centerY+toPx(position.offsetY)-child.getMeasuredHeight()/2;

            child.layout(startX,startY,startX+child.getMeasuredWidth(),startY+child.getMeasuredHeight());
        }
    }
}
