/*
 * A FrameLayout that places its children as bubbles at fixed dp offsets from its centre. The child
 * at index i takes positions[i]. Its offset is converted to pixels using the screen density read
 * in the constructor, and the child's measured box is centred on that point. The class also holds
 * per-bubble keyframe tables in the same index order: expandKeyframes with shortDuration and
 * wobbleKeyframes with longDuration. It also holds an animators list that starts out empty.
 */
package com.quameza.security.manager.scan;

import android.animation.Animator;
import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class ScanBubbleAnimLayout extends FrameLayout {

  /**
   * Pixels per dp, read once from the display metrics when the view is constructed.
   */
  public float density;

  /**
   * These are read when each instance's spec tables are built. Changing them later affects only
   * layouts created afterwards.
   */
  public static long shortDuration = 100;
  public static long longDuration = 3000;
  public List<Animator> animators;
  /**
   * The position relative the center point, in dp.
   * Which means the normal center of the first bubble is
   * {layout_width/2 -180, layout_height/2 + 70}
   */

  public BubblePosition[] positions = {
      new BubblePosition(-180, 70),
      new BubblePosition(-140, 40),
      new BubblePosition(-90, 100),
      new BubblePosition(-80, 40),
      new BubblePosition(-30, 65),
      new BubblePosition(10, 80),
      new BubblePosition(50, 55),
      new BubblePosition(80, 120),
      new BubblePosition(95, 70),
      new BubblePosition(110, 30),
      new BubblePosition(160, 50),
  };

  public ScanBubbleAnimLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    initDensity(context);
  }

  /**
   * The +0.5 rounds positive values, but the int cast truncates toward zero. At density 1.5, 70 dp
   * gives (int) 105.5 = 105, and -180 dp gives (int) -269.5 = -269.
   */
  public final int dpToPx(int dp) {
    return (int) (dp * density + 0.5f);
  }

  public final void initDensity(Context context) {
    Resources resources = context.getResources();
    DisplayMetrics metrics = resources.getDisplayMetrics();
    density = metrics.density;
    animators = new ArrayList<>();
  }

  @Override
  public void onLayout(boolean changed, int left, int top, int right, int bottom) {

    // getWidth() and getHeight() already reflect the new bounds here, so they match right - left
    // and bottom - top.
    final int centerX = getWidth() / 2;
    final int centerY = getHeight() / 2;

    // positions has 11 entries, so the child count must not exceed 11 or positions[i] throws.
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      // offsetX is the horizontal dp offset from the centre and offsetY the vertical one; e.g. the
      // first child's centre sits 180 dp left of and 70 dp below the layout centre.
      int xOffset = dpToPx(positions[i].offsetX);
      // Example at density 2 with a 720 px wide layout and a 100 px wide first child: centerX is
      // 360 and xOffset is -359, so x is 360 - 359 - 50 = -49.
      int x = centerX + xOffset - (child.getMeasuredWidth() / 2);
      int yOffset = dpToPx(positions[i].offsetY);
      int y = centerY + yOffset - (child.getMeasuredHeight() / 2);
      // Children keep the size from FrameLayout's own measure pass. Only their placement is
      // changed.
      child.layout(x, y,
          x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
    }
  }

  public int[] anchorA = { -128, 128 };

  public int[] anchorB = { -150, 0 };

  public int[] anchorC = { -90, -124 };

  public int[] anchorD = { 44, 136 };

  public int[] anchorE = { 130, 124 };

  public int[] anchorF = { 140, 34 };

  public int[] anchorG = { 130, -110 };

  /**
   * An inner, non-static class, so each instance holds a reference to its enclosing layout.
   */
  class BubblePosition {
    public int offsetX;
    public int offsetY;

    public BubblePosition(int offsetX, int offsetY) {
      this.offsetX = offsetX;
      this.offsetY = offsetY;
    }
  }

  /**
   * Entries pair with positions by index. Each xValues array starts at that bubble's offsetX and
   * ends at 0. Each yValues array runs from 150 to 0, and every entry uses shortDuration.
   */
  public BubbleAnimSpec[] expandKeyframes = {
      new BubbleAnimSpec(new float[] { -180, 0 }, new float[] { 150, 0},
          shortDuration),
      new BubbleAnimSpec(new float[] { -140, 0 }, new float[] { 150, 0},
          shortDuration),
      new BubbleAnimSpec(new float[] { -90, 0 }, new float[] { 150, 0},
          shortDuration),
      new BubbleAnimSpec(new float[] { -80, 0 }, new float[] { 150, 0},
          shortDuration),
      new BubbleAnimSpec(new float[] { -30, 0 }, new float[] { 150, 0},
          shortDuration),
      new BubbleAnimSpec(new float[] { 10, 0 }, new float[] { 150, 0},
          shortDuration),
      new BubbleAnimSpec(new float[] { 50, 0 }, new float[] { 150, 0},
          shortDuration),
      new BubbleAnimSpec(new float[] { 80, 0 }, new float[] { 150, 0},
          shortDuration),
      new BubbleAnimSpec(new float[] { 95, 0 }, new float[] { 150, 0},
          shortDuration),
      new BubbleAnimSpec(new float[] { 110, 0 }, new float[] { 150, 0},
          shortDuration),
      new BubbleAnimSpec(new float[] { 160, 0 }, new float[] { 150, 0},
          shortDuration),

  };
  /**
   * Every x and y array here begins and ends at 0, so a full pass finishes on the values it
   * started from.
   */
  public BubbleAnimSpec[] wobbleKeyframes = {
        new BubbleAnimSpec(new float[] { 0, -10, 10, 0, -10, 10, 0 },
            new float[] { 0, -6, -13, -6, -19, -8, 0 }, longDuration),
        // view2
        new BubbleAnimSpec(new float[] { 0, -5, -10, -15, -12, -6, 0 },
            new float[] { 0, -2, -5, -10, -8, -6, -3, 0 }, longDuration),
        // view3
        new BubbleAnimSpec(new float[] { 0, 5, -3, 13, 10, -13, 0 },
            new float[] { 0, -15, -5, -40, -8, 0 }, longDuration),
        // view4
        new BubbleAnimSpec(new float[] { 0, 5, -10, 10, 25, 18, 0 },
            new float[] { 0, 20, -15, 10, -5, -15, 0 }, longDuration),
        // view5
        new BubbleAnimSpec(new float[] { 0, 5, 15, 5, -15, 5, 0 },
            new float[] { 0, 2, 5, 10, 8, 6, 3, 0 }, longDuration),
        // view6
        new BubbleAnimSpec(new float[] { 0, -10, 9, -10, 10, -9, 0 },
            new float[] { 0, -5, 10, -26, -5, 0 }, longDuration),
        // view7
        new BubbleAnimSpec(new float[] { 0, -10, 10, -18, 10, 0 },
            new float[] { 0, 10, -10, 16, 0, -10, 0 }, longDuration),
        // view8
        new BubbleAnimSpec(new float[] { 0, -5, -15, -5, 10, 6, 0 },
            new float[] { 0, -2, -5, -10, -8, -6, -3, 0 }, longDuration),
        // view9
        new BubbleAnimSpec(new float[] { 0, -8, 10, -14, -10, -5, 0 },
            new float[] { 0, 10, -10, 10, 0, -5, 0 }, longDuration),
        // view10
        new BubbleAnimSpec(new float[] { 0, 5, 15, 5, -10, 6, 0 },
            new float[] { 0, 2, 5, 10, 8, 6, 3, 0 }, longDuration),
     // view11
        new BubbleAnimSpec(new float[] { 0, -5, 5, -23, -10, 0 },
            new float[] { 0, 10, -5, 10, 0, -10, 0 }, longDuration), };

  class BubbleAnimSpec {
    public float[] xValues;
    public float[] yValues;
    public long duration;

    /**
     * The arrays are stored by reference, so changing one later also changes this spec.
     */
    public BubbleAnimSpec(float[] xValues, float[] yValues, long duration) {
      this.xValues = xValues;
      this.yValues = yValues;
      this.duration = duration;
    }
  }

}
