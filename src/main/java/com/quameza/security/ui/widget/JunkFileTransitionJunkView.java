/*
 * Places each child at a fixed dp offset from the view's centre, pairing child i with positions[i]
 * in onLayout. It also holds per-child keyframe tables for translation. motions has one four-key
 * track pair per position, and shakeMotions has seven tracks that return to rest. density is read
 * at construction and used by toPx to scale offsets.
 */
package com.quameza.security.ui.widget;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class JunkFileTransitionJunkView extends FrameLayout {

    class JunkPosition{
        public int offsetX;
        public int offsetY;

        public JunkPosition(int offsetX, int offsetY){
            this.offsetX = offsetX;
            this.offsetY = offsetY;
        }
    }

    class JunkMotion{
        public float xKeys[];
        public float yKeys[];
        public long durationMs;

        public JunkMotion(float xKeys[],float yKeys[], long durationMs){
            this.xKeys = xKeys;
            this.yKeys = yKeys;
            this.durationMs = durationMs;
        }
    }

    /**
     * This field is static and not final. Each instance reads it when its motions and shakeMotions
     * arrays are built, so changing it affects only views created afterwards. The value is in
     * milliseconds.
     */
    public static long defaultDuration = 1000l;
    public float density;
    public List<Animator> animators;
    /**
     * There are fourteen dp offsets. Child i reads entry i, so the layout supports at most
     * fourteen children.
     */
    public JunkPosition[] positions = new JunkPosition[]{
            new JunkPosition(-68,-55),
            new JunkPosition(-92,00),
            new JunkPosition(-70,54),
            new JunkPosition(-24,96),
            new JunkPosition(64,64),
            new JunkPosition(80,-3),
            new JunkPosition(20,-90),
            new JunkPosition(-38,-75),
            new JunkPosition(-72,-6),
            new JunkPosition(-60,70),
            new JunkPosition(-78,86),
            new JunkPosition(14,82),
            new JunkPosition(93,-10),
            new JunkPosition(-20,-94)
    };

    /**
     * Each of the fourteen entries has four x keys and four y keys starting at 0. The first seven
     * use defaultDuration, and the last seven have their own durations of 600 to 850 ms. In
     * several of the first seven, the final x and y keys are the negated offsets at the same index
     * in positions. For example, index 3 ends at (24, -96) against the offset (-24, 96).
     */
    public JunkMotion[] motions = new JunkMotion[]{
            new JunkMotion(new float[]{0.0f,10.0f,55.0f,68.0f},
                    new float[]{0.0f,40.0f,50.0f,80.0f},JunkFileTransitionJunkView.defaultDuration),
            new JunkMotion(new float[]{0.0f,10.0f,60.0f,92.0f},
                    new float[]{0.0f,3.0f,20.0f,30.0f},JunkFileTransitionJunkView.defaultDuration),
            new JunkMotion(new float[]{0.0f,10.0f,60.0f,70.0f},
                    new float[]{0.0f,-6.0f,-50.0f,-54.0f},JunkFileTransitionJunkView.defaultDuration),
            new JunkMotion(new float[]{0.0f,3.0f,21.0f,24.0f},
                    new float[]{0.0f,-10.0f,-80.0f,-96.0f},JunkFileTransitionJunkView.defaultDuration),
            new JunkMotion(new float[]{0.0f,-5.0f,-54.0f,-64.0f},
                    new float[]{0.0f,-5.0f,-54.0f,-64.0f},JunkFileTransitionJunkView.defaultDuration),
            new JunkMotion(new float[]{0.0f,-10.0f,-40.0f,-80.0f},
                    new float[]{0.0f,1.0f,2.0f,3.0f},JunkFileTransitionJunkView.defaultDuration),
            new JunkMotion(new float[]{0.0f,-3.0f,-10.0f,-20.0f},
                    new float[]{0.0f,10.0f,50.0f,90.0f},JunkFileTransitionJunkView.defaultDuration),
            new JunkMotion(new float[]{0.0f,10.0f,55.0f,68.0f},
                    new float[]{0.0f,40.0f,50.0f,80.0f},800),
            new JunkMotion(new float[]{0.0f,10.0f,60.0f,92.0f},
                    new float[]{0.0f,3.0f,20.0f,30.0f},700),
            new JunkMotion(new float[]{0.0f,10.0f,60.0f,70.0f},
                    new float[]{0.0f,-6.0f,-50.0f,-54.0f},750),
            new JunkMotion(new float[]{0.0f,3.0f,40.0f,60.0f},
                    new float[]{0.0f,-10.0f,-50.0f,-70.0f},850),
            new JunkMotion(new float[]{0.0f,-5.0f,-54.0f,-64.0f},
                    new float[]{0.0f,-5.0f,-54.0f,-64.0f},600),
            new JunkMotion(new float[]{0.0f,-10.0f,-40.0f,-80.0f},
                    new float[]{0.0f,1.0f,2.0f,3.0f},700),
            new JunkMotion(new float[]{0.0f,-3.0f,-10.0f,-20.0f},
                    new float[]{0.0f,10.0f,50.0f,90.0f},720)
    };

    /**
     * Every shake track begins and ends at 0, so it leaves its child where it started. All seven
     * use defaultDuration.
     */
    public JunkMotion[] shakeMotions = new JunkMotion[]{
            new JunkMotion(new float[]{0.0f,16.0f,-20.0f,15.0f,3.0f,20.0f,0.0f},
                    new float[]{0.0f,30.0f,-15f,8.0f,16.0f,0.0f,-13.0f,0.0f},JunkFileTransitionJunkView.defaultDuration),

            new JunkMotion(new float[]{0.0f,-20.0f,10.0f,0.0f,-20.0f,20.0f,0.0f},
                    new float[]{0.0f,-6.0f,-13f,-6.0f,-19.0f,-8.0f,0.0f},JunkFileTransitionJunkView.defaultDuration),

            new JunkMotion(new float[]{0.0f,25.0f,-3.0f,13.0f,10.0f,-13.0f,0.0f},
                    new float[]{0.0f,-25.0f,-5f,-40.0f,-25.0f,0.0f},JunkFileTransitionJunkView.defaultDuration),

            new JunkMotion(new float[]{0.0f,5.0f,-10.0f,10.0f,25.0f,18.0f,0.0f},
                    new float[]{0.0f,20.0f,-15f,10.0f,-5.0f,-15.0f,0.0f},JunkFileTransitionJunkView.defaultDuration),

            new JunkMotion(new float[]{0.0f,-8.0f,10.0f,-24.0f,-10.0f,-20.0f,0.0f},
                    new float[]{0.0f,10.0f,-10f,20.0f,0.0f,-25.0f,0.0f},JunkFileTransitionJunkView.defaultDuration),

            new JunkMotion(new float[]{0.0f,-10.0f,19.0f,-10.0f,10.0f,-16.0f,0.0f},
                    new float[]{0.0f,-25.0f,10f,-36.0f,-5.0f,0.0f},JunkFileTransitionJunkView.defaultDuration),

            new JunkMotion(new float[]{0.0f,-10.0f,10.0f,-28.0f,-20.0f,0.0f},
                    new float[]{0.0f,30.0f,-20f,16.0f,0.0f,-15.0f,0.0f},JunkFileTransitionJunkView.defaultDuration),

    };

     public int anchorPoint1[] = {-128,128};
     public int anchorPoint2[] = {-150,0};
     public int anchorPoint3[] = {-90,-124};
     public int anchorPoint4[] = {44,136};
     public int anchorPoint5[] = {130,124};
     public int anchorPoint6[] = {140,34};
     public int anchorPoint7[] = {130,-110};

    public JunkFileTransitionJunkView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    // dp to px
    public final int toPx(int dp){
        // Adding 0.5 rounds positive values, while the cast truncates toward zero. With density 2:
        // 93 dp gives 186.5, which becomes 186 px, and -69 dp gives -137.5, which becomes -137 px.
        return (int)(dp*density+0.5f);
    }

    public final void init(Context context){
        density = context.getResources().getDisplayMetrics().density;
        // The list starts empty on each construction.
        animators = new ArrayList<Animator>();
    }

    @Override
    public void  onLayout (boolean changed, int left, int top, int right, int bottom){
        View child = null;
        JunkPosition position = null;

        int startX = 0;
        int startY = 0;

        // Integer division drops the odd pixel. A width of 721 gives centreX 360.
        int centerX = getWidth()/2;
        int centerY = getHeight()/2;

        // each child is centred on its offset from the view's centre
        for(int i=0;i<getChildCount();i++){
            child = getChildAt(i);
            position = positions[i];
            // Worked example at density 2 with a 720×800 view: the centre is (360, 400). Offset
            // (-68, -55) becomes (-136, -110) px. A 40×40 child then starts at x = 360 - 136 - 20
            // = 204 and y = 400 - 110 - 20 = 270.
            startX = centerX+toPx(position.offsetX)-child.getMeasuredWidth()/2;
            startY = centerY+toPx(position.offsetY)-child.getMeasuredHeight()/2;

            child.layout(startX,startY,startX+child.getMeasuredWidth(),startY+child.getMeasuredHeight());
        }
    }
}
